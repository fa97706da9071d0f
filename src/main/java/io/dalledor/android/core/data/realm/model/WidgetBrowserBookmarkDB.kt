/*
 * Realm record whose only field, url, is its primary key, so each url is stored once.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WidgetBrowserBookmarkDB(
    @PrimaryKey var url: String = ""
) : RealmObject()
