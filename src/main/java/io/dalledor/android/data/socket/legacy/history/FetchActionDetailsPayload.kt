/*
 * Builds the request for one history action's details in the ACTION scope. The account address,
 * the action's id and timestamp, and the default currency's title go into a string-keyed map.
 */
package io.dalledor.android.data.socket.legacy.history

import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.android.data.socket.legacy.adresss.AddressScope
import io.dalledor.data.settings.models.Currency
import java.util.UUID

class FetchActionDetailsPayload(
    override val scope: AddressScope = AddressScope.ACTION,
    override val requestId: String = UUID.randomUUID().toString(),
    private val actionId: String,
    private val timestamp: String,
    private val accountAddress: String,
) : SocketPayload<AddressScope> {
    override fun encodePayload(): Map<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("address", accountAddress)
            // This is always the default currency, because no constructor argument can override
            // it.
            put("currency", Currency.default.title)
            put("action_id", actionId)
            put("action_timestamp", timestamp)
        }
    }
}
