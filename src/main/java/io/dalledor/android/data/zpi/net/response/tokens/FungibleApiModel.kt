/*
 * Gson-mapped description of a fungible token: a required id plus optional display data, flags and
 * per-chain implementations.
 */
package io.dalledor.android.data.zpi.net.response.tokens

import com.google.gson.annotations.SerializedName

data class FungibleApiModel(
    // Required fields
    @SerializedName("id") val id: String,
    // Optional fields
    @SerializedName("name") val name: String?,
    @SerializedName("symbol") val symbol: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("meta") val meta: MetaApiModel?,
    @SerializedName("verified") val verified: Boolean?,
    @SerializedName("new") val isNew: Boolean?,
    @SerializedName("implementations") val implementations: ImplementationsApiModel?
)
