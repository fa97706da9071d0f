/*
 * Lists every event the add-wallet flow can dispatch; being sealed, a `when` over AddWalletAction
 * can cover all subtypes without an else branch.
 */
package io.dalledor.android.feature.add.wallet.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId

sealed class AddWalletAction : Action {

    /**
     * Carries the String id of the chosen container group.
     */
    data class WalletContainerGroupSelected(val id: String) : AddWalletAction()

    object AddWallet : AddWalletAction()

    object CreateWallet : AddWalletAction()

    /**
     * Carries which InteractionOptionId was clicked.
     */
    data class OptionClick(val id: InteractionOptionId) : AddWalletAction()

    object ClickOnIconAfterTitle : AddWalletAction()
    object QuestionClicked : AddWalletAction()
    object Dismiss : AddWalletAction()

    object Back : AddWalletAction()

}
