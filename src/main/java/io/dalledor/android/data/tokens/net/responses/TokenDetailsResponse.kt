/*
 * Gson model of token details that groups three lists.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys chainsDistribution, apps and wallets fill these renamed lists, which are mutable
 * and nullable.
 */
data class TokenDetailsResponse(
    @SerializedName("chainsDistribution")
    var chainDistributionList: List<ChainDistributionResponse>?,
    @SerializedName("apps")
    var appList: List<AppResponse>?,
    @SerializedName("wallets")
    var accountList: List<AccountResponse>?,
)
