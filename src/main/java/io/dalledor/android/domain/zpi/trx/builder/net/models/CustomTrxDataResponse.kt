/*
 * Gson model for extra transaction data, holding optional paymaster parameters.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.paymaster.trx.net.response.PaymasterZkSyncParamsResponse

/**
 * The JSON key gasPerPubdataByte is read into gasPerPubdata as a string.
 */
data class CustomTrxDataResponse(
    @SerializedName("paymasterParams")
    val paymasterParams: PaymasterZkSyncParamsResponse?,
    @SerializedName("gasPerPubdataByte")
    val gasPerPubdata: String?
)
