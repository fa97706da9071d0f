/*
 * Gson-mapped reason behind a mint suggestion: title, subtitle, type and an optional list of
 * related wallets.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

class DalledorExploreMintReason(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("wallets")
    val wallets: List<DalledorExploreWallet>?,
)
