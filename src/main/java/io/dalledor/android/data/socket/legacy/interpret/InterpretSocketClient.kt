package io.dalledor.android.data.socket.legacy.interpret

import io.socket.client.Manager
import io.dalledor.android.data.api.socket.SocketClientImpl
import io.dalledor.android.data.api.socket.SocketTypes

/**
 * Legacy socket client for the interpret namespace
 */
class InterpretSocketClient(socketManager: Manager) : SocketClientImpl<InterpretScope>(
    InterpretScope::class.java,
    SocketTypes.SocketNamespace.INTERPRET,
    socketManager,
)
