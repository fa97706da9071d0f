/*
 * Schema step from version 25 to 26 that adds two primitive flags to AddressName; the transform
 * sets both to true on every existing row instead of the false default.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom25To26 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.schema.get("AddressName")
            ?.addField("isInSummary", Boolean::class.java)
            ?.addField("isPushOn", Boolean::class.java)
            ?.transform { obj ->
                obj.setBoolean("isInSummary", true)
                obj.setBoolean("isPushOn", true)
            }
    }
}
