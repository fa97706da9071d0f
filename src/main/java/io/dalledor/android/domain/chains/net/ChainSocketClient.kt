/*
 * Socket client for the CHAIN namespace, limited to ChainScope scopes and built on a supplied
 * socket Manager.
 */
package io.dalledor.android.domain.chains.net

import io.socket.client.Manager
import io.dalledor.android.data.api.socket.SocketClientImpl
import io.dalledor.android.data.api.socket.SocketTypes

class ChainSocketClient(manager: Manager) : SocketClientImpl<ChainScope>(ChainScope::class.java, SocketTypes.SocketNamespace.CHAIN, manager)
