/*
 * Realm record for one in-app summary widget, keyed by id, with its display order and an enabled
 * flag.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SummaryInAppWidgetDB(
    id: String = "",
    order: Int = -1,
    isEnabled: Boolean = true
) : RealmObject() {
    @PrimaryKey
    var id: String = id
    var order: Int = order
    var isEnabled: Boolean = isEnabled
}
