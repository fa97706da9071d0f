/*
 * Gson model of a token community that an ability refers to. The raw contract type string is kept
 * private and exposed only as a TokenContractType.
 */
package io.dalledor.android.domain.perks.net.response

import com.google.gson.annotations.SerializedName

class PerkCommunityResponse(

    @SerializedName("chain")
    val chain: String,

    @SerializedName("contractAddress")
    val contractAddress: String,

    @SerializedName("currencyCode")
    val currencyCode: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("imageUrl")
    val imageUrl: String?,

    @SerializedName("type")
    private val _type: String,
) {

    /**
     * The getter is evaluated on every read and matches the raw string exactly. Any value not
     * listed, including one that differs only in spelling, separator or case, yields UNKNOWN.
     */
    val type: TokenContractType
        get() {
            return when (_type) {
                "ERC-20" -> TokenContractType.ERC_20
                "ERC_1155" -> TokenContractType.ERC_1155
                "ERC_721" -> TokenContractType.ERC_721
                else -> TokenContractType.UNKNOWN
            }
        }
}
