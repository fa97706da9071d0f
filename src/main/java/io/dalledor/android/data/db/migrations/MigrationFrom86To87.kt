/*
 * Moves favorite asset codes from the list held by each FavoritesAssetContainer object into one
 * FavoriteTokenDb row per code, then drops the container class.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom86To87 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.create("FavoriteTokenDb")
            ?.addField("assetCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            ?.addField("addedAt", Long::class.java, FieldAttribute.REQUIRED)

        // Each stored favorite asset code becomes its own FavoriteTokenDb row
        schema.get("FavoritesAssetContainer")?.transform { dynamicRealmObject ->
            dynamicRealmObject.getList("assetCodes", String::class.java).forEach { assetCode ->
                realm.createObject("FavoriteTokenDb", assetCode).setLong("addedAt", System.currentTimeMillis())
            }
        }

        // Removed only after transform has read every container's list, since reversing the order
        // would lose the codes.
        schema.remove("FavoritesAssetContainer")
    }
}
