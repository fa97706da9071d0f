/*
 * Adds a required integer addressType to AddressName and sets it to 1 on every existing row
 * through transform.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom43To44: DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema
            ?.get("AddressName")
            ?.addField("addressType", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            ?.transform { obj ->
                obj.setInt("addressType", 1)
            }
    }
}
