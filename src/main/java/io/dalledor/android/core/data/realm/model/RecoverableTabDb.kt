/*
 * Realm record for one recoverable tab, keyed by id, storing its content, engine state and dapp
 * connection state as JSON strings, plus a selection flag and access and creation times.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RecoverableTabDb(
    id: String = "",
    isSelected: Boolean = false,
    contentJson: String = "",
    engineStateJson: String? = "",
    dappConnectionStateJson: String? = "",
    lastAccess: Long = 0,
    createdAt: Long = 0,
) : RealmObject() {
    /**
     * Ids must be unique within this table.
     */
    @PrimaryKey
    var id: String = id
    var isSelected: Boolean = isSelected
    var contentJson: String = contentJson
    var engineStateJson: String? = engineStateJson
    var dappConnectionStateJson: String? = dappConnectionStateJson
    var lastAccess: Long = lastAccess
    var createdAt: Long = createdAt
}
