/*
 * Lists the user inputs the wallet-selection screen passes to its view model as an Action; some
 * are bare clicks, while others carry a checked account, a chosen segment or a derivation-path
 * option map.
 */
package io.dalledor.android.feature.wallet.select.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.ui.components.models.CheckableAccountUIItem

sealed class SelectWalletAction : Action {
    object BackClick : SelectWalletAction()
    object ClickOnHint : SelectWalletAction()
    class CheckAccount(val account: CheckableAccountUIItem) : SelectWalletAction()
    object ClickOnDerivationPath : SelectWalletAction()
    object ClickedSelectWalletButton : SelectWalletAction()
    class SelectSegment(val segment: DalledorSegment) : SelectWalletAction()
    /**
     * Carries the option map the fragment receives in onUserOptionChanged, forwarded as is: Int
     * keys, each with a list of Int values.
     */
    class DerivationPathSelected(val options: Map<Int, List<Int>>) : SelectWalletAction()
}
