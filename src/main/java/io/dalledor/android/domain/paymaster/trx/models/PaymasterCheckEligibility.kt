/*
 * Holds the transaction fields that Gson writes under fixed JSON keys for a paymaster eligibility
 * check.
 */
package io.dalledor.android.domain.paymaster.trx.models

import com.google.gson.annotations.SerializedName

/**
 * Only from is required; chainId and gasPerPubdataByte default to null, and every value is kept as
 * a string.
 */
data class PaymasterCheckEligibility(
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String?,
    @SerializedName("nonce") val nonce: String?,
    @SerializedName("chainId") val chainId: String? = null,
    @SerializedName("gas") val gas: String?,
    @SerializedName("gasPerPubdataByte") val gasPerPubdataByte: String? = null,
    @SerializedName("value") val value: String?,
    @SerializedName("data") val data: String?,
)
