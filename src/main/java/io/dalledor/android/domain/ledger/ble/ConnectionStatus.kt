/*
 * Lists the connection states that the transport emits, including failure and teardown.
 */
package io.dalledor.android.domain.ledger.ble

enum class ConnectionStatus {
    READY,
    CONNECTED,
    CONNECTING,
    FAILED_TO_CONNECT,
    DISCONNECTED,
    DISCONNECTING
}
