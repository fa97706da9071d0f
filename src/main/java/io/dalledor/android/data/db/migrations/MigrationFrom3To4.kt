/*
 * Adds an optional icon string field to AddressName without setting it on existing rows.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom3To4: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.get("AddressName")
            ?.addField("icon", String::class.java)
    }
}
