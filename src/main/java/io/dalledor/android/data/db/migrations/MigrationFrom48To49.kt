/*
 * Reworks SpeedTransactionEntity around a chain-specific native asset, adds chainId to
 * ApprovingAsset and makes mStatus on AssetTransaction required.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom48To49 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema
        // Rows are deleted before the schema change, so no stored transaction is left needing
        // values for the new required fields.
        realm.delete("SpeedTransactionEntity")

        schema?.get("SpeedTransactionEntity")
            ?.addRealmObjectField("nativeAsset", schema["Asset"])
            ?.addField("quantityWei", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("chainId", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("mType", String::class.java, FieldAttribute.REQUIRED)
            ?.removeField("ethAsset")
            ?.removeField("quantityGwei")

        // Every existing ApprovingAsset row is given the chainId ethereum.
        schema?.get("ApprovingAsset")
            ?.addField("chainId", String::class.java, FieldAttribute.REQUIRED)
            ?.transform { it.set("chainId", "ethereum") }

        schema?.get("AssetTransaction")?.setRequired("mStatus", true)

    }
}
