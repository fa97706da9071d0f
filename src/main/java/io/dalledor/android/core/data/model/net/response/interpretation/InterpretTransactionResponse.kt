/*
 * Gson model of an interpretation response; the action, input and warnings fields are all
 * nullable, so callers must handle any of them being missing.
 */
package io.dalledor.android.core.data.model.net.response.interpretation

import com.google.gson.annotations.SerializedName

import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse

data class InterpretTransactionResponse(
        @SerializedName("action")
        val action: HistoryActionResponse?,
        @SerializedName("input")
        val input: InputResponse?,
        @SerializedName("warnings")
        val warnings: List<WarningResponse>? = null
)
