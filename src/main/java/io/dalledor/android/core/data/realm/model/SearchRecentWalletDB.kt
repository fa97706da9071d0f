/*
 * Realm record for one recently searched wallet, keyed by its address, with optional identity and
 * avatar URL, a premium flag and a timestamp.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SearchRecentWalletDB(
    address: String = "",
    identity: String? = null,
    avatarUrl: String? = null,
    premium: Boolean = false,
    timeStamp: Long = 0,
) : RealmObject() {
    @PrimaryKey
    var address: String = address

    var identity: String? = identity

    var avatarUrl: String? = avatarUrl

    var premium: Boolean = premium

    var timeStamp: Long = timeStamp
}
