/*
 * Drops the relativeChange1w column from AssetInfo together with its stored values.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom97To98: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AssetInfo")?.removeField("relativeChange1w")
    }

}
