/*
 * Untyped Gson envelope with a status, data left as Any, and an optional error list.
 */
package io.dalledor.android.data.zpi.net.response

import com.google.gson.annotations.SerializedName

data class SimpleZpiResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val data: Any?,

    @SerializedName("errors")
    val errors: List<ZpiErrorResponse>?
)
