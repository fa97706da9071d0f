/*
 * Embedded Realm value for an EIP-1559 gas price: base, maximum and priority fees.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class EIP1559GasPriceDB(
    var baseFee: Long = 0L,
    var maxFee: Long = 0L,
    var priorityFee: Long = 0L
) : RealmObject()
