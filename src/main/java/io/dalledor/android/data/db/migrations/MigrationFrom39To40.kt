/*
 * Replaces share and allocation on UnderlyingAsset with nullable Double fields of the same names,
 * and the old values are dropped rather than copied.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom39To40: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.get("UnderlyingAsset")
            ?.removeField("share")
            ?.removeField("allocation")
            ?.addField("share", Double::class.javaObjectType)
            ?.addField("allocation", Double::class.javaObjectType)
    }
}
