/*
 * Creates WidgetNFTDB with a string id primary key, a primitive int widgetId and four required
 * string fields.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom72To73 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.create("WidgetNFTDB").run {
            // Every field is non-null; widgetId is not unique, so several rows can share one
            // widgetId while each id appears only once.
            addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                ?.addField("widgetId", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                ?.addField("addressNftId", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("chainSlug", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("address", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("imageUrl", String::class.java, FieldAttribute.REQUIRED)
        }
    }
}
