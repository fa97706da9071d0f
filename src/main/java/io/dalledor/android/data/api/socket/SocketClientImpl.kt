/*
 * Carries request/response traffic for one socket.io namespace over Rx streams. Each request
 * registers a replaying relay under its request id, and emitWhenConnected then records
 * subscriptions and either emits at once or queues GET/STREAM work until connect. listenSocket
 * routes every scoped incoming event to the relay named by meta.request_id. On connect, queued
 * requests run first, then remembered subscriptions are re-sent. connect must be called to install
 * these handlers, and disconnect removes them.
 */
package io.dalledor.android.data.api.socket

import com.google.gson.Gson
import com.jakewharton.rxrelay2.ReplayRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

/**
 * Scope must be an enum class, because listenSocket reads scopeClass.enumConstants to build its
 * handlers.
 */
abstract class SocketClientImpl<Scope : SocketScope>(
    private val scopeClass: Class<Scope>,
    private val namespace: SocketTypes.SocketNamespace,
    manager: Manager,
    private val gson: Gson = Gson(),
    providedSocket: Socket? = null,
) : SocketClient<Scope> {

    /**
     * Only one listener is kept, and a later set replaces it. While it is null, connection events
     * are only logged.
     */
    private var connectionEventListener: ConnectionEventListener? = null

    // GET/STREAM requests made while disconnected, sent once the socket connects
    private val pendingRequests = mutableListOf<() -> Unit>()
    /**
     * Holds the exact data() maps of live subscriptions, compared by map equality, so they can be
     * re-sent after each reconnect.
     */
    private val activeSubscriptions = mutableSetOf<Map<String, Any>>()
    /**
     * Keyed by request id and read from socket callback threads. A second request with the same id
     * replaces the earlier relay, which then gets no more replies.
     */
    private val responseSubjects = ConcurrentHashMap<String, ReplayRelay<SocketTransportObject>>()
    /**
     * A supplied socket wins; otherwise the manager opens the path made of a slash and
     * namespace.value.
     */
    private val socket: Socket = providedSocket ?: manager.socket("/${namespace.value}")

    override fun connect() {
        if (!socket.connected()) {
            // Clearing all handlers first keeps repeated connect calls from stacking duplicate
            // listeners that would deliver each reply twice.
            socket.off()
            setupListenersOnConnection(socket, namespace)
            listenSocket()
            socket.connect()
        }
    }

    override fun disconnect() {
        // Handlers go before the disconnect, so the listener hears no disconnect event and relays
        // stop receiving.
        socket.off()
        socket.disconnect()
    }

    override fun subscribe(payload: SocketPayload<Scope>): Flowable<SocketTransportObject> =
        bindRequest(SocketTypes.Action.SUBSCRIBE, payload)

    override fun get(payload: SocketPayload<Scope>): Flowable<SocketTransportObject> =
        bindRequest(SocketTypes.Action.GET, payload)

    override fun stream(payload: SocketPayload<Scope>): Flowable<SocketTransportObject> =
        bindRequest(SocketTypes.Action.STREAM, payload)

    override fun unsubscribe(payload: SocketPayload<Scope>) {
        // Removes the subscription from the restore set, drops the response relay for that
        // request from responseSubjects and emits.
        responseSubjects.remove(payload.requestId)
        emitWhenConnected(SocketTypes.Action.UNSUBSCRIBE, payload.data())
    }

    override fun setConnectionEventListener(connectionEventListener: ConnectionEventListener) {
        this.connectionEventListener = connectionEventListener
    }

    private fun listenSocket() {
        // Registers one handler per scope and event pair, named by event, namespace and scope
        // separated by spaces, e.g. "E N S".
        scopeClass.enumConstants.forEach { scope ->
            SocketTypes.Event.allCases.forEach { event ->
                val type = "${event.rawValue} ${namespace.value} ${scope.rawValue}"
                this.socket.on(type) { args ->
                    Timber.d("${namespace} $type $args")
                    val data = JSONObject(args.first().toString())
                    // Each message must carry meta.request_id. Replies whose id has no relay,
                    // including any that arrive after DONE, are ignored.
                    val requestId = data.getJSONObject("meta").getString("request_id")
                    responseSubjects[requestId]?.let {
                        // Only the payload field named by this handler's scope is passed on.
                        val payload = data.getJSONObject("payload")[scope.rawValue]
                        val meta = data.getJSONObject("meta")
                        it.accept(SocketTransportObject(requestId, event, payload, meta))

                        if (event == SocketTypes.Event.DONE) {
                            responseSubjects.remove(requestId)
                        }
                    }
                }
            }
        }
    }

    private fun setupListenersOnConnection(socket: Socket, socketName: SocketTypes.SocketNamespace) {
        socket.on(Socket.EVENT_CONNECT) {
            Timber.d("${Socket.EVENT_CONNECT} $namespace")
            // Queued GET/STREAM requests are sent before subscriptions are restored and before the
            // listener hears of the connect.
            processPendingRequests()
            restoreSubscriptions()
            connectionEventListener?.onConnect(socketName)
        }
        socket.on(Manager.EVENT_ERROR) {
            Timber.e(it[0] as Throwable)
            connectionEventListener?.onError(socketName, it[0] as Throwable)
        }
        socket.on(Socket.EVENT_DISCONNECT) {
            Timber.d(Socket.EVENT_DISCONNECT)
            connectionEventListener?.onDisconnect(socketName)
        }
        socket.on(Socket.EVENT_CONNECT_ERROR) {
            Timber.e(it[0] as Throwable)
            connectionEventListener?.onError(socketName, it[0] as Throwable)
        }
    }

    private fun processPendingRequests() {
        synchronized(pendingRequests) {
            try {
                // Queued lambdas call emit directly, so they cannot re-queue. If one throws, the
                // rest are skipped and the list is not cleared, so every entry runs again on the
                // next connect.
                pendingRequests.forEach { it.invoke() }
                pendingRequests.clear()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun restoreSubscriptions() {
        synchronized(activeSubscriptions) {
            // Each re-send's launched coroutine waits for this lock, and the contains check there
            // keeps the set from growing.
            activeSubscriptions.forEach { data ->
                emitWhenConnected(SocketTypes.Action.SUBSCRIBE, data)
            }
        }
    }

    private fun emitWhenConnected(
        action: SocketTypes.Action,
        rawPayload: Map<String, Any>,
    ) {
        // Work moves to a background coroutine, so callers return at once and the order of
        // emissions across calls is not fixed.
        GlobalScope.launch(Dispatchers.Default) {
            synchronized(activeSubscriptions) {
                if (action == SocketTypes.Action.SUBSCRIBE && !activeSubscriptions.contains(rawPayload)) {
                    activeSubscriptions.add(rawPayload)
                }
                // UNSUBSCRIBE matches only if its data() map equals the subscribed one, with the
                // same request id, payload and meta.
                if (action == SocketTypes.Action.UNSUBSCRIBE && activeSubscriptions.contains(rawPayload)) {
                    activeSubscriptions.remove(rawPayload)
                }
            }

            synchronized(pendingRequests) {
                // While disconnected, only GET and STREAM are queued. SUBSCRIBE is re-sent by
                // restoreSubscriptions on connect, and UNSUBSCRIBE is dropped, having already left
                // the restore set.
                if (socket.connected()) {
                    emit(action, rawPayload)
                } else if (action == SocketTypes.Action.GET ||
                    action == SocketTypes.Action.STREAM
                ) {
                    pendingRequests.add {
                        emit(action, rawPayload)
                    }
                }
            }
        }
    }

    private fun emit(action: SocketTypes.Action, rawPayload: Map<String, Any>) {
        // Gson renders the map as a JSON string, which is parsed into the JSONObject that the
        // socket sends. The ack is only logged.
        val jsonPayload = gson.toJson(rawPayload.filterValues { it != null })
        socket.emit(
            action.value,
            JSONObject(jsonPayload),
            Ack {
                Timber.d(it[0].toString())
            },
        )
    }

    private fun <Payload : SocketPayload<Scope>> bindRequest(
        action: SocketTypes.Action,
        payload: Payload,
    ): Flowable<SocketTransportObject> {
        // A replaying relay: callers subscribe after this returns (often on another thread), and a fast reply, its DONE
        // included, must still reach them
        val responseSubject = ReplayRelay.create<SocketTransportObject>()
        val requestId = payload.requestId
        // The relay is registered before emitting, so no reply can arrive before it can be routed.
        responseSubjects[requestId] = responseSubject

        emitWhenConnected(action, payload.data())

        // LATEST keeps only the newest item when the subscriber falls behind.
        return responseSubject.toFlowable(BackpressureStrategy.LATEST)
    }
}
