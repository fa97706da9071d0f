/*
 * Deletes the WalletConnectionSession class and every stored session.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom77To78: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.remove("WalletConnectionSession")
    }
}
