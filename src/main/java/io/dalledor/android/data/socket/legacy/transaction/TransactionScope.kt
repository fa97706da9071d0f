/*
 * Lists the transaction socket scopes; each entry carries its raw wire string.
 */
package io.dalledor.android.data.socket.legacy.transaction

import io.dalledor.android.data.api.socket.SocketScope

enum class TransactionScope(override val rawValue: String) : SocketScope {
    REGISTER("register")
}
