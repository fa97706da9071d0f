/*
 * Lets one object both receive socket connection events and network-state changes, and expose
 * per-namespace connection-state streams with explicit connect and disconnect.
 */
package io.dalledor.android.core.data.net.socket

import io.reactivex.Observable
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.data.api.socket.ConnectionEventListener
import io.dalledor.android.data.api.socket.SocketTypes

interface SocketConnectivityService :
    ConnectionEventListener,
    NetworkConnectivityProvider.NetworkConnectivityStateListener {
    fun observeConnectionState(namespace: SocketTypes.SocketNamespace): Observable<Boolean>
    fun connect()
    fun disconnect()
}
