/*
 * Recreates MembershipDB.levelProgress as a required double; the removed column's values are not
 * carried over, so existing objects start at 0.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom100To101: DBMigration {

    override fun execute(realm: DynamicRealm) {
        //membership
        realm.schema.get("MembershipDB")?.removeField("levelProgress")?.addField("levelProgress", Double::class.java, FieldAttribute.REQUIRED)
    }

}
