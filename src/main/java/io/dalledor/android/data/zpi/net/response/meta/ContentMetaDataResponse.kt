/*
 * Carries media metadata read from JSON by Gson; only type is required.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

/**
 * Every URL may be null, so callers must check before loading media.
 */
data class ContentMetaDataResponse(
    @SerializedName("type") val type: String,
    @SerializedName("audioUrl") val audioUrl: String?,
    @SerializedName("imagePreviewUrl") val imagePreviewUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("videoUrl") val videoUrl: String?
)
