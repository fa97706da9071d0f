/*
 * Holds the one-time events the view model emits for the fragment to act on. Each one opens a
 * bottom sheet, and the settings sheet is given its option items.
 */
package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.SideEffect

sealed class AccountTokenListSideEffect : SideEffect {
    object ShowChainSupportDisclaimerBottomSheet : AccountTokenListSideEffect()
    class ShowSettingsBottomSheet(val optionItems: List<OptionItemUI>) : AccountTokenListSideEffect()
}
