/*
 * Gson model that holds a response's "meta" and "payload" objects, both declared non-null.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class AppendAddressActionsResponse(
    @SerializedName(value = "meta") val meta: MetaResponse,
    @SerializedName(value = "payload") val payload: PayloadResponse
)
