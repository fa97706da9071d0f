/*
 * Gson target for one entry of the chainsDistribution list in TokenDetailsResponse.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

/**
 * All fields are nullable, so absent JSON keys parse to null.
 */
data class ChainDistributionResponse(
    @SerializedName("chain") val chain: ChainInfoShortResponse?,
    @SerializedName("value") val value: Double?,
    @SerializedName("percentageAllocation") val percentageAllocation: Double?,
)
