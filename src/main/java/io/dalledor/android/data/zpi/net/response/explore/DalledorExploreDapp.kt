/*
 * Gson maps one explore-response dapp here: name, icon URL and URL, each nullable.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreDapp(
    @SerializedName("name")
    val name: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("url")
    val url: String?
)
