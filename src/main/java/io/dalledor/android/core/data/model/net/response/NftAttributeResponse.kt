package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * One trait of an NFT's metadata, e.g. key "Background" with value "Blue".
 */
data class NftAttributeResponse(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
)
