/*
 * Enumerates the seven wallet actions that a WalletActionUIItem can carry.
 */
package io.dalledor.android.feature.wallet.actions.presentation.models

enum class WalletAction {
    CONNECT,
    SEND,
    SWAP,
    RECEIVE,
    BRIDGE,
    BUY,
    EARN_CRYPTO,
}
