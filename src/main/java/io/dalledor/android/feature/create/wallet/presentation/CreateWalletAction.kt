/*
 * User intents the create-wallet screen sends to CreateWalletViewModel.handle: main and back
 * buttons, opening account selection, toggling a coin namespace or one account, and accounts
 * chosen on the selection screen.
 */
package io.dalledor.android.feature.create.wallet.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.ui.components.models.CheckableAccountUIItem
import io.dalledor.wallet.core.models.WalletAccount

sealed class CreateWalletAction : Action {
    object MainButtonClick : CreateWalletAction()
    object BackClick : CreateWalletAction()
    object ClickedSelectWalletButton : CreateWalletAction()
    class SelectWalletNamespace(val walletCoinRaw: Int) : CreateWalletAction()
    class AccountsSelected(val wallets: List<WalletAccount>) : CreateWalletAction()
    class CheckAccount(val account: CheckableAccountUIItem) : CreateWalletAction()
}
