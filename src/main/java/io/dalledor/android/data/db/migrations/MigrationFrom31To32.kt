/*
 * Schema step from version 31 to 32 that deletes all ChartAsset rows and removes the chart field
 * from Asset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom31To32 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.delete("ChartAsset")

        realm.schema.get("Asset")
            ?.removeField("chart")
    }
}
