// Stand-in for the WalletConnect relay server (a WebSocket service): a process-wide relay through which every client
// on this machine (the app's WalletKit/SignClient and any peer SignEngine) publishes and subscribes by topic.
// Like the server it sees only topics and sealed envelopes, never forwards a message back to its publisher, and
// keeps messages for a topic nobody else listens to until someone subscribes. Delivery is asynchronous and in
// order, on one relay thread.
package com.reown.android.relay

import java.util.concurrent.Executors

object InProcessRelay {
    private class Subscriber(val client: Any, val onMessage: (topic: String, message: String) -> Unit)
    private class Stored(val publisher: Any, val message: String)

    private val delivery = Executors.newSingleThreadExecutor { Thread(it, "wc-relay").apply { isDaemon = true } }
    private val subscribers = HashMap<String, MutableList<Subscriber>>()
    private val mailbox = HashMap<String, MutableList<Stored>>()

    @Synchronized
    fun subscribe(topic: String, client: Any, onMessage: (topic: String, message: String) -> Unit) {
        val list = subscribers.getOrPut(topic) { mutableListOf() }
        if (list.any { it.client === client }) return
        val subscriber = Subscriber(client, onMessage)
        list += subscriber
        val waiting = mailbox[topic] ?: return
        waiting.filter { it.publisher !== client }.forEach { deliver(subscriber, topic, it.message) }
        waiting.removeAll { it.publisher !== client }
        if (waiting.isEmpty()) mailbox.remove(topic)
    }

    @Synchronized
    fun unsubscribe(topic: String, client: Any) {
        subscribers[topic]?.removeAll { it.client === client }
        if (subscribers[topic]?.isEmpty() == true) subscribers.remove(topic)
    }

    @Synchronized
    fun publish(topic: String, message: String, publisher: Any) {
        val receivers = subscribers[topic].orEmpty().filter { it.client !== publisher }
        if (receivers.isEmpty()) mailbox.getOrPut(topic) { mutableListOf() } += Stored(publisher, message)
        receivers.forEach { deliver(it, topic, message) }
    }

    private fun deliver(subscriber: Subscriber, topic: String, message: String) =
        delivery.execute { runCatching { subscriber.onMessage(topic, message) } }
}
