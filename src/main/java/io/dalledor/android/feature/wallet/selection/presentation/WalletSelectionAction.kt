/*
 * Lists the user events of the wallet selection screen as `Action` values. Object cases carry no
 * data, while the data-class cases carry the address of the account they concern.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import io.dalledor.android.core.arch.Action

public sealed class WalletSelectionAction : Action {
    public object CloseClick : WalletSelectionAction()
    public data class ProceedWithAddress(val accountAddress: String) : WalletSelectionAction()
    public object AddWalletClick : WalletSelectionAction()
    public object SettingsClick : WalletSelectionAction()
    /**
     * Carries the tapped address together with its eligibility flag, so both arrive in one action.
     */
    public data class AccountSelect(
        val accountAddress: String,
        val isEligibleForSelection: Boolean,
    ) : WalletSelectionAction()
    public data class ExploreLevelRewards(val accountAddress: String) : WalletSelectionAction()
    public object LearnMoreHowToImportWalletClick : WalletSelectionAction()
    public object ExploreRewards : WalletSelectionAction()
}
