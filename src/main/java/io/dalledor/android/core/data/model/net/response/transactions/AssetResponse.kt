/*
 * Gson model holding an asset parsed from either "fungible" or "nft". Both are nullable, so
 * callers must check which one is present.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.core.data.model.net.response.LegacyAddressNFTAssetResponse
import io.dalledor.android.core.data.realm.model.Asset

data class AssetResponse(
    @SerializedName(value = "fungible")
    val asset: Asset?,
    @SerializedName(value = "nft")
    val nft: LegacyAddressNFTAssetResponse.Asset?
)
