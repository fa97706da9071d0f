/*
 * Top-level Gson envelope for the gas price call, carrying data and an errors list, either of
 * which may be null, so callers check both.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.zpi.net.response.ZpiErrorResponse

data class ChainGasPricesZpiResponse(
    @SerializedName("data") val data: ChainGasPricesData?,
    @SerializedName("errors") val errors: List<ZpiErrorResponse>?
)
