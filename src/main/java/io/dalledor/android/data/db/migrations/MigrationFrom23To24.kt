/*
 * Schema step from version 23 to 24 that moves AssetTransaction's primary key from transactionHash
 * back to id.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom23To24 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.schema.get("AssetTransaction")
            ?.removePrimaryKey()
            ?.addPrimaryKey("id")
    }
}
