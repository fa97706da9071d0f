/*
 * Builds the socket request for chain info: encodePayload turns the filters into a string-keyed
 * map, and each instance gets a fresh random request id unless one is passed.
 */
package io.dalledor.android.domain.chains.net.payload

import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.android.domain.chains.net.ChainScope
import java.util.UUID

class ChainInfoPayload(
    override val scope: ChainScope = ChainScope.INFO,
    override val requestId: String = UUID.randomUUID().toString(),
    val supportedOnly: Boolean = false,
    val includeTestnets: Boolean,
    val group: Group? = null,
    val searchQuery: String? = null,
    val limit: Int? = null
) : SocketPayload<ChainScope> {

    enum class Group(val rawValue: String) {
        TESTNETS("testnets")
    }

    override fun encodePayload(): Map<String, Any> {
        // A null group or search query is sent as an empty string, while a null limit leaves the
        // "limit" key out entirely.
        val map = mutableMapOf<String, Any>(
            "supported_only" to supportedOnly,
            "include_testnets" to includeTestnets,
            "group" to (group?.rawValue ?: ""),
            "search_query" to (searchQuery ?: "")
        )

        limit?.let {
            map["limit"] = it
        }

        return map
    }
}
