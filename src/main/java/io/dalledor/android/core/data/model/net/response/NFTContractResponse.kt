package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of a wallet's collection stats: the collection and the wallet's holdings in it.
 */
data class NFTContractResponse(
    @SerializedName("collection")
    val collection: NFTCollectionResponse,
    @SerializedName("stats")
    val stats: NFTStatsResponse
)
