/*
 * Breaks a wallet's value down by position type: assets, borrowed, deposited, locked and staked,
 * and each Double is null when its key is missing.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class WalletPositionsTypesDistribution(
    @SerializedName("assets")
    val assets: Double?,
    @SerializedName("borrowed")
    val borrowed: Double?,
    @SerializedName("deposited")
    val deposited: Double?,
    @SerializedName("locked")
    val locked: Double?,
    @SerializedName("staked")
    val staked: Double?
)
