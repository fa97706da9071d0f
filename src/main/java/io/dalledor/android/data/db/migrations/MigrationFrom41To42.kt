/*
 * Swaps the price link on NFTAsset for nullable floorPrice and lastPrice numbers and adds an
 * NFTTotalValue table.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom41To42: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.get("NFTAsset")
            ?.removeField("price")
            ?.addField("floorPrice", Double::class.javaObjectType)
            ?.addField("lastPrice", Double::class.javaObjectType)

        // Keyed by address, so each address has at most one row, holding a required value and a
        // required mType.
        schema.create("NFTTotalValue")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("value", Double::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("mType", String::class.java, FieldAttribute.REQUIRED)
    }
}
