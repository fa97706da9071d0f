/*
 * Creates three browser tables for bookmarks, dApp permissions per domain and visit history; it
 * only adds classes and touches no existing data.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom58To59 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        // Bookmarks are keyed by URL and carry a required Int order; permissions are keyed by
        // domain and hold their addresses as a list of plain strings; history entries are keyed by
        // id, so one URL may appear many times, each with a required Int timeStamp.
        val schema = realm.schema

        // bookmarks
        schema
            .create("BrowserBookmarkDB")
            ?.addField("url", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("title", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("iconUrl", String::class.java)
            ?.addField("order", Int::class.java, FieldAttribute.REQUIRED)

        // permissions
        schema
            .create("BrowserDAppPermissionDB")
            ?.addField("domain", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("title", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("iconUrl", String::class.java)
            ?.addRealmListField("addresses", String::class.java)

        // history
        schema
            .create("BrowserHistoryDB")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("url", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("title", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("iconUrl", String::class.java)
            ?.addField("timeStamp", Int::class.java, FieldAttribute.REQUIRED)
    }
}
