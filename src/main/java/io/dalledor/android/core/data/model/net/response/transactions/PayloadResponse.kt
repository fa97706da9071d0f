/*
 * Carries a page's history actions and declares an empty list as the default.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class PayloadResponse(
    @SerializedName("actions")
    val actions: List<HistoryActionResponse> = emptyList()
)
