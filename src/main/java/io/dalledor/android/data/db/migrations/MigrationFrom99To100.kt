/*
 * Adds a nullable gasback amount to transactions. `javaObjectType` gives a boxed `Double`, so the
 * field is optional.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

internal class MigrationFrom99To100: DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.get("TransactionDB")
            ?.addField("gasback", Double::class.javaObjectType)
    }
}
