/*
 * One wallet entry, used in explore sections and in search results; every field, including
 * address, is nullable.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreWallet(
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("premium")
    val premium: Boolean?,
    @SerializedName("address")
    val address: String?,
)
