/*
 * Realm record keyed by id that stores a code, a type and an optional numeric value.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SupplyApr(
    @PrimaryKey var id: String = "",
    var code: String = "",
    var type: String = "",
    var value: Double? = null
) : RealmObject()
