/*
 * Adds nftFloorPriceValue and nftLastPriceValue to Portfolio as boxed Double fields marked
 * REQUIRED, with no transform, so existing rows get no explicit value here.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom44To45 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema
            .get("Portfolio")
            ?.addField("nftFloorPriceValue", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            ?.addField("nftLastPriceValue", Double::class.javaObjectType, FieldAttribute.REQUIRED)

    }
}
