/*
 * Creates the WidgetBrowserBookmarkDB class, whose only field is its url.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom71To72 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.create("WidgetBrowserBookmarkDB").run {
            // As the primary key, url allows at most one row per url.
            addField("url", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
        }
    }
}
