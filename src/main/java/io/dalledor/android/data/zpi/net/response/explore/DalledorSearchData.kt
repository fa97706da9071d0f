/*
 * Search results reuse the explore item types for dapps, wallets and fungibles, and any of the
 * three lists may be null.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorSearchData(
    @SerializedName("dapps")
    val dapps: List<DalledorExploreDapp>?,
    @SerializedName("wallets")
    val wallets: List<DalledorExploreWallet>?,
    @SerializedName("fungibles")
    val fungibles: List<DalledorExploreFungible>?,
)
