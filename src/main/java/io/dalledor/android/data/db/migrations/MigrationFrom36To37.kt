/*
 * Clears four asset tables, then builds a generic ChainAddressAsset table that links CovalentAsset
 * rows, and adds two per-chain value totals to Portfolio.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom36To37: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        realm.delete("PolygonAsset")
        realm.delete("PolygonAddressAsset")
        realm.delete("BSCAddressAsset")
        realm.delete("CovalentAsset")

        // CovalentAsset was emptied just above, so the new required mType column has no existing
        // rows to fill.
        schema.get("CovalentAsset")
            ?.addField("mType", String::class.java, FieldAttribute.REQUIRED)

        // _value is a required primitive double, while _quantity is an optional string.
        schema.create("ChainAddressAsset")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("_quantity", String::class.java)
            .addRealmObjectField("asset", schema.get("CovalentAsset"))
            .addField("owner_address", String::class.java)
            .addField("_value", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)

        // Existing Portfolio rows get both new totals set explicitly to 0.0 through transform.
        schema.get("Portfolio")
            ?.addField("arbitrumAssetsValue", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.addField("optimismAssetsValue", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.transform {
                it.setDouble("arbitrumAssetsValue", 0.0)
                it.setDouble("optimismAssetsValue", 0.0)
            }
    }
}
