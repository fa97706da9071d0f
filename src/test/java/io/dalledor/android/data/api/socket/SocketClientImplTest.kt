package io.dalledor.android.data.api.socket

import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.history.StreamHistoryPayload
import io.socket.client.Manager
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// Transaction history: History's feed is a socket stream that its caller subscribes to on another thread after asking
// for it; a server that answers at once (a page, then its end) still reaches the caller, or History would wait for good
@RunWith(RobolectricTestRunner::class)
class SocketClientImplTest {

    @Test
    fun `a reply that comes before the caller subscribes still reaches it`() {
        val manager = Manager(URI("http://localhost"))
        val answered = CountDownLatch(1)
        val socket = object : Socket(manager, "/address", Manager.Options()) {
            var open = false
            override fun connected() = open
            override fun connect(): Socket = apply { open = true }
            // The server: each request is answered at once, with a page of its scope and then its end
            override fun emit(event: String, vararg args: Any?): Emitter {
                val requestId = (args.first() as JSONObject).getJSONObject("payload").getString("request_id")
                listOf("received", "done").forEach { type ->
                    val reply = JSONObject().put("meta", JSONObject().put("request_id", requestId)).put("payload", JSONObject().put("actions", "[]"))
                    listeners("$type address actions").forEach { it.call(reply) }
                }
                answered.countDown()
                return this
            }
        }
        val client = AddressSocketClient(manager, socket).apply { connect() }

        val feed = client.stream(StreamHistoryPayload(addresses = listOf("0x70997970c51812dc3a010c7d01b50e0d17dc79c8"), nextPageCursor = null))
        assertTrue(answered.await(5, TimeUnit.SECONDS))
        val events = feed.test().awaitCount(2).values().map { it.event }
        assertEquals(listOf(SocketTypes.Event.RECEIVED, SocketTypes.Event.DONE), events)
    }
}
