/*
 * Schema step from version 19 to 20: gives AddressName a nullable provider string and creates two
 * new classes, a wallet session keyed by address and a staked-asset record keyed by id that links
 * to Asset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom19To20 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Optional field, so every existing AddressName row starts with a null provider.
        schema.get("AddressName")?.addField("_provider", String::class.java)

        schema.create("WalletConnectionSession")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("_provider", String::class.java)
            .addField("handshake", String::class.java, FieldAttribute.REQUIRED)
            .addField("key", String::class.java, FieldAttribute.REQUIRED)

        // The asset link looks Asset up from the schema, so that class must already exist when
        // this step runs; quantity is a primitive double while value is a boxed Double marked
        // required.
        schema.create("StakedAssetEntity")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("protocol", String::class.java, FieldAttribute.REQUIRED)
            .addField("section", String::class.java, FieldAttribute.REQUIRED)
            .addField("quantity", Double::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType, FieldAttribute.REQUIRED)
            .addField("owner_address", String::class.java)
            .addRealmObjectField("asset", schema.get("Asset"))
            .addField("displayedOnChart", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
    }
}
