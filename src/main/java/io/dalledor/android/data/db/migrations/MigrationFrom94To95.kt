/*
 * Drops the yearMin and yearMax columns from AdditionalAssetInfo, discarding their stored values.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom94To95 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AdditionalAssetInfo")
            ?.removeField("yearMin")
            ?.removeField("yearMax")
    }
}
