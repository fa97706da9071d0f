/*
 * Adds nullable optimistic fee fields to SpeedTransactionEntity and replaces Portfolio's four
 * per-chain value fields with a list of per-chain totals.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom52To53 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        val schema = realm.schema

        schema
            ?.get("SpeedTransactionEntity")
            ?.addField("optimisticL1", Long::class.javaObjectType)
            ?.addField("optimisticFixedOverhead", Long::class.javaObjectType)
            ?.addField("optimisticDynamicOverhead", Long::class.javaObjectType)

        // Must exist before the Portfolio step below, which looks this class up by name for its
        // list.
        schema
            ?.create("PortfolioChainTotalValueDB")
            ?.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
            ?.addField("ownerAddress", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("chainId", String::class.java, FieldAttribute.REQUIRED)
            ?.addField("value", Double::class.java, FieldAttribute.REQUIRED)

        // Existing portfolios get an empty list; the old per-chain values are removed without
        // being copied into it.
        schema
            ?.get("Portfolio")
            ?.addRealmListField("chainTotalValues", schema.get("PortfolioChainTotalValueDB"))
            ?.removeField("bscAssetsValue")
            ?.removeField("polygonAssetsValue")
            ?.removeField("arbitrumAssetsValue")
            ?.removeField("optimismAssetsValue")
    }
}
