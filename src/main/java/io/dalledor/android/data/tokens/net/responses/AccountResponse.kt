/*
 * Gson-parsed JSON entry for one wallet's holding of a token, with its chains, value and share.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

/**
 * Every field is nullable, so callers must handle missing keys.
 */
data class AccountResponse(
    @SerializedName("wallet")
    val accountInfo: AccountShortInfoResponse?,
    @SerializedName("chains")
    val chains: List<ChainInfoShortResponse>?,
    @SerializedName("value")
    val value: Double?,
    @SerializedName("percentageAllocation")
    val percentageAllocation: Double?,
    @SerializedName("convertedQuantity")
    val convertedQuantity: Double?
)
