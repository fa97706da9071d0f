/*
 * Holds one EVM transaction as Gson reads it from JSON, with numeric fields such as nonce,
 * chainId, gas and value kept as strings. gasPrice, maxFee, maxPriorityFee and customData are
 * nullable, so callers must handle each being absent.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class TransactionEVMResponse (
    @SerializedName("type") val type: String,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String,
    @SerializedName("nonce") val nonce: String,
    @SerializedName("chainId") val chainId: String,
    @SerializedName("gas") val gas: String,
    @SerializedName("gasPrice") val gasPrice: String?,
    @SerializedName("maxFee") val maxFee: String?,
    @SerializedName("maxPriorityFee") val maxPriorityFee: String?,
    @SerializedName("value") val value: String,
    @SerializedName("data") val data: String,
    @SerializedName("customData") val customData: CustomTrxDataResponse?,
)
