/*
 * Embedded Realm object, stored only inside a parent, pairing optional classic or EIP-1559 gas
 * prices with two overhead values.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class OptimisticGasPriceDB(
    var classicGasPriceDB: ClassicGasPriceDB? = null,
    var eip1559GasPriceDB: EIP1559GasPriceDB? = null,
    var dynamicOverhead: Long = 0,
    var fixedOverhead: Long = 0
) : RealmObject()
