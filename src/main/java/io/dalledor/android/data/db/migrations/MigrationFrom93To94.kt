/*
 * Creates two new top-level classes for recent wallet and token searches. Each is keyed by a
 * unique string and carries a required Long timeStamp.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom93To94 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // address is the primary key; identity and avatarUrl are nullable, and premium is a
        // required flag.
        schema.create("SearchRecentWalletDB")
            ?.addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            ?.addField("identity", String::class.java)
            ?.addField("avatarUrl", String::class.java)
            ?.addField("premium", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("timeStamp", Long::class.java, FieldAttribute.REQUIRED)

        // Keyed by id; name, symbol and iconUrl may all be null.
        schema.create("SearchRecentTokenDB")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            ?.addField("name", String::class.java)
            ?.addField("symbol", String::class.java)
            ?.addField("iconUrl", String::class.java)
            ?.addField("isVerified", Boolean::class.java, FieldAttribute.REQUIRED)
            ?.addField("timeStamp", Long::class.java, FieldAttribute.REQUIRED)
    }
}
