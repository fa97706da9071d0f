/*
 * Holds one position of an address as Gson reads it from JSON, with each property filled from the
 * key in its SerializedName, and nests the asset, dapp and chain responses.
 */
package io.dalledor.android.data.accounts.net.response

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

/**
 * Three properties differ from their JSON keys: value fills valueFiat, protocol fills protocolName
 * and dapp fills dApp.
 */
data class AddressPositionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("asset") val asset: AssetResponse?,
    @SerializedName("quantity") val quantity: String?,
    @SerializedName("value") val valueFiat: Double?,
    @SerializedName("protocol") val protocolName: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("parentId") val parentId: String?,
    @SerializedName("dapp") val dApp: AssetDAppResponse?,
    @SerializedName("includedInChart") val includedInChart: Boolean,
    @SerializedName("type") val type: String?,
    @SerializedName("apy") val apy: Double?,
    @SerializedName("isDisplayable") val isDisplayable: Boolean,
    @SerializedName("chain") val chain: ChainInfoShortResponse?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("updatedAtBlock") val updatedAtBlock: String?,
)
