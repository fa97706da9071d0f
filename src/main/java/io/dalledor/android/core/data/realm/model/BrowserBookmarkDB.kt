/*
 * Realm-stored browser bookmark keyed by url, so each url has one record, plus an integer order.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class BrowserBookmarkDB(
    @PrimaryKey var url: String = "",
    var title: String = "",
    var iconUrl: String? = "",
    var order: Int = 0,
) : RealmObject()
