/*
 * Optimistic gas pricing, an underlying classic or EIP-1559 price plus fixed and dynamic
 * overheads, the overheads parsed as Doubles rather than Longs.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName

data class OptimisticChainGasResponse(
    @SerializedName("underlying") val underlying: OptimisticChainGasUnderlyingResponse?,
    @SerializedName("fixedOverhead") val fixedOverhead: Double?,
    @SerializedName("dynamicOverhead") val dynamicOverhead: Double?
)
