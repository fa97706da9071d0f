/*
 * Gson model for a fee: its asset, a quantity kept as a string, and an optional price.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class FeeResponse(
    @SerializedName(value = "asset") val asset: AssetResponse,
    @SerializedName(value = "quantity") val quantity: String,
    @SerializedName(value = "price") val price: Double?
)
