/*
 * Binds SocketClientImpl to the transaction namespace and the TransactionScope values.
 */
package io.dalledor.android.data.socket.legacy.transaction

import io.socket.client.Manager
import io.dalledor.android.data.api.socket.SocketClientImpl
import io.dalledor.android.data.api.socket.SocketTypes

/**
 * Every socket behaviour comes from SocketClientImpl; this class only supplies its arguments.
 */
class TransactionSocketClient(
        val manager: Manager
) : SocketClientImpl<TransactionScope>(
        scopeClass = TransactionScope::class.java,
        namespace = SocketTypes.SocketNamespace.TRANSACTION,
        manager = manager
)
