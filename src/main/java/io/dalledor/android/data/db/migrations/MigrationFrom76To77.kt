/*
 * Removes fee waiver data: AddressName's feeWaiverInfo link goes first, then the FeeWaiverInfo and
 * FeeWaiverNFT classes with their objects.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom76To77 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema?.apply {
            this.get("AddressName")?.run {
                removeField("feeWaiverInfo")
            }

            remove("FeeWaiverInfo")
            remove("FeeWaiverNFT")
        }
    }
}
