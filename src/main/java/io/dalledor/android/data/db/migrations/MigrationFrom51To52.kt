/*
 * Creates the NFTContractDb class and drops the sectionTokenCount column from AddressNFTAsset.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom51To52 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // Records are keyed by id; symbol, icon, description and both price totals may be null,
        // while amount is a required boxed Long.
        schema.create("NFTContractDb")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("contractAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("name", String::class.java, FieldAttribute.REQUIRED)
            .addField("symbol", String::class.java)
            .addField("contractInterface", String::class.java, FieldAttribute.REQUIRED)
            .addField("iconUrl", String::class.java)
            .addField("description", String::class.java)
            .addField("totalLastPrice", Double::class.javaObjectType)
            .addField("totalFloorPrice", Double::class.javaObjectType)
            .addField("amount", Long::class.javaObjectType, FieldAttribute.REQUIRED)

        // Removing the field discards its stored values; the step is skipped if AddressNFTAsset is
        // absent.
        schema?.get("AddressNFTAsset")
            ?.removeField("sectionTokenCount")
    }
}
