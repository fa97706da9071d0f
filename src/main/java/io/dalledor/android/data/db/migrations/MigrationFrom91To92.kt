/*
 * Adds a chainSlugs list of strings to ChartEntity, so existing charts start empty.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom91To92 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm
            .schema
            .get("ChartEntity")
            ?.addRealmListField("chainSlugs", String::class.java)
    }
}
