/*
 * Immutable state for the connect-wallet feature, implementing the core State contract, with a
 * default for every field.
 */
package io.dalledor.android.feature.connect.wallet.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.navigation.models.NavigationAfterImport

/**
 * By default it does not finish, passes false for both navigation constructor arguments and holds
 * no entries.
 */
data class ConnectWalletState(
    val isShouldFinish: Boolean = false,
    val navigationAfterImport: NavigationAfterImport = NavigationAfterImport(
        false,
        false
    ),
    val walletConnect: List<WalletConnect> = emptyList()
) : State
