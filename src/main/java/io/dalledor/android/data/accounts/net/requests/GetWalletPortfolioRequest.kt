/*
 * Gson request body for the portfolio call. nftPriceType is a plain String, so it takes a raw
 * value such as NftPriceType.FLOOR_PRICE.value rather than the enum.
 */
package io.dalledor.android.data.accounts.net.requests

import com.google.gson.annotations.SerializedName

class GetWalletPortfolioRequest(
    @SerializedName("addresses") val addresses: List<String>,
    @SerializedName("currency") val currency: String,
    @SerializedName("nftPriceType") val nftPriceType: String? = null,
    @SerializedName("meta") val meta: String? = null,
)
