/*
 * Lists the one-off effects the view model emits; the fragment shows ShowDerivationPathBS options
 * in a bottom sheet and posts ReturnResult's JSON string as a fragment result.
 */
package io.dalledor.android.feature.wallet.select.presentation

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.SideEffect

sealed class SelectWalletSideEffect : SideEffect {
    object Back : SelectWalletSideEffect()
    class ReturnResult(val displayedWalletsJson: String) : SelectWalletSideEffect()
    class ShowDerivationPathBS(val options: List<OptionItemUI>) : SelectWalletSideEffect()
}
