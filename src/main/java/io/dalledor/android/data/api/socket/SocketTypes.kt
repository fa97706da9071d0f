/*
 * Groups enums that pair socket actions, events and namespaces with their lowercase string values.
 */
package io.dalledor.android.data.api.socket

object SocketTypes {

    enum class Action(val value: String) {
        GET("get"),
        SUBSCRIBE("subscribe"),
        UNSUBSCRIBE("unsubscribe"),

        @Suppress("unused")
        STREAM("stream"),
        ;

        /**
         * Derives the text from the constant's name rather than from value; for every entry shown
         * the two match, so GET gives "get".
         */
        override fun toString(): String {
            return name.lowercase()
        }
    }

    enum class Event(val rawValue: String) {
        RECEIVED("received"),
        CHANGED("changed"),
        APPENDED("appended"),
        REMOVED("removed"),
        DONE("done"),
        ;

        companion object {
            /**
             * Built on first access and then reused, listing the entries in declaration order.
             */
            val allCases: List<Event> by lazy { Event.entries.toList() }
        }
    }

    enum class SocketNamespace(val value: String) {
        ADDRESS("address"),
        ASSETS("assets"),
        NOTIFICATIONS("notifications"),
        CHAIN("chains"),
        TRANSACTION("transaction"),
        INTERPRET("interpret")
    }
}
