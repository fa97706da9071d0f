/*
 * Adds a non-null aggregationInProgress flag to ChartEntity, then deletes the AddressInfo and
 * CDPEntity classes along with their stored objects.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom74To75 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.apply {
            this.get("ChartEntity")?.run {
                addField("aggregationInProgress", Boolean::class.java.kotlin.javaPrimitiveType!!, FieldAttribute.REQUIRED)
            }

            remove("AddressInfo")
            remove("CDPEntity")
        }
    }
}
