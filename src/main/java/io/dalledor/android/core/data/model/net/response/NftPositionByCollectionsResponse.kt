/*
 * Gson model pairing one collection and its stats with the NFT list read from the JSON key nfts.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class NftPositionByCollectionsResponse(
    @SerializedName("collection")
    val collection: NFTCollectionResponse,

    @SerializedName("stats")
    val stats: NFTStatsResponse,

    @SerializedName("nfts")
    val nftResponse: List<NftResponse>
)
