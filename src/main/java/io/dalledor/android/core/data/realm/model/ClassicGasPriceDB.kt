/*
 * Embedded Realm value holding one gas price as a single quantity.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ClassicGasPriceDB(
    var quantity: Long = 0L
) : RealmObject()
