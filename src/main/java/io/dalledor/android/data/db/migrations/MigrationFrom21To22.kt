/*
 * Schema step from version 21 to 22 that adds a nullable totalReturnedChange to AssetStat;
 * existing rows hold null.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom21To22 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.schema.get("AssetStat")
            ?.addField("totalReturnedChange", Double::class.javaObjectType)
    }
}
