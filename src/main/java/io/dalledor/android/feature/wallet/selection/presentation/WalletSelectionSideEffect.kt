/*
 * Declares the side effects that wallet selection can emit: dismissal with or without a result,
 * opening the wallet creation sheet, an account choice, or a read-only wallet dialog.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Sealed, so a when over these cases needs no else branch.
 */
sealed class WalletSelectionSideEffect : SideEffect {

    data class Dismiss(val withResult: Boolean, val selectedWallet: String) :
        WalletSelectionSideEffect()

    data class ShowCreationWalletBottomSheet(val config: AddWalletConfiguration) :
        WalletSelectionSideEffect()

    data class AccountSelected(val publicKey: String) : WalletSelectionSideEffect()

    data class ShowWalletIsReadOnlyDialog(
        val addressName: AvatarUI,
        val addressOrIdentity: String
    ) : WalletSelectionSideEffect()
}
