package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom18To19 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.also {
            // The block below runs once for the whole realm, regardless of how many
            // KeyValuePair rows exist.
            run {
                // keep the "second" flag only on the first saved address
                realm.where("PublicAddressesContainer").findFirst()?.getList("mAddresses")?.apply {
                    // All flags are cleared first, so after any number of runs only the first
                    // address keeps second set to true.
                    forEach { publicAddress -> publicAddress.setBoolean("second", false) }
                    firstOrNull()?.setBoolean("second", true)
                }
            }

            it["WebsiteInfo"]
                    ?.addField("displayableName", String::class.java)
            it["AssetInfo"]
                    ?.addField("circulatingSupply", java.lang.Double::class.java)
        }
    }

}
