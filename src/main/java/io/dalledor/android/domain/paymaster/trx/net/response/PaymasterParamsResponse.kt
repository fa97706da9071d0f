/*
 * Gson model of the params reply; paymasterParams may be absent even when eligible.
 */
package io.dalledor.android.domain.paymaster.trx.net.response

import com.google.gson.annotations.SerializedName

data class PaymasterParamsResponse(
    @SerializedName("eligible") val isEligible: Boolean,
    @SerializedName("paymasterParams") val paymasterParams: PaymasterZkSyncParamsResponse?,
)
