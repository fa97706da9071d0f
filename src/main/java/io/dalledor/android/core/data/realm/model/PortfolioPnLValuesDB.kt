/*
 * Embedded Realm object holding an absolute and a relative value, both defaulting to zero.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class PortfolioPnLValuesDB(
    var absolute: Double = 0.0,
    var relative: Double = 0.0,
) : RealmObject()
