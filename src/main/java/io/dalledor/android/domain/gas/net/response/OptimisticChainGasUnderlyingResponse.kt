/*
 * Underlying price for the optimistic shape, reusing EIP1559ChainGasResponse for its EIP-1559 form
 * beside a classic Long.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName

data class OptimisticChainGasUnderlyingResponse(
    @SerializedName("classic") val classic: Long?,
    @SerializedName("eip1559") val eip1559: EIP1559ChainGasResponse?
)
