/*
 * Gson model of an NFT's metadata block; name and content are nullable, while description, tags
 * and attributes are declared non-null.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

data class NftMetadataResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String,

    @SerializedName("tags")
    val tags: List<String>,

    @SerializedName("content")
    val content: NftContentResponse?,

    @SerializedName("attributes")
    val attributes: List<NftAttributeResponse>
)
