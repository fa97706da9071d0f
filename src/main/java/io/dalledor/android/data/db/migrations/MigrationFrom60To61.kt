/*
 * Adds five Realm classes for pending history actions. Three gas price classes each hold the
 * numbers for one fee kind. PendingHistoryGasPriceEntityDb links one of each of those, and
 * PendingHistoryActionDb links that holder, so the create calls run in the order of the links.
 * Every class has a required, indexed String primary key named hash, and every number is a
 * required Long.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

/**
 * Creates the pending history classes: one gas price entity per kind (classic, EIP-1559,
 * optimistic), the entity that holds one of them, then the pending action. Each is keyed by the
 * transaction hash.
 */
class MigrationFrom60To61 : DBMigration {

    /**
     * get() finds only classes created earlier in this method. Moving a block below one that links
     * it would leave that link with no class to point to.
     */
    override fun execute(realm: DynamicRealm) {
        with(realm.schema) {
            // A classic fee is a single number, quantityWei.
            create("PendingHistoryClassicGasPriceEntityDb")
                .addField("hash", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("quantityWei", Long::class.java, FieldAttribute.REQUIRED)

            // An EIP-1559 fee keeps the base, priority and max fee as three separate required
            // Longs.
            create("PendingHistoryEIP1559GasPriceEntityDb")
                .addField("hash", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("mBaseFee", Long::class.java, FieldAttribute.REQUIRED)
                .addField("mPriorityFee", Long::class.java, FieldAttribute.REQUIRED)
                .addField("mMaxFee", Long::class.java, FieldAttribute.REQUIRED)

            // An optimistic fee keeps l1Estimation and l2Estimation as separate numbers.
            create("PendingHistoryOptimisticGasPriceEntityDb")
                .addField("hash", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("l1Estimation", Long::class.java, FieldAttribute.REQUIRED)
                .addField("l2Estimation", Long::class.java, FieldAttribute.REQUIRED)

            // There are three optional links, one per fee kind. The schema does not enforce that
            // only one of them is set.
            create("PendingHistoryGasPriceEntityDb")
                .addField("hash", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addRealmObjectField("classicGasPrice", get("PendingHistoryClassicGasPriceEntityDb"))
                .addRealmObjectField("eip1559", get("PendingHistoryEIP1559GasPriceEntityDb"))
                .addRealmObjectField("optimisticGasPrice", get("PendingHistoryOptimisticGasPriceEntityDb"))

            // Values such as nonce, value and data are required Strings, while gasLimit is a Long.
            // gasPrice is the only link and may be null.
            create("PendingHistoryActionDb")
                .addField("hash", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                .addField("accountAddress", String::class.java, FieldAttribute.REQUIRED)
                .addField("gasLimit", Long::class.java, FieldAttribute.REQUIRED)
                .addField("nonce", String::class.java, FieldAttribute.REQUIRED)
                .addField("chainId", String::class.java, FieldAttribute.REQUIRED)
                .addField("pendingActionStatus", String::class.java, FieldAttribute.REQUIRED)
                .addField("data", String::class.java, FieldAttribute.REQUIRED)
                .addField("value", String::class.java, FieldAttribute.REQUIRED)
                .addField("toAddress", String::class.java, FieldAttribute.REQUIRED)
                .addField("transactionType", String::class.java, FieldAttribute.REQUIRED)
                .addField("transactionDisplayValue", String::class.java, FieldAttribute.REQUIRED)
                .addRealmObjectField("gasPrice", get("PendingHistoryGasPriceEntityDb"))
        }
    }
}
