/*
 * Address-namespace scopes, each paired with the raw string the socket protocol uses.
 */
package io.dalledor.android.data.socket.legacy.adresss

import io.dalledor.android.data.api.socket.SocketScope

enum class AddressScope(override val rawValue: String) : SocketScope {
    ACTIONS("actions"),

    ACTION("action"),

    ACTIVITY("activity")
}
