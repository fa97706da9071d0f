/*
 * Describes a socket request that registers a transaction hash on a given chain.
 */
package io.dalledor.android.data.socket.legacy.transaction

import io.dalledor.android.data.api.socket.SocketPayload
import java.util.UUID

class RegisterTransactionHashPayload(
        override val scope: TransactionScope = TransactionScope.REGISTER,
        override val requestId: String = UUID.randomUUID().toString(),
        val hash: String,
        val chainSlug: String
) : SocketPayload<TransactionScope> {

    /**
     * The chain slug is sent under the "chain" key; requestId is a new random UUID for each
     * instance unless one is passed in.
     */
    override fun encodePayload(): Map<String, Any> {
        return mapOf(
                "chain" to chainSlug,
                "hash" to hash
        )
    }
}
