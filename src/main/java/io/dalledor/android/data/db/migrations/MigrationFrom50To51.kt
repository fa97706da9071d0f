/*
 * Adds a sequenceTag string to PersistedRequest.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom50To51 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // Each existing row gets the same fixed value; nothing happens if the class is absent.
        realm.schema.get("PersistedRequest")
            ?.addField("sequenceTag", String::class.java)
            ?.transform { obj ->
                obj.setString("sequenceTag", "0x0000000000000000000000000000000000000000")
            }
    }
}
