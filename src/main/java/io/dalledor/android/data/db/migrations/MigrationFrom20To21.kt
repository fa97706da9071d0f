/*
 * Schema step from version 20 to 21 that creates AssetStat, a per-owner, per-asset statistics
 * record keyed by a string id.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom20To21 : DBMigration {
    override fun execute(realm: DynamicRealm) {

        // Owner and asset code are required, while every return, fee and average-price figure is a
        // boxed Double without REQUIRED, so a missing statistic is stored as null rather than
        // zero.
        realm.schema.create("AssetStat")
            .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
            .addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
            .addField("assetCode", String::class.java, FieldAttribute.REQUIRED)
            .addField("totalReturned", Double::class.javaObjectType)
            .addField("totalReturnedNet", Double::class.javaObjectType)
            .addField("totalFeeSpent", Double::class.javaObjectType)
            .addField("avgBuyPrice", Double::class.javaObjectType)
            .addField("avgBuyPriceNet", Double::class.javaObjectType)
            .addField("avgSellPrice", Double::class.javaObjectType)
            .addField("avgSellPriceNet", Double::class.javaObjectType)
    }
}
