/*
 * Each implementation performs one schema step on a DynamicRealm.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

interface DBMigration {

    fun execute(realm: DynamicRealm)

}
