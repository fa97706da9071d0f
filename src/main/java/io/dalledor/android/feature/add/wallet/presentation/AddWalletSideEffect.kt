/*
 * Side effects the sheet handles: dismissing, or opening the add-address screen.
 */
package io.dalledor.android.feature.add.wallet.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class AddWalletSideEffect : SideEffect {
    object Dismiss : AddWalletSideEffect()
    object ShowAddByWatchlist : AddWalletSideEffect()
}
