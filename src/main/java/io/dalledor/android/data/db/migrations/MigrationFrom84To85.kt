/*
 * Drops the SearchWord class and creates RecoverableTabDb, a top-level class keyed by a unique id.
 * The tab content, both timestamps and the selection flag are required, while the engine and dapp
 * connection state are nullable JSON strings. No rows are created here.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom84To85 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema
            schema.remove("SearchWord")

        schema.create("RecoverableTabDb")
                ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                ?.addField("isSelected", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("contentJson", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("engineStateJson", String::class.java)
                ?.addField("dappConnectionStateJson", String::class.java)
                ?.addField("lastAccess", Long::class.java, FieldAttribute.REQUIRED)
                ?.addField("createdAt", Long::class.java, FieldAttribute.REQUIRED)
    }
}
