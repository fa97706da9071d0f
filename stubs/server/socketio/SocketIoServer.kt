/*
 * Local servers (stubs/server): the socket.io side of the app's backend (the host Keys.baseUrl names). It speaks the
 * part of the protocol the app's client (io.socket:socket.io-client 2.1.x: socket.io protocol 5 over engine.io 4,
 * WebSocket transport only, multiplexed namespaces) uses: the engine.io open packet and heartbeat, namespace
 * connect/disconnect, events with and without acknowledgements, and connect errors for a wrong api token. The
 * WebSocket itself is Java-WebSocket's server.
 */
package server.socketio

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import server.Json
import server.obj
import server.http.HttpRequest
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/** One namespace's behaviour. */
interface SocketNamespace {
    fun onConnect(client: SocketClient) {}
    fun onDisconnect(client: SocketClient) {}

    /** An event from the client; [ack] is set when the client asked for an acknowledgement. */
    fun onEvent(client: SocketClient, event: String, args: List<JsonElement>, ack: ((List<Any?>) -> Unit)?)
}

/** A client's connection to one namespace. */
class SocketClient internal constructor(
    private val server: SocketIoServer,
    internal val conn: WebSocket,
    val namespace: String,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
) {
    val id: String = UUID.randomUUID().toString().replace("-", "").take(20)
    /** Free room for the namespace's own per-client state. */
    val attributes: MutableMap<String, Any> = ConcurrentHashMap()

    @Volatile
    var connected = true
        internal set

    /**
     * Unlike socket.io's emit, this emit takes no acknowledgement callback, so the server cannot
     * ask the client for an ack; it also drops the event without error once the client has
     * disconnected.
     */
    fun emit(event: String, vararg args: Any?) {
        if (!connected) return
        val payload = JsonArray().apply {
            add(event)
            args.forEach { add(Json.toJson(it)) }
        }
        server.send(conn, "2" + server.nspPrefix(namespace) + Json.gson.toJson(payload))
    }
}

