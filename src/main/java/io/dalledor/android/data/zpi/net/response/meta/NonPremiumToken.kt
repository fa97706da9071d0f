/*
 * Gson-mapped token entry with a generation and an id, both kept as strings.
 */
package io.dalledor.android.data.zpi.net.response.meta

import com.google.gson.annotations.SerializedName

data class NonPremiumToken(
    @SerializedName("generation")
    val generation: String,
    @SerializedName("id")
    val id: String,
)
