/*
 * Links a pending entry's gas pricing, by hash, to a classic record, an EIP-1559 record, or both.
 * Each link is nullable, and nothing here requires exactly one to be set.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PendingHistoryGasPriceEntityDb(): RealmObject() {
    @PrimaryKey
    var hash: String = ""
    var classicGasPrice: PendingHistoryClassicGasPriceEntityDb? = null
    var eip1559: PendingHistoryEIP1559GasPriceEntityDb? = null

    constructor(
        hash: String,
        classicGasPrice: PendingHistoryClassicGasPriceEntityDb?,
        eip1559: PendingHistoryEIP1559GasPriceEntityDb?
    ): this() {
        this.hash = hash
        this.classicGasPrice = classicGasPrice
        this.eip1559 = eip1559
    }
}
