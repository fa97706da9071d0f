/*
 * Gson-mapped NFT metadata: a required name plus nested content metadata.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class NFTMetaDataResponse(
    @SerializedName("name")
    val name: String,

    @SerializedName("content")
    val content: ContentMetaDataResponse
)
