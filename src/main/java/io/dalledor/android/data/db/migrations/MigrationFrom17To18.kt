/*
 * Creates the AssetTransaction class, keyed by a string id, for per-asset transaction records with
 * direction, status, type, quantity, price and value.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom17To18 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.also {
            // Only id and owner_address are required strings, and quantity is kept as a String.
            // The Kotlin Long and Int types map to primitive columns, so datetime and decimal
            // can't be null, while the boxed price and value can.
            it.create("AssetTransaction")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("mDirection", String::class.java)
                    .addField("mStatus", String::class.java)
                    .addField("price", java.lang.Double::class.java)
                    .addField("mQuantity", String::class.java)
                    .addField("value", java.lang.Double::class.java)
                    .addField("owner_address", String::class.java, FieldAttribute.REQUIRED)
                    .addField("mType", String::class.java)
                    .addField("symbol", String::class.java)
                    .addField("iconUrl", String::class.java)
                    .addField("assetCode", String::class.java)
                    .addField("assetName", String::class.java)
                    .addField("datetime", Long::class.java)
                    .addField("decimal", Int::class.java)
        }
    }

}
