/*
 * Schema step from version 28 to 29 that adds BSC and Polygon holdings. Two asset classes keyed by
 * assetCode are created first, then one per-address holding class per network links to its asset
 * class, and finally Portfolio gains two required per-network totals set to zero.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom28To29 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        val schema = realm.schema

        schema.create("CovalentAsset")
            .addField("assetCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("symbol", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType)
            .addField("decimal", Int::class.java)
            .addField("iconUrl", String::class.java)

        schema.create("PolygonAsset")
            .addField("assetCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("symbol", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType)
            .addField("decimal", Int::class.java)
            .addField("iconUrl", String::class.java)

        // Looked up by name, so this must follow the PolygonAsset block above; the same holds for
        // BSCAddressAsset and CovalentAsset below.
        schema.create("PolygonAddressAsset")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("_quantity", String::class.java)
            .addRealmObjectField("asset", schema.get("PolygonAsset"))
            .addField("owner_address", String::class.java)
            .addField("_value", Double::class.java, FieldAttribute.REQUIRED)

        schema.create("BSCAddressAsset")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("_quantity", String::class.java)
            .addRealmObjectField("asset", schema.get("CovalentAsset"))
            .addField("owner_address", String::class.java)
            .addField("_value", Double::class.java, FieldAttribute.REQUIRED)

        // Each transform walks every existing Portfolio and runs right after its own addField,
        // since a field must exist before setDouble can write it; each portfolio ends with
        // bscAssetsValue = 0.0 and polygonAssetsValue = 0.0.
        schema.get("Portfolio")
            ?.addField("bscAssetsValue", Double::class.java, FieldAttribute.REQUIRED)
            ?.transform { obj -> obj.setDouble("bscAssetsValue", 0.0) }
            ?.addField("polygonAssetsValue", Double::class.java, FieldAttribute.REQUIRED)
            ?.transform { obj -> obj.setDouble("polygonAssetsValue", 0.0) }
    }
}
