/*
 * Gson model of one timestamped value in a token chart's points list.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

data class ChartPointApiModel(
    @SerializedName("timestamp") val timestamp: Long?,
    @SerializedName("value") val value: Double?,
)
