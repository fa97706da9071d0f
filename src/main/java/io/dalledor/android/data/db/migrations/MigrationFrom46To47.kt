/*
 * Moves the portfolio link onto AddressName and drops it from KeyValuePair.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom46To47 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema
            ?.get("AddressName")
            ?.addRealmObjectField("portfolio", schema["Portfolio"])
            ?.transform {
                // Matches on address, and findFirst returns null when no Portfolio has that
                // address, which leaves the link empty.
                val portfolio = realm.where("Portfolio").equalTo("address", it.getString("address")).findFirst()
                it.set("portfolio", portfolio)
            }

        schema
            ?.get("KeyValuePair")
            ?.removeField("portfolio")

    }
}
