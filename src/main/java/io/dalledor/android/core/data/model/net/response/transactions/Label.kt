/*
 * Gson model for an action label: type, value, an optional icon URL and a required display value.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName

data class Label(
    @SerializedName(value = "type") val _type: String,
    @SerializedName(value = "value") val value: String,
    @SerializedName(value = "icon_url") val iconUrl: String?,
    @SerializedName(value = "display_value") val displayValue: DisplayValue
)
