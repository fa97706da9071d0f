/*
 * Holds a wallet's realized, unrealized and total profit-and-loss figures, each as an absolute and
 * a relative value, read by Gson from the JSON keys given in @SerializedName.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

/**
 * realizedGain is filled from the realizedPnl key, and any key missing from the JSON leaves its
 * field null.
 */
data class WalletPnLResponse(
    @SerializedName("realizedPnl")
    val realizedGain: Double?,
    @SerializedName("unrealizedPnl")
    val unrealizedPnl: Double?,
    @SerializedName("totalPnl")
    val totalPnl: Double?,
    @SerializedName("relativeRealizedPnl")
    val relativeRealizedPnl: Double?,
    @SerializedName("relativeUnrealizedPnl")
    val relativeUnrealizedPnl: Double?,
    @SerializedName("relativeTotalPnl")
    val relativeTotalPnl: Double?
)
