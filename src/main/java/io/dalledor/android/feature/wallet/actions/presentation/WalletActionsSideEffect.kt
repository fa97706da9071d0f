/*
 * One-shot events the view model sends to the sheet: close it, or open the add-wallet flow.
 */
package io.dalledor.android.feature.wallet.actions.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class WalletActionsSideEffect : SideEffect {
    object Dismiss : WalletActionsSideEffect()
    object ShowWalletCreationBottomSheet : WalletActionsSideEffect()
}
