/*
 * Schema step from version 24 to 25 that creates a fee class and links it from AssetTransaction;
 * the fee class is created first because the link looks it up by name.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom24To25 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.create("AssetTransactionFee")
            .addField("_quantity", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.java)

        schema.get("AssetTransaction")
            ?.addRealmObjectField("fee", schema.get("AssetTransactionFee"))
    }
}
