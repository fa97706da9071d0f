/*
 * Gson-mapped NFT reference on a chain, with metadata and a combined asset code.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class NFTResponse(
    @SerializedName("chain")
    val chainSlug: String,

    @SerializedName("contractAddress")
    val contractAddress: String,

    @SerializedName("tokenId")
    val tokenId: String,

    @SerializedName("metadata")
    val metaData: NFTMetaDataResponse
) {
    /**
     * Joins contract and token with a colon, e.g. "C" and "7" give "C:7".
     */
    val assetCode: String
        get() = "$contractAddress:$tokenId"
}
