/*
 * Realm record for one recently searched token, keyed by token id, with optional name, symbol and
 * icon URL, a verified flag and a timestamp.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchRecentTokenDB(
    id: String = "",
    name: String? = null,
    symbol: String? = null,
    iconUrl: String? = null,
    isVerified: Boolean = false,
    timeStamp: Long = 0,
) : RealmObject() {
    @PrimaryKey
    var id: String = id
    var name: String? = name
    var symbol: String? = symbol
    var iconUrl: String? = iconUrl
    var isVerified: Boolean = isVerified
    var timeStamp: Long = timeStamp
}
