/*
 * Creates the `SummaryInAppWidgetDB` class: a record keyed by string id, with an order number and
 * an enabled flag. Existing classes and data are left unchanged.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationNavigationFrom83To84: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema
            .create("SummaryInAppWidgetDB")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("order", Int::class.java, FieldAttribute.REQUIRED)
            ?.addField("isEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
    }
}
