/*
 * Callbacks for an account row's item, info, remove and notification clicks, each with account and
 * position, plus the reordered list.
 */
package io.dalledor.android.ui.accounts.manage

import io.dalledor.android.core.data.model.ui.Account

interface AccountVhListener {

    fun onItemClicked(account: Account, position: Int)

    fun onInfoClicked(account: Account, position: Int)

    fun onRemoveClicked(account: Account, position: Int)

    fun onItemMoved(mItems: List<Any>)

    fun onNotificationClicked(account: Account, position: Int)
}
