/*
 * Schema step from version 33 to 34 that turns a stored literal "null" provider on AddressName
 * into a real null.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom33To34 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")
            ?.transform { obj ->
                val provider: String? = obj.getString("_provider")
                // Trim, then exact compare: " null " becomes null, "Null" is kept, and a provider
                // that is already null is left alone.
                if (provider?.trim() == "null") obj.setString("_provider", null)
            }
    }
}
