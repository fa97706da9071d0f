/*
 * Deletes every ChartEntity row whose chartPeriod equals "h", and the schema stays unchanged.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom96To97 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.where("ChartEntity")
            .equalTo("chartPeriod", "h")
            .findAll()
            .deleteAllFromRealm()
    }
}
