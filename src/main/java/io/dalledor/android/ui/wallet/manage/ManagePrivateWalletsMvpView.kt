package io.dalledor.android.ui.wallet.manage

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.components.items.AccountShortUIItem

/**
 * The wallets management list: headers, wallets and buttons, and the erase-all-data steps.
 */
interface ManagePrivateWalletsMvpView : ListMvpView<Any> {
    fun showInfo(title: Int, description: Int)
    fun showEraseAllDataDialog()
    fun showWarningRemoveGroup(accounts: List<AccountShortUIItem>)
    fun showEraseAllDataConfirmationDialog(passwordProtectionEnabled: Boolean)
}
