/*
 * Gson-mapped per-chain entry for a token, holding an address, chain slug and decimal count, each
 * possibly null.
 */
package io.dalledor.android.data.zpi.net.response.tokens

import com.google.gson.annotations.SerializedName

data class ImplementationApiModel(
    // Optional fields
    @SerializedName("address") val address: String?,
    @SerializedName("chainSlug") val chainSlug: String?,
    @SerializedName("decimal") val decimal: Int?
)
