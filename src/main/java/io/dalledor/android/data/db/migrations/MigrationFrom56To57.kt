/*
 * Adds an NFTOpenseaCollectionDB class linked from NFTInfo and three nullable price fields on
 * NFTAsset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom56To57 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Created before the NFTInfo link below, which fetches it by name; only id and slug are
        // required.
        schema.create("NFTOpenseaCollectionDB")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("slug", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("name", String::class.java)
            ?.addField("description", String::class.java)
            ?.addField("iconUrl", String::class.java)

        schema.get("NFTInfo")?.addRealmObjectField("openseaCollection", schema.get("NFTOpenseaCollectionDB"))

        // Existing assets get null for all three prices; skipped if NFTAsset is absent.
        schema.get("NFTAsset")
            ?.addField("buyNowPrice", Double::class.javaObjectType)
            ?.addField("totalLastPrice", Double::class.javaObjectType)
            ?.addField("totalFloorPrice", Double::class.javaObjectType)
    }
}
