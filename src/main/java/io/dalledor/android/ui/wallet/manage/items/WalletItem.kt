/*
 * Shows one account row in the wallet list in one of two layouts, chosen by withTotalValue. The
 * plain layout shows the name and avatar, and the total-portfolio layout adds the total value.
 * bindingFactory, getLayout and bind must all branch on the same flag, because the binding type
 * created from the inflated view decides which bind branch runs.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.view.View
import androidx.viewbinding.ViewBinding
import io.dalledor.android.R
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.ItemSingleWalletBinding
import io.dalledor.android.databinding.ItemSingleWalletTotalPortfolioBinding
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.wallet.core.utils.WalletContainerParser

class WalletItem(
    val account: AccountShortUIItem,
    val walletContainerId: String = "",
    val withTotalValue: Boolean = false,
) : GroupieItem<Any, ViewBinding>(WalletContainerParser.JsonKeys.wallet) {

    /**
     * For example, withTotalValue = true makes getLayout return item_single_wallet_total_portfolio
     * and this factory return ItemSingleWalletTotalPortfolioBinding, so bind takes its first
     * branch.
     */
    override val bindingFactory: (View) -> ViewBinding get() {
        return when {
            withTotalValue -> ItemSingleWalletTotalPortfolioBinding::bind
            else -> ItemSingleWalletBinding::bind
        }
    }

    override fun bind(viewHolder: ViewBinding, position: Int) {
        // A binding of any other type matches neither branch, and nothing is set.
        when (viewHolder) {
            is ItemSingleWalletTotalPortfolioBinding -> {
                with(viewHolder) {
                    text.setText(account.name)
                    avatarClickableView.loadAvatar(account.dtoUi)
                    totalValueTv.setText(account.totalValue)
                }
            }
            is ItemSingleWalletBinding -> {
                with(viewHolder) {
                    text.setText(account.name)
                    avatarClickableView.loadAvatar(account.dtoUi)
                }
            }
        }
    }

    override fun getLayout(): Int {
        // The two layouts are separate Groupie view types, so plain rows and total rows are
        // recycled apart from each other.
        return when {
            withTotalValue -> R.layout.item_single_wallet_total_portfolio
            else -> R.layout.item_single_wallet
        }
    }
}
