/*
 * Adds the NFT storage tables in one schema step. The order matters: NFTAttribute, MediaInfo and
 * NFTCollection come before NFTInfo, NFTInfo before NFTAsset, and NFTAsset before AddressNFTAsset.
 * Each link field looks up its target class with schema.get, so that class must already exist.
 * WebsiteInfo and Price are linked but not created here, so they must already be in the schema at
 * this version.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom35To36: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Key/value pair kept in the attributes list of NFTInfo.
        schema.create("NFTAttribute")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("key", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", String::class.java, FieldAttribute.REQUIRED)

        // Width and height use boxed Integer, so they are nullable, and url and type are optional
        // as well.
        schema.create("MediaInfo")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("url", String::class.java)
            .addField("type", String::class.java)
            .addField("width", Int::class.javaObjectType)
            .addField("height", Int::class.javaObjectType)

        // Keyed by name, so two collections with the same name share one row.
        schema.create("NFTCollection")
            .addField("name", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("description", String::class.java)
            .addField("iconUrl", String::class.java)

        // Holds one link to a collection plus lists of attributes and sites, so one NFTInfo can
        // carry many attribute pairs.
        schema.create("NFTInfo")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addRealmObjectField("collection", schema.get("NFTCollection"))
            .addField("description", String::class.java)
            .addRealmListField("attributes", schema.get("NFTAttribute"))
            .addRealmListField("sites", schema.get("WebsiteInfo"))

        // Keyed by assetCode. previewMediaInfo and detailMediaInfo are two separate links to the
        // same MediaInfo class.
        schema.create("NFTAsset")
            .addField("assetCode", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("symbol", String::class.java, FieldAttribute.REQUIRED)
            .addField("type", String::class.java)
            .addRealmObjectField("previewMediaInfo", schema.get("MediaInfo"))
            .addRealmObjectField("detailMediaInfo", schema.get("MediaInfo"))
            .addField("decimal", Int::class.javaPrimitiveType)
            .addField("isDisplayable", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("isVerified", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmObjectField("price", schema.get("Price"))
            .addRealmObjectField("info", schema.get("NFTInfo"))

        // Per-owner holding of an NFT asset: mAsset links the shared NFTAsset row, amount is
        // stored as text, value is a nullable Double and order is a required long.
        schema.create("AddressNFTAsset")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("internalId", String::class.java, FieldAttribute.REQUIRED)
            .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("standard", String::class.java, FieldAttribute.REQUIRED)
            .addField("section", String::class.java, FieldAttribute.REQUIRED)
            .addField("displayedOnChart", Boolean::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType)
            .addField("amount", String::class.java, FieldAttribute.REQUIRED)
            .addField("order", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addRealmObjectField("mAsset", schema.get("NFTAsset"))
    }
}
