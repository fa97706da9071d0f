package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * NFT prices twice over: native, in the token the marketplace prices in, and converted, in the
 * user's currency. Either side may be missing.
 */
data class CombinedPricesResponse(
    @SerializedName("native")
    val native: PricesResponse?,
    @SerializedName("converted")
    val converted: PricesResponse?
) {
    data class PricesResponse(
        @SerializedName("floor_price")
        val floorPrice: Double?,
        @SerializedName("buy_now_price")
        val buyNowPrice: Double?,
        @SerializedName("total_floor_price")
        val totalFloorPrice: Double?,
        @SerializedName("payment_token")
        val paymentToken: PaymentTokenResponse?
    )

    data class PaymentTokenResponse(
        @SerializedName("symbol")
        val symbol: String?
    )
}
