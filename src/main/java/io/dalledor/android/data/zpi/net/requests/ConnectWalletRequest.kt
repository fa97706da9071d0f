/*
 * Gson request body linking wallet addresses to a chain slug sent as "chain".
 */
package io.dalledor.android.data.zpi.net.requests

import com.google.gson.annotations.SerializedName

data class ConnectWalletRequest(
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("chain") val chainSlug: String
)
