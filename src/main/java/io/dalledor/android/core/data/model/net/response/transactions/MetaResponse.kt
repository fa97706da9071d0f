/*
 * Holds the meta block of an address-actions page: the queried address or addresses, the currency,
 * the page limit, the active search and filters, and the cursors. The filter checks treat empty
 * chain, asset-type and code lists as no filter. A null cursor marks the first page.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor

data class MetaResponse(
    @SerializedName("status")
    val status: String,

    @SerializedName("address")
    val address: String? = null,
    @SerializedName("addresses")
    val addresses: List<String> = emptyList(),

    @SerializedName("currency")
    val currency: String,

    @SerializedName("actions_limit")
    val limit: Int,

    @SerializedName("actions_search_query")
    val searchQuery: String? = null,

    @SerializedName("actions_chains")
    val chains: List<String> = emptyList(),

    @SerializedName("actions_asset_types")
    val assetTypes: List<String> = emptyList(),

    @SerializedName("actions_fungible_ids")
    val assetCodes: List<String> = emptyList(),

    @SerializedName("next_cursor")
    val nextCursor: HistoryActionsCursor?,

    @SerializedName("cursor")
    val cursor: HistoryActionsCursor?
) {

    /**
     * For example, assetTypes of ["nft, fungible"] with empty chains and codes counts as no
     * filter, because that single entry is treated like no asset-type filter.
     */
    fun areFiltersNotActive(): Boolean =
        (assetTypes.isNullOrEmpty() || assetTypes[0] == "nft, fungible")
            && chains.isNullOrEmpty() && assetCodes.isNullOrEmpty()

    fun areFiltersActive(): Boolean = !areFiltersNotActive()

    fun isFirstPage(): Boolean = cursor == null
}
