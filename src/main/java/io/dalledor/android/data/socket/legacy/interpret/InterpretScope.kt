/*
 * Interpret-namespace scopes for transaction or signature, each with its wire string.
 */
package io.dalledor.android.data.socket.legacy.interpret

import io.dalledor.android.data.api.socket.SocketScope

enum class InterpretScope(override val rawValue: String) : SocketScope {
    TRANSACTION("transaction"),
    SIGNATURE("signature"),
}
