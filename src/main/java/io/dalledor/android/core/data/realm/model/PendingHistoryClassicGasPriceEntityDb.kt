/*
 * Holds a classic single-price gas setting for a pending entry, keyed by hash, as a Wei amount in
 * a Long plus an optional optimistic price link.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PendingHistoryClassicGasPriceEntityDb() : RealmObject() {
    @PrimaryKey
    var hash: String = ""
    var quantityWei: Long = 0
    var optimisticGasPriceDB: OptimisticGasPriceDB? = null

    /**
     * The optimistic price defaults to null, so callers may pass only the hash and amount.
     */
    constructor(
        hash: String,
        quantityWei: Long,
        optimisticGasPriceDB: OptimisticGasPriceDB? = null
    ): this() {
        this.hash = hash
        this.quantityWei = quantityWei
        this.optimisticGasPriceDB = optimisticGasPriceDB
    }
}
