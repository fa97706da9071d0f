/*
 * Deletes two stored price fields from the Portfolio class, along with their data.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom67To68 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema["Portfolio"]?.run {
            val lastPricePriceValue = "nftFloorPriceValue"
            val lastPrice = "nftLastPriceValue"

            // removeField returns the class schema, so the second removal chains on it; if
            // Portfolio is absent, nothing is removed.
            removeField(lastPricePriceValue)?.removeField(lastPrice)
        }
    }
}
