/*
 * Holds EIP-1559 fee values for a pending entry, keyed by hash: base fee, priority fee and max
 * fee, each a Long, plus an optional optimistic price link.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PendingHistoryEIP1559GasPriceEntityDb() : RealmObject() {
    @PrimaryKey
    var hash: String = ""
    var mBaseFee: Long = 0
    var mPriorityFee: Long = 0
    var mMaxFee: Long = 0
    var optimisticGasPriceDB: OptimisticGasPriceDB? = null

    /**
     * As in the classic record, the optimistic price defaults to null, and the no-arg constructor
     * stays for Realm.
     */
    constructor(
        hash: String,
        mBaseFee: Long,
        mPriorityFee: Long,
        mMaxFee: Long,
        optimisticGasPriceDB: OptimisticGasPriceDB? = null
    ): this() {
        this.hash = hash
        this.mBaseFee = mBaseFee
        this.mPriorityFee = mPriorityFee
        this.mMaxFee = mMaxFee
        this.optimisticGasPriceDB = optimisticGasPriceDB
    }
}
