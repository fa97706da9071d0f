/*
 * Gson request body carrying only the addresses of imported wallets.
 */
package io.dalledor.android.data.zpi.net.requests

import com.google.gson.annotations.SerializedName

data class MarkImportedWalletRequest(
    @SerializedName("addresses") val addresses: List<String>,
)
