/*
 * Builds the paged history request sent in the ACTIONS scope. encodePayload turns the constructor
 * arguments into a string-keyed map. Optional keys are added only when their value is non-null, so
 * unset options are left out rather than sent as null.
 */
package io.dalledor.android.data.socket.legacy.history

import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.android.data.socket.legacy.adresss.AddressScope
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.data.settings.models.Currency
import java.util.UUID

class StreamHistoryPayload(
    override val scope: AddressScope = AddressScope.ACTIONS,
    override val requestId: String = UUID.randomUUID().toString(),
    private val addresses: List<String>,
    private val limit: Int = 25,
    private val nextPageCursor: HistoryActionsCursor?,
    private val filters: HistoryFilters? = null,
    private val currency: Currency = Currency.default,
    private val searchQuery: String? = null,
    private val assetCodes: List<String>? = null,
    private val chainSlugs: List<String>? = null,
) : SocketPayload<AddressScope> {
    override fun encodePayload(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            // A single address goes under "address" as a string. Zero or several addresses go
            // under "addresses" as a list.
            if (addresses.size == 1) {
                put("address", addresses.first())
            } else {
                put("addresses", addresses)
            }
            put("actions_limit", limit)
            put("currency", currency.title)
            nextPageCursor?.let { put("cursor", it) }
            searchQuery?.let { put("actions_search_query", it) }
            // Action types are sent only when the filter lists at least one. Asset type below is
            // sent whenever filters are present.
            filters?.let {
                if (!it.transactionTypes.isNullOrEmpty()) {
                    put("actions_action_types", it.toRequestParams())
                }
            }
            filters?.let {
                put("actions_asset_types", it.assetType.apiValue)
            }
            assetCodes?.let {
                put("actions_fungible_ids", it)
            }
            chainSlugs?.let {
                put("actions_chains", it)
            }
            // A fresh UUID is generated on every call, separate from the requestId property.
            put("request_id", UUID.randomUUID().toString())
            // Spam filtering is on unless asset codes are given. Null or empty gives "no_spam",
            // while one or more codes give "no_filter".
            put("actions_spam_filter", if (assetCodes.isNullOrEmpty()) "no_spam" else "no_filter")
        }
    }
}
