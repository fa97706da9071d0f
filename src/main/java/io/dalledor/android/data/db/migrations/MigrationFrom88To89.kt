/*
 * Adds a required _submittedDate string to ApprovingAsset and fills every existing row with the
 * current time, formatted by DATE_FORMATTER.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.dalledor.utils.DATE_FORMATTER

import org.threeten.bp.ZonedDateTime

class MigrationFrom88To89: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("ApprovingAsset")?.addField("_submittedDate", String::class.java, FieldAttribute.REQUIRED)?.transform {
            it.set("_submittedDate", DATE_FORMATTER.format(ZonedDateTime.now()))
        }
    }
}
