/*
 * Adds a required amount string to ApprovingAsset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom75To76 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema?.apply {
            this.get("ApprovingAsset")?.run {
                // transform then writes an explicit empty amount into each existing row.
                addField("amount", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform { it["amount"] = "" }
            }
        }
    }
}
