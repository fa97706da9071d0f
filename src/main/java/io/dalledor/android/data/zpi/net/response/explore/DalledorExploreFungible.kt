/*
 * Gson-mapped explore entry for a fungible token, with optional market metadata in meta.
 */
package io.dalledor.android.data.zpi.net.response.explore

import com.google.gson.annotations.SerializedName

data class DalledorExploreFungible(
    @SerializedName("name")
    val name: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("symbol")
    val symbol: String?,

    @SerializedName("verified")
    private val verified: Boolean?,

    @SerializedName("meta")
    val meta: DalledorExploreFungibleMeta?
) {

    /**
     * An absent or null verified flag reads as false, so callers never have to handle null.
     */
    val isTokenVerified: Boolean
        get() = verified ?: false

}
