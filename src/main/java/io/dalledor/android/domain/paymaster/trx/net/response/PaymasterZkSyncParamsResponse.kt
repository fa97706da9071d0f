/*
 * Gson model of the paymaster address and input strings copied into PaymasterParams.
 */
package io.dalledor.android.domain.paymaster.trx.net.response

import com.google.gson.annotations.SerializedName

data class PaymasterZkSyncParamsResponse(
    @SerializedName("paymaster") val paymaster: String,
    @SerializedName("paymasterInput") val paymasterInput: String
)
