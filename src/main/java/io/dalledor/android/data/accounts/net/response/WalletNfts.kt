/*
 * Maps the snake_case JSON keys floor_price and last_price to camelCase properties, each of them
 * nullable.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName

data class WalletNfts(
    @SerializedName("floor_price") val floorPrice: Double?,
    @SerializedName("last_price") val lastPrice: Double?
)
