package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates AccountLoadingState: per address, whether its total portfolio and its assets have
 * loaded.
 */
class MigrationFrom66To67 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.create("AccountLoadingState")
            .addField("address", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            .addField("isTotalPortfolioLoaded", Boolean::class.java, FieldAttribute.REQUIRED)
            .addField("isAssetsLoaded", Boolean::class.java, FieldAttribute.REQUIRED)
    }
}
