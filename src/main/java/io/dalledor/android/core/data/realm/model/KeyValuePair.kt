/*
 * Realm record keyed by address, pairing a nullable AddressName with a boolean flag.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class KeyValuePair(
    @PrimaryKey
    var address: String,
    var _first: AddressName?,
    var second: Boolean
) : RealmObject() {
    /**
     * Realm ignores this; it falls back to an empty AddressName and is computed once, so later
     * changes to _first are not seen.
     */
    @delegate:Ignore
    val first: AddressName by lazy { _first ?: AddressName() }

    constructor() : this("", AddressName("", ""), false)
}
