/*
 * Adds an embedded DApp class and links it from AddressPosition.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom79To80: DBMigration {
    override fun execute(realm: DynamicRealm) {

        realm.schema?.apply {
            // All four DApp fields are nullable strings.
            this.create("DApp")
                ?.addField("iconUrl", String::class.java)
                ?.addField("id", String::class.java)
                ?.addField("name", String::class.java)
                ?.addField("url", String::class.java)
                ?.setEmbedded(true)

            // Runs after the create call so that get("DApp") finds the class; existing positions
            // start with no dApp.
            this.get("AddressPosition")
                ?.addRealmObjectField("dApp", this.get("DApp"))
        }
    }
}
