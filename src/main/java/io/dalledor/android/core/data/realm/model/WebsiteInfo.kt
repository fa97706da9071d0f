/*
 * Realm record for a site, keyed by url; Gson fills the display name from either displayableName
 * or displayable_name in JSON.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WebsiteInfo(
    var name: String = "",
    @PrimaryKey var url: String = "",
    @SerializedName(alternate = ["displayable_name"], value = "displayableName") var displayableName: String? = null
) : RealmObject()
