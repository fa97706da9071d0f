/*
 * Gson model with a "single_asset" transfer and a "transfers" group, both nullable and mutable.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class ContentResponse(
    @SerializedName(value = "single_asset") var singleTransfer: TransferResponse?,
    @SerializedName(value = "transfers") var transfers: TransfersResponse?
)
