/*
 * Moves isDisplayable from Asset to AddressPosition. The old values are not carried over, and
 * every existing AddressPosition row is set to true through transform.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom42To43: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema
            ?.get("Asset")
            ?.removeField("isDisplayable")

        schema
            ?.get("AddressPosition")
            ?.addField("isDisplayable", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setBoolean("isDisplayable", true)
            }
    }
}
