/*
 * Realm record of a favorited asset, keyed by asset code, with an addition time.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteTokenDb(
    @PrimaryKey var assetCode: String = "",
    var addedAt: Long = 0
) : RealmObject()
