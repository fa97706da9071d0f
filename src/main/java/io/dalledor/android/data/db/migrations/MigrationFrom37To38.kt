/*
 * Adds a nullable fullyDilutedValuation to AdditionalAssetInfo and a required sectionTokenCount to
 * AddressNFTAsset. All AddressNFTAsset rows are deleted first, so none is left without a count.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom37To38: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.get("AdditionalAssetInfo")
            ?.addField("fullyDilutedValuation", Double::class.javaObjectType)

        realm.delete("AddressNFTAsset")

        schema.get("AddressNFTAsset")
            ?.addField("sectionTokenCount", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
    }
}
