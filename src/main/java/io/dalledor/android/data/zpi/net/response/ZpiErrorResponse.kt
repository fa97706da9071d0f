/*
 * One error entry from a response; title and detail may each be absent.
 */
package io.dalledor.android.data.zpi.net.response

import com.google.gson.annotations.SerializedName

data class ZpiErrorResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("detail") val detail: String?,
)
