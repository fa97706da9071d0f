/*
 * Schema step from version 29 to 30 that empties both explore classes, rebuilds ExploreSection
 * around a String primary key with sort settings and an optional display type, and drops
 * exploreSectionIds from AssetInfo.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom29To30 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        realm.delete("ExploreSectionId")

        realm.delete("ExploreSection")
        // The table is already empty here, so the new required primary key cannot collide on
        // default values.
        schema.get("ExploreSection")
            ?.removeField("id")
            ?.removeField("alias")

            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            ?.addField("mSortDirection", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("sortChange", String::class.java, FieldAttribute.REQUIRED)

            ?.addField("mDisplayType", String::class.java)

        schema.get("AssetInfo")?.removeField("exploreSectionIds")
    }
}
