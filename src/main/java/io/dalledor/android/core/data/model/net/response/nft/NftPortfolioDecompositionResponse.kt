/*
 * Gson model reading the "floor_price" object as string-keyed doubles, with an empty map when the
 * key is absent.
 */
package io.dalledor.android.core.data.model.net.response.nft

import com.google.gson.annotations.SerializedName

data class NftPortfolioDecompositionResponse(
    @SerializedName(value = "floor_price") val floorPrices: Map<String, Double> = mapOf()
)
