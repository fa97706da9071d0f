/*
 * Wraps the list of per-collection groups found under the JSON key nft-positions-by-collection.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class NftPositionsByCollectionsResponse(
    @SerializedName("nft-positions-by-collection")
    val nftPositions: List<NftPositionByCollectionsResponse>
)