class SocketIoServer(
    port: Int = 0,
    bind: String = "127.0.0.1",
    /** When set, a connection must carry this token (query api_token, or "Authorization: <scheme> <token>"). */
    private val apiToken: String? = null,
    private val pingIntervalMs: Long = 25_000,
    private val pingTimeoutMs: Long = 20_000,
) {
    private val namespaces = ConcurrentHashMap<String, SocketNamespace>()
    private val sessions = ConcurrentHashMap<WebSocket, Session>()
    private val started = java.util.concurrent.CountDownLatch(1)
    private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "socketio-ping").apply { isDaemon = true } }
    val events: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private class Session(val sid: String, val query: Map<String, List<String>>, val headers: Map<String, String>) {
        val clients = ConcurrentHashMap<String, SocketClient>()
        @Volatile var lastPong = System.currentTimeMillis()
    }

    private val ws = object : WebSocketServer(InetSocketAddress(bind, port)) {
        override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
            val resource = handshake.resourceDescriptor
            val query = HttpRequest.parseQuery(resource.substringAfter('?', ""))
            val headers = mutableMapOf<String, String>()
            handshake.iterateHttpFields().forEach { headers[it.lowercase()] = handshake.getFieldValue(it) }
            val session = Session(UUID.randomUUID().toString().replace("-", ""), query, headers)
            sessions[conn] = session
            val open = obj(
                "sid" to session.sid,
                "upgrades" to emptyList<String>(),
                "pingInterval" to pingIntervalMs,
                "pingTimeout" to pingTimeoutMs,
                "maxPayload" to 1_000_000,
            )
            conn.send("0" + Json.gson.toJson(open))
        }

        override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
            val session = sessions.remove(conn) ?: return
            session.clients.values.forEach { c ->
                c.connected = false
                namespaces[c.namespace]?.runCatching { onDisconnect(c) }
            }
        }

        override fun onMessage(conn: WebSocket, message: String) {
            val session = sessions[conn] ?: return
            if (message.isEmpty()) return
            when (message[0]) {
                '2' -> conn.send("3" + message.substring(1)) // a client ping (engine.io 3 style): answer it
                '3' -> session.lastPong = System.currentTimeMillis()
                '1' -> conn.close()
                '4' -> onPacket(conn, session, message.substring(1))
            }
        }

        override fun onError(conn: WebSocket?, ex: Exception) {
            events += "error ${ex.message}"
        }

        override fun onStart() {
            started.countDown()
        }
    }.apply {
        isReuseAddr = true
        connectionLostTimeout = 0
    }

    val port: Int get() = ws.port

    fun register(namespace: String, handler: SocketNamespace) {
        namespaces[normalize(namespace)] = handler
    }

    fun start(): Int {
        ws.start()
        // WebSocketServer binds on its own thread; wait until it listens.
        check(started.await(10, TimeUnit.SECONDS)) { "socket.io server did not start" }
        timer.scheduleAtFixedRate({ heartbeat() }, pingIntervalMs, pingIntervalMs, TimeUnit.MILLISECONDS)
        return ws.port
    }

    fun stop() {
        timer.shutdownNow()
        runCatching { ws.stop(500) }
    }

    /** Every connected client of a namespace. */
    fun clients(namespace: String): List<SocketClient> =
        sessions.values.flatMap { it.clients.values }.filter { it.namespace == normalize(namespace) && it.connected }

    internal fun nspPrefix(namespace: String) = if (namespace == "/") "" else "$namespace,"

    internal fun send(conn: WebSocket, packet: String) {
        if (conn.isOpen) runCatching { conn.send("4$packet") }
    }

    private fun normalize(ns: String) = if (ns.startsWith("/")) ns else "/$ns"

    private fun heartbeat() {
        val now = System.currentTimeMillis()
        sessions.forEach { (conn, session) ->
            if (now - session.lastPong > pingIntervalMs + pingTimeoutMs + pingIntervalMs) {
                // The stub closes a connection only when no pong has come for two ping intervals
                // plus the ping timeout, and it checks only on each heartbeat tick. A real
                // engine.io server closes when the pong to its ping is not back within
                // pingTimeout.
                conn.close()
            } else if (conn.isOpen) {
                runCatching { conn.send("2") }
            }
        }
    }

    private fun authorized(session: Session, auth: JsonElement?): Boolean {
        val expected = apiToken ?: return true
        val fromQuery = session.query["api_token"]?.firstOrNull()
        val fromHeader = session.headers["authorization"]?.substringAfterLast(' ')
        val fromAuth = auth?.takeIf { it.isJsonObject }?.asJsonObject?.get("token")?.takeIf { it.isJsonPrimitive }?.asString
        return listOf(fromQuery, fromHeader, fromAuth).any { it == expected }
    }

    private fun onPacket(conn: WebSocket, session: Session, packet: String) {
        if (packet.isEmpty()) return
        // Only the packet types 0 to 3 are acted on. Binary events and binary acks (types 5 and
        // 6), which socket.io supports, fall through the type switch below and are ignored.
        val type = packet[0]
        var i = 1
        var nsp = "/"
        if (i < packet.length && packet[i] == '/') {
            val comma = packet.indexOf(',', i)
            val end = if (comma < 0) packet.length else comma
            nsp = packet.substring(i, end)
            i = if (comma < 0) packet.length else comma + 1
        }
        val idStart = i
        while (i < packet.length && packet[i].isDigit()) i++
        val ackId = if (i > idStart) packet.substring(idStart, i).toLong() else null
        val body = packet.substring(i)
        val data: JsonElement? = if (body.isNotEmpty()) runCatching { Json.parse(body) }.getOrNull() else null
        events += "$type $nsp $body".take(500)

        when (type) {
            '0' -> { // CONNECT
                val handler = namespaces[nsp]
                when {
                    handler == null -> send(conn, "4${nspPrefix(nsp)}" + Json.gson.toJson(obj("message" to "Invalid namespace")))
                    !authorized(session, data) -> send(conn, "4${nspPrefix(nsp)}" + Json.gson.toJson(obj("message" to "Unauthorized: bad api token")))
                    else -> {
                        val client = SocketClient(this, conn, nsp, session.query, session.headers)
                        session.clients[nsp] = client
                        send(conn, "0${nspPrefix(nsp)}" + Json.gson.toJson(obj("sid" to client.id)))
                        runCatching { handler.onConnect(client) }
                    }
                }
            }
            '1' -> { // DISCONNECT
                session.clients.remove(nsp)?.let { c ->
                    c.connected = false
                    namespaces[nsp]?.runCatching { onDisconnect(c) }
                }
            }
            '2' -> { // EVENT
                val client = session.clients[nsp] ?: return
                val handler = namespaces[nsp] ?: return
                val array = data?.takeIf { it.isJsonArray }?.asJsonArray ?: return
                if (array.size() == 0) return
                val event = array[0].asString
                val args = array.drop(1)
                val ack: ((List<Any?>) -> Unit)? = ackId?.let { id ->
                    { values -> send(conn, "3${nspPrefix(nsp)}$id" + Json.gson.toJson(Json.toJson(values))) }
                }
                try {
                    handler.onEvent(client, event, args, ack)
                } catch (e: Exception) {
                    events += "handler error on $nsp $event: $e"
                    // When a handler throws, the stub answers through the ack with a status
                    // "error" object. socket.io itself sends no ack for a throwing handler.
                    ack?.invoke(listOf(obj("status" to "error", "message" to (e.message ?: e.toString()))))
                }
            }
            '3' -> Unit // ACK from the client: nothing is waiting on one
        }
    }
}
