/*
 * Adds three required string fields, tokenId, tokenContract and interfaceContract, to NFTAsset.
 * Existing rows are kept, and nothing here sets values for the new fields.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom38To39: DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema.get("NFTAsset")
            ?.addField("tokenId", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("tokenContract", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("interfaceContract", String::class.java, FieldAttribute.REQUIRED)
    }
}
