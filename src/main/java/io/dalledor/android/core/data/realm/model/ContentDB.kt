/*
 * Keyed Realm record that may hold one transfers object, or none.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentDB(
    @PrimaryKey var id: String = "",
    var transfers: TransfersDB? = null
) : RealmObject()
