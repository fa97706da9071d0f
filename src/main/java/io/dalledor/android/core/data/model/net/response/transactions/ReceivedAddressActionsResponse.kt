/*
 * Holds one page of address actions: the meta block plus a nullable payload.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class ReceivedAddressActionsResponse(
    @SerializedName("meta")
    val meta: MetaResponse,

    @SerializedName("payload")
    val payload: PayloadResponse?
)
