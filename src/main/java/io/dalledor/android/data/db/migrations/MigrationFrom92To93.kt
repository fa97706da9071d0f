/*
 * Adds a nullable backupProvider string to AddressName, left null on existing rows.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom92To93 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")?.addField("backupProvider", String::class.java)
    }
}
