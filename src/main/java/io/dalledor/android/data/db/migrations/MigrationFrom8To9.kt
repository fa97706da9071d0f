/*
 * Adds three nullable String columns, address, assetSymbols and title_, to Transaction, and
 * existing rows get null.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom8To9 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm
            .schema
            .get("Transaction")
            ?.addField("address", String::class.java)
            ?.addField("assetSymbols", String::class.java)
            ?.addField("title_", String::class.java)
    }
}
