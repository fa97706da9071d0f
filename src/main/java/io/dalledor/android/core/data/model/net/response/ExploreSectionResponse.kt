package io.dalledor.android.core.data.model.net.response

import com.google.gson.annotations.SerializedName

/**
 * An explore category of the socket's categories list. order_by holds one entry: the field to sort
 * by, mapped to the direction.
 */
data class ExploreSectionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("tagline") val tagline: String,
    @SerializedName("order_by") val mOrderBy: Map<String, String>,
    @SerializedName("display_type") val displayType: String
)
