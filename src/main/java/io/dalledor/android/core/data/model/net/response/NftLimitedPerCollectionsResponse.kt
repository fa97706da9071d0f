package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * A wallet's NFTs grouped by collection, a limited number per collection, under the hyphenated
 * "nft-limited-per-collection" key.
 */
data class NftLimitedPerCollectionsResponse(
    @SerializedName("nft-limited-per-collection")
    val nftPositions: List<NftPositionByCollectionsResponse>
)
