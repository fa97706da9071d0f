/*
 * Pairs an absolute profit-and-loss amount with its relative counterpart, and either one may be
 * null.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class WalletPnLValues(
    @SerializedName("absolute")
    val absolute: Double?,
    @SerializedName("relative")
    val relative: Double?
)
