/*
 * Schema step from version 27 to 28 that marks every existing Asset as verified and replaces
 * Price.value with a nullable Double; removing the field drops the stored values, so existing
 * prices read null.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom27To28 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.schema.get("Asset")
            ?.addField("isVerified", Boolean::class.java)
            ?.transform { obj -> obj.setBoolean("isVerified", true) }

        realm.schema.get("Price")
            ?.removeField("value")
            ?.addField("value", Double::class.javaObjectType)
    }
}
