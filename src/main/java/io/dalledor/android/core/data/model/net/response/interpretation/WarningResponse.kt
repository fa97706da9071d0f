/*
 * Gson model of one warning; severity, title, description and details are all nullable strings, so
 * any of them may be absent.
 */
package io.dalledor.android.core.data.model.net.response.interpretation

import com.google.gson.annotations.SerializedName

data class WarningResponse(
        @SerializedName("severity")
        val severity: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("details")
        val details: String?
)
