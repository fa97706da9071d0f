/*
 * Creates the PersistedRequest table, which holds a request's host, method, headers and body as
 * strings, with an integer status and a long timestamp.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom47To48 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        // bodyString is the only optional field. id is the primary key, and all other fields are
        // required.
        schema.create("PersistedRequest")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("host", String::class.java, FieldAttribute.REQUIRED)
            .addField("method", String::class.java, FieldAttribute.REQUIRED)
            .addField("headersString", String::class.java, FieldAttribute.REQUIRED)
            .addField("bodyString", String::class.java)
            .addField("status", Int::class.javaPrimitiveType, FieldAttribute.REQUIRED)
            .addField("timestamp", Long::class.javaPrimitiveType, FieldAttribute.REQUIRED)

    }
}
