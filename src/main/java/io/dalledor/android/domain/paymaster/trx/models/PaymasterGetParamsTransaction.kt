/*
 * Describes a transaction for a paymaster parameters request, with each field bound by Gson to a
 * fixed JSON key.
 */
package io.dalledor.android.domain.paymaster.trx.models

import com.google.gson.annotations.SerializedName

/**
 * Has the eligibility fields plus maxFee and maxPriorityFee; only from is required, and those two
 * fees default to null.
 */
data class PaymasterGetParamsTransaction(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String?,
    @SerializedName("nonce") val nonce: String?,
    @SerializedName("chainId") val chainId: String? = null,
    @SerializedName("gas") val gas: String?,
    @SerializedName("gasPerPubdataByte") val gasPerPubdataByte: String? = null,
    @SerializedName("maxFee") val maxFee: String? = null,
    @SerializedName("maxPriorityFee") val maxPriorityFee: String? = null,
    @SerializedName("value") val value: String?,
    @SerializedName("data") val data: String?,
)
