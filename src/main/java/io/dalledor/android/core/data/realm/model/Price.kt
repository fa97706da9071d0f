/*
 * Realm entity for a price keyed by id, with optional value and relative change; Gson reads both
 * camelCase and snake_case JSON keys.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Price(
    var value: Double? = null,
    @SerializedName(value = "relativeChange", alternate = ["relative_change_24h"])
    var relativeChange: Double? = null,
    @SerializedName(value = "changedAt", alternate = ["changed_at"])
    var changedAt: String = ""
) : RealmObject() {

    /**
     * id is set after construction and defaults to empty, so callers must assign a unique value
     * before saving.
     */
    @PrimaryKey
    var id: String = ""
}
