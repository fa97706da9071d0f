package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom101To102: DBMigration {

    /**
     * Rows are deleted through a dynamic query because no typed model exists during migration.
     */
    override fun execute(realm: DynamicRealm) {
        // remove chart entity with chartPeriod "3m"
        realm.where("ChartEntity").equalTo("chartPeriod", "3m").findAll().deleteAllFromRealm()
    }

}
