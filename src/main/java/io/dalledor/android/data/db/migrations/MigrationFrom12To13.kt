/*
 * Lets AddressInfo.addedAt hold null while keeping the values already stored.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom12To13 : DBMigration {

    override fun execute(realm: DynamicRealm) {
       realm.schema.get("AddressInfo")?.setNullable("addedAt", true)
    }

}
