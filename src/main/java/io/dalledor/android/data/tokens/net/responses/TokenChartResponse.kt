/*
 * Gson wrapper around the list of chart points, and that list may be null.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

data class TokenChartResponse(
    @SerializedName("points") val points: List<ChartPointApiModel>?,
)
