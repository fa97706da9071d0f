/*
 * Deletes the SynthetixInfo and NFTContractDb classes along with all their stored objects.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom80To81: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.run {
            remove("SynthetixInfo")
            remove("NFTContractDb")
        }
    }
}
