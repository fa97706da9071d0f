/*
 * Stores one key/value pair as a Realm object.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NFTAttribute(
    var key: String = "",
    var value: String = ""
) : RealmObject() {
    @PrimaryKey
    var id: String = ""

    init {
        // The id joins the two, so key "color" with value "red" gives "colorred".
        id = key + value
    }
}
