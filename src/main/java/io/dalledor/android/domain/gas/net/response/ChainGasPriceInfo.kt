/*
 * Holds one tier's gas price in up to three shapes (classic, EIP-1559, optimistic) plus an eta,
 * each left null when its key is missing.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName

data class ChainGasPriceInfo(
    @SerializedName("classic") val classic: Long?,
    @SerializedName("eip1559") val eip1559: EIP1559ChainGasResponse?,
    @SerializedName("optimistic") val optimistic: OptimisticChainGasResponse?,
    @SerializedName("eta") val eta: Long?
)
