/*
 * View contract for a list screen of items that can start drags, letting a presenter add, remove
 * or replace rows, show info, update a total sum, and show notification, NFT and empty states.
 */
package io.dalledor.android.ui.accounts.manage

import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.components.draggablerv.OnStartDragListener

interface EditWalletsMvpView : ListMvpView<Any>, OnStartDragListener {
    fun addItem(account: Any)

    fun removeItemAt(position: Int)

    fun changeItemAt(account: Account, position: Int)

    fun showInfo(title: Int, description: Int, iconRes: Int, url: String?)

    fun updateTotalValueSum(sum: Double)

    fun displayPushNotificationsBottomSheet(accountAddress: String)

    fun updateNFTWidget()

    fun showEmptyState()
}
