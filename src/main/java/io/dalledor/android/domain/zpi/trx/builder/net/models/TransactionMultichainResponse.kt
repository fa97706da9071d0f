/*
 * Gson-mapped response with an optional EVM transaction and an optional Solana string.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class TransactionMultichainResponse(
    @SerializedName("evm") val evm: TransactionEVMResponse?,
    @SerializedName("solana") val solana: String?,
)
