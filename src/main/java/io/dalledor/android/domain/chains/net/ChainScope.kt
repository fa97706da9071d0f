/*
 * Socket scopes for chains, currently only INFO with raw value "info".
 */
package io.dalledor.android.domain.chains.net

import io.dalledor.android.data.api.socket.SocketScope

enum class ChainScope(override val rawValue: String) : SocketScope {
    INFO("info");
}
