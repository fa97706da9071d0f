/*
 * Adds a required hasDna flag to AddressName, so existing rows receive false.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom87To88 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("AddressName")?.addField("hasDna", Boolean::class.java, FieldAttribute.REQUIRED)
    }
}
