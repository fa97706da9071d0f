package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * A named link about an NFT, such as its marketplace page.
 */
data class RelevantUrlsResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("url")
    val url: String
)
