/*
 * Drops the HashtagSection class along with all of its stored rows.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom85To86 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.remove("HashtagSection")
    }
}
