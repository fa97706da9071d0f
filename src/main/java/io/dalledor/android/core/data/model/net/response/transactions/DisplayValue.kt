/*
 * Gson model for three nullable display strings: "wallet_address", "contract_address" and "text".
 * Any of them may be missing.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class DisplayValue(
    @SerializedName(value = "wallet_address") val walletAddress: String?,
    @SerializedName(value = "contract_address") val contractAddress: String?,
    @SerializedName(value = "text") val text: String?
)
