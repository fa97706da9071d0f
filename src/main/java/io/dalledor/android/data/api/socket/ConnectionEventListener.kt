/*
 * Callbacks for connect, disconnect and error events, each told which namespace raised them.
 */
package io.dalledor.android.data.api.socket

interface ConnectionEventListener {

    fun onConnect(namespace: SocketTypes.SocketNamespace)

    fun onDisconnect(namespace: SocketTypes.SocketNamespace)

    fun onError(namespace: SocketTypes.SocketNamespace, throwable: Throwable)
}
