package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * Media links of an NFT's metadata; type is the declared media type, and any link may be absent.
 */
data class NftContentResponse(
    @SerializedName("type")
    val type: String?,
    @SerializedName("image_preview")
    val imagePreview: String?,
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("audio_url")
    val audioUrl: String?
)
