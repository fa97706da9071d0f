/*
 * Makes three existing fields required, so they can no longer hold null; each class is changed
 * only if it is present in the schema.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom69To70: DBMigration {
    override fun execute(realm: DynamicRealm) {
        with(realm.schema) {
            this["ExploreSection"]?.run {
                setRequired("mDisplayType", true)
            }

            this["AddressPosition"]?.run {
                setRequired("owner_address", true)
            }

            this["WalletConnectionSession"]?.run {
                setRequired("_provider", true)
            }
        }
    }
}
