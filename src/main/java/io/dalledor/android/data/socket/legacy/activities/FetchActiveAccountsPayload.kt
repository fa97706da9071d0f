/*
 * Builds a socket request for the active accounts of the given addresses under the activity scope.
 */
package io.dalledor.android.data.socket.legacy.activities

import io.dalledor.android.data.api.socket.SocketPayload
import io.dalledor.android.data.socket.legacy.adresss.AddressScope
import java.util.UUID

class FetchActiveAccountsPayload(
    override val scope: AddressScope = AddressScope.ACTIVITY,
    override val requestId: String = UUID.randomUUID().toString(),
    private val addresses: List<String>
): SocketPayload<AddressScope> {
    override fun encodePayload(): Map<String, Any> = mapOf(
        "addresses" to addresses,
    )
}
