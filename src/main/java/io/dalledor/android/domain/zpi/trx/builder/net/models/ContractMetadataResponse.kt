/*
 * Gson model of contract metadata, with an optional nested explorer entry that holds a transaction
 * URL and a name.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

data class ContractMetadataResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("explorer")
    val explorer: ExplorerResponse?
) {
    data class ExplorerResponse(
        @SerializedName("txUrl")
        val txUrl: String?,
        @SerializedName("name")
        val name: String
    )
}
