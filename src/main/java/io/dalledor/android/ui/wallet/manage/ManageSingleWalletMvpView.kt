package io.dalledor.android.ui.wallet.manage

import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * One wallet's settings: its name, value and avatar, its accounts and the export and remove steps.
 */
interface ManageSingleWalletMvpView : ListMvpView<Any>, BackButtonListener {
    fun updateName(name: String)
    fun updateInfo(totalValue: CharSequence, info: String)
    fun loadIcon(dtoUi: AvatarUI)
    fun showWarningExport()
    fun showWarningRemovePrivateKey(positiveActionListener: () -> Unit)
    fun showWarningRemoveGroup(accounts: List<AccountShortUIItem>)
}
