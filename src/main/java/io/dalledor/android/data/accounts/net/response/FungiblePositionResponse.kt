/*
 * Holds one position read from JSON by Gson, nesting its full asset and the chains it is on.
 * isAssetType is computed from type on every read, not stored.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

data class FungiblePositionResponse(
    @SerializedName("convertedQuantity") var convertedQuantity: Double,
    @SerializedName("id") var id: String,
    @SerializedName("asset") var asset: AssetResponse,
    @SerializedName("type") var type: String,
    @SerializedName("chains") var chains: List<ChainInfoShortResponse>,
    @SerializedName("value") var value: Double,
    @SerializedName("isDisplayable") var isDisplayable: Boolean?,
    @SerializedName("updatedAt") var updatedAt: String?,
    @SerializedName("updatedAtBlock") var updatedAtBlock: Int?,
    @SerializedName("relativeChange24h") var relativeChange24h: Double?,
    @SerializedName("absoluteChange24h") var absoluteChange24h: Double?
) {
    /**
     * True only when type exactly equals "asset". The match is case-sensitive, so "Asset" or any
     * other string gives false.
     */
    val isAssetType: Boolean
        get() = type == "asset"
}
