package io.dalledor.android.domain.wc

/**
 * Why a WalletConnect connection attempt fails before it reaches the relay; WalletConnectHandlerPresenter shows a
 * different message for each.
 */
sealed class WCException(message: String) : Exception(message) {
    /** The URI is a WalletConnect v1 one, a protocol that has been shut down. */
    class WCV1ShutdownException : WCException("WalletConnect v1 is no longer supported")

    /** The scanned or linked text is not a WalletConnect URI that can be parsed. */
    class InvalidSessionException : WCException("Invalid WalletConnect URI")

    /** The URI belongs to a session that is already connected. */
    class SessionAlreadyConnectedException : WCException("The session is already connected")
}
