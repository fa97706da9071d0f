/*
 * Groups the fast and average price tiers, each nullable, with an updatedAt timestamp kept as the
 * raw string received.
 */
package io.dalledor.android.domain.gas.net.response

import com.google.gson.annotations.SerializedName

data class ChainGasPricesData(
    @SerializedName("fast") val fast: ChainGasPriceInfo?,
    @SerializedName("average") val average: ChainGasPriceInfo?,
    @SerializedName("updatedAt") val updatedAt: String
)
