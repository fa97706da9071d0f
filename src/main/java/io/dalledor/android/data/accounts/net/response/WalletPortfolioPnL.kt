/*
 * Groups four WalletPnLValues blocks for the all-time, realised, unrealised and 24-hour return
 * figures.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

/**
 * The 24-hour block is read from the JSON key 24hReturn, which cannot be a Kotlin property name
 * because it starts with a digit.
 */
data class WalletPortfolioPnL(
    @SerializedName("all_time")
    val allTime: WalletPnLValues?,
    @SerializedName("realised")
    val realised: WalletPnLValues?,
    @SerializedName("unrealised")
    val unrealised: WalletPnLValues?,
    @SerializedName("24hReturn")
    val return24h: WalletPnLValues?
)
