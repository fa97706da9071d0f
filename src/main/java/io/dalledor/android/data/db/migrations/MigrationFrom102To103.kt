/*
 * Adds profit-and-loss storage: an embedded PortfolioPnLValuesDB pair of absolute and relative
 * doubles, and a PortfolioPnLDB keyed by address that holds three of those pairs.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom102To103: DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.let {
            it.create("PortfolioPnLValuesDB")
                    .addField("absolute", Double::class.java, FieldAttribute.REQUIRED)
                    .addField("relative", Double::class.java, FieldAttribute.REQUIRED)?.apply {
                        // The class is marked embedded before PortfolioPnLDB links to it. That
                        // makes each values object owned by the single parent field that
                        // references it, so it is deleted along with that parent.
                        isEmbedded = true
                    }

            it.create("PortfolioPnLDB")
                    .addRealmObjectField("allTime", it["PortfolioPnLValuesDB"])
                    .addRealmObjectField("realised", it["PortfolioPnLValuesDB"])
                    .addRealmObjectField("unrealised", it["PortfolioPnLValuesDB"])
                    .addField("selectedPnLType", String::class.java, FieldAttribute.REQUIRED)
                    .addField("isPnlLoaded", Boolean::class.java, FieldAttribute.REQUIRED)
                    .addField("address", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)

        }

    }

}
