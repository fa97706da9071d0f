/*
 * Realm record keyed by id that links a uid and an integer status to an indexed account address.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class MarkedPerkDB(
    @PrimaryKey
    var id: String = "",
    @Index
    var accountAddress: String = "",
    var uid: String = "",
    var _status: Int = 0
) : RealmObject() {
}
