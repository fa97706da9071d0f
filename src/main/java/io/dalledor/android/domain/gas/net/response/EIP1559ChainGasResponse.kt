/*
 * EIP-1559 fee parts (base, max and priority fee) read as Long values, each nullable so an absent
 * field stays null.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName

data class EIP1559ChainGasResponse(
    @SerializedName("baseFee") val baseFee: Long?,
    @SerializedName("maxFee") val maxFee: Long?,
    @SerializedName("priorityFee") val priorityFee: Long?
)
