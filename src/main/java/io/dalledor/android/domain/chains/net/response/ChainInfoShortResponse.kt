/*
 * Gson shape for a chain summary: the JSON "id" is read into slug, and the icon and testnet fields
 * also accept the alternate keys iconUrl and testnet.
 */
package io.dalledor.android.domain.chains.net.response

import com.google.gson.annotations.SerializedName

class ChainInfoShortResponse(
    @SerializedName("id")
    val slug: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("explorer_tx_url")
    val explorerTxUrl: String? = null,

    @SerializedName("icon_url", alternate = ["iconUrl"])
    val iconUrl: String? = null,

    @SerializedName("is_testnet", alternate = ["testnet"])
    val isTestnet: Boolean = false,
)
