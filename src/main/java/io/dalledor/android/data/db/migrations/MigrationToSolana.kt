/*
 * Renames the `addressType` field of `AddressName` to `_chainNameSpaceDb`, keeping stored values.
 * Nothing happens if `AddressName` is absent.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationToSolana : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")
            ?.renameField("addressType", "_chainNameSpaceDb")
    }
}
