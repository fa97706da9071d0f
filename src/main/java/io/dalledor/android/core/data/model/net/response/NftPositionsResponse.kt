/*
 * Wraps the flat NFT list found under the JSON key nft-positions.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class NftPositionsResponse(
    @SerializedName("nft-positions")
    val nftPositions: List<NftResponse>
)
