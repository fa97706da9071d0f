/*
 * Gson-parsed token profit-and-loss figures: realized, unrealized and total, each absolute and
 * relative, plus average buy price and bought amount.
 */
package io.dalledor.android.data.tokens.net.responses

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, so anything shown from these values must handle missing ones.
 */
class CalculatedTokenPnlResponse(
    @SerializedName("realizedPnl")
    val realizedPnl: Double?,
    @SerializedName("unrealizedPnl")
    val unrealizedPnl: Double?,
    @SerializedName("totalPnl")
    val totalPnl: Double?,
    @SerializedName("relativeRealizedPnl")
    val relativeRealizedPnl: Double?,
    @SerializedName("relativeUnrealizedPnl")
    val relativeUnrealizedPnl: Double?,
    @SerializedName("relativeTotalPnl")
    val relativeTotalPnl: Double?,
    @SerializedName("averageBuyPrice")
    val averageBuyPrice: Double?,
    @SerializedName("bought")
    val bought: Double?
)
