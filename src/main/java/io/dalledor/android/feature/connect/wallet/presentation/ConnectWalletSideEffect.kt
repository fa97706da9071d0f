/*
 * Declares the one-off event the view model posts so that the fragment opens a wallet app with a
 * connect URI.
 */
package io.dalledor.android.feature.connect.wallet.presentation

import android.net.Uri
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.SideEffect

sealed class ConnectWalletSideEffect : SideEffect {
    data class StartWalletConnectIntent(val uri: Uri, val provider: MobileWalletProvider) : ConnectWalletSideEffect()
}
