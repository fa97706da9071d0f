package io.dalledor.android.data.socket.legacy.adresss

import io.socket.client.Manager
import io.socket.client.Socket
import io.dalledor.android.data.api.socket.SocketClientImpl
import io.dalledor.android.data.api.socket.SocketTypes

/**
 * Legacy socket client for the address namespace
 */
class AddressSocketClient(val manager: Manager, val socket: Socket) :
    SocketClientImpl<AddressScope>(
        AddressScope::class.java,
        SocketTypes.SocketNamespace.ADDRESS,
        manager,
        providedSocket = socket
    )
