/*
 * Session connection status, with an optional redirect URI and a pairing-already-exists flag.
 */
package io.dalledor.android.core.domain.wc.server.models

data class WCConnectionSessionState(
    val isConnected: Boolean,
    val redirectUri: String? = null,
    val isPairingAlreadyExistError: Boolean = false
)
