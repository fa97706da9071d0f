/*
 * Realm record of one visited page, keyed by its URL joined with the visit timestamp.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BrowserHistoryDB(
    url: String = "",
    title: String = "",
    iconUrl: String? = "",
    timeStamp: Long = 0
) : RealmObject() {

    @PrimaryKey var id: String = ""
    var url: String = ""
    var title: String = ""
    var iconUrl: String? = ""
    var timeStamp: Long = 0

    init {
        this.url = url
        this.title = title
        this.iconUrl = iconUrl
        this.timeStamp = timeStamp
        // The same URL at another time gives a new key, e.g. "a" with 5 gives "a5".
        this.id = url + timeStamp
    }
}
