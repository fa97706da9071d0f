/*
 * Holds the absolute and relative 24-hour change. Either one is null when the JSON lacks it.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class WalletChange24h(
    @SerializedName("absolute") val absolute: Double?,
    @SerializedName("relative") val relative: Double?
)
