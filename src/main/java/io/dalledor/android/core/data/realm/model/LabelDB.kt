/*
 * Realm label record keyed by id, carrying type, value, icon URL and an optional display object.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LabelDB(
    @PrimaryKey
    var id: String,
    var _type: String,
    var value: String,
    var iconUrl: String,
    var _displayValue: DisplayDB?,
) : RealmObject() {

    constructor() : this("", "", "", "", null)

    /**
     * Throws if _displayValue is null, which is its value after the no-argument constructor.
     */
    val displayValue: DisplayDB
        get() = _displayValue!!
}
