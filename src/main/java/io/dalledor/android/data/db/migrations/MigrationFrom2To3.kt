/*
 * Schema step from version 2 to 3 that creates BorrowApr, keyed by code, with a required type and
 * a nullable Double value.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom2To3 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        realm.schema.create("BorrowApr")
            .addField("code", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("type", String::class.java, FieldAttribute.REQUIRED)
            .addField("value", Double::class.javaObjectType)
    }
}
