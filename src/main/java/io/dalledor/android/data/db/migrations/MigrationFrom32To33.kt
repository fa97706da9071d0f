/*
 * Schema step from version 32 to 33 that adds an optional email string to AddressName.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom32To33 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")
            ?.addField("email", String::class.java)
    }
}
