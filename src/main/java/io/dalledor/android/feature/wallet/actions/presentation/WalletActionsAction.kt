/*
 * The only user intent the sheet emits: a tap on an action button, carrying the chosen action.
 */
package io.dalledor.android.feature.wallet.actions.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.wallet.actions.presentation.models.WalletAction

sealed class WalletActionsAction : Action {
    data class WalletActionClicked(val action: WalletAction) : WalletActionsAction()
}
