/*
 * Embedded Realm value describing a dapp, also parsed by Gson, which maps the JSON key icon_url
 * onto iconUrl.
 */
package io.dalledor.android.core.data.realm.model

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class DApp(
    @field:SerializedName("icon_url")
    var iconUrl: String? = null,
    @field:SerializedName("id")
    var id: String? = null,
    @field:SerializedName("name")
    var name: String? = null,
    @field:SerializedName("url")
    var url: String? = null
) : RealmObject()
