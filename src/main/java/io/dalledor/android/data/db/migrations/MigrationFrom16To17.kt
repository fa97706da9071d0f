/*
 * Adds an optional relativeChange1w double to AssetInfo, skipped when the schema has no AssetInfo
 * class.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom16To17 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.also {
            it["AssetInfo"]
                    ?.addField("relativeChange1w", java.lang.Double::class.java)
        }
    }

}
