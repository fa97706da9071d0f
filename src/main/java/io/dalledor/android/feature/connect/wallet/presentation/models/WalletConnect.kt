/*
 * Holds one wallet entry for display, tying a provider to its name and icon values and connection
 * flags.
 */
package io.dalledor.android.feature.connect.wallet.presentation.models

import io.dalledor.android.core.accounts.models.MobileWalletProvider

data class WalletConnect(
    val name: Int,
    val icon: Int,
    val provider: MobileWalletProvider,
    val isTryingToConnect: Boolean = false,
    val isHardware: Boolean = false
)
