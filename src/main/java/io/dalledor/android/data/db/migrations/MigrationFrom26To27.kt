/*
 * Schema step from version 26 to 27 that creates a favorites container keyed by an int id and
 * holding a list of plain strings, and adds a primitive stackedValue to Portfolio, which existing
 * rows read as zero.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom26To27 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        val schema = realm.schema

        schema.create("FavoritesAssetContainer")
            .addField("id", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmListField("assetCodes", String::class.java)

        schema.get("Portfolio")
            ?.addField("stackedValue", Double::class.java)
    }
}
