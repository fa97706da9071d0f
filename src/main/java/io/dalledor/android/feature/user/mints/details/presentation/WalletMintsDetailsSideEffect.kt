/*
 * Lists the two one-shot events the fragment turns into sheets: account selection in a given mode,
 * or adding a wallet.
 */
package io.dalledor.android.feature.user.mints.details.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

sealed class WalletMintsDetailsSideEffect : SideEffect {
    data class DisplaySelectAccountBottomSheet(val mode: AvatarClickableView.MODE) : WalletMintsDetailsSideEffect()
    object ShowCreateWalletBottomSheet : WalletMintsDetailsSideEffect()
}
