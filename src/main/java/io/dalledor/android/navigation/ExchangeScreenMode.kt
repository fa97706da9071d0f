/*
 * Lists the three modes an exchange screen opens in.
 */
package io.dalledor.android.navigation

enum class ExchangeScreenMode {
    SEND,
    SWAP,
    BRIDGE
}
