/*
 * The contract for a client bound to one socket scope type: connect and disconnect, three request
 * kinds that each return a stream of replies for one payload, unsubscribe, and a connection
 * listener.
 */
package io.dalledor.android.data.api.socket

import io.reactivex.Flowable

interface SocketClient<Scope : SocketScope> {

    fun connect()

    fun disconnect()

    fun get(payload: SocketPayload<Scope>): Flowable<SocketTransportObject>

    fun stream(payload: SocketPayload<Scope>): Flowable<SocketTransportObject>

    fun subscribe(payload: SocketPayload<Scope>): Flowable<SocketTransportObject>

    fun unsubscribe(payload: SocketPayload<Scope>)

    fun setConnectionEventListener(connectionEventListener: ConnectionEventListener)
}
