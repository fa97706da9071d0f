/*
 * Gson request body for the PnL call, carrying only addresses and currency.
 */
package io.dalledor.android.data.accounts.net.requests

import com.google.gson.annotations.SerializedName

data class WalletPnLRequest(
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("currency") val currency: String,
)
