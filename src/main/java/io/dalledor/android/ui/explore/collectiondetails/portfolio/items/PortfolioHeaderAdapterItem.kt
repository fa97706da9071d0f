/*
 * Binds a portfolio header row from a PortfolioDetailsUI, showing the avatar, address and arrow
 * only when an avatar is present, and the value and owned-count views only when the owned-item
 * count is nonzero.
 */
package io.dalledor.android.ui.explore.collectiondetails.portfolio.items

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.databinding.AdapterItemPortfolioHeaderBinding
import io.dalledor.android.ui.components.legacy.models.PortfolioDetailsUI

class PortfolioHeaderAdapterItem(
    var uiModel: PortfolioDetailsUI,
) : GroupieItem<Any, AdapterItemPortfolioHeaderBinding>(Unit) {

    override val bindingFactory = AdapterItemPortfolioHeaderBinding::bind
    /**
     * Takes two spans whatever the grid's span count.
     */
    override fun getSpanSize(spanCount: Int, position: Int) = 2

    override fun bind(viewHolder: AdapterItemPortfolioHeaderBinding, position: Int) = with(viewHolder) {

        walletIcon.visible(uiModel.avatarDtoUi != null)
        uiModel.avatarDtoUi?.let { avatarDtoUi ->
            walletIcon.loadAvatar(avatarDtoUi)
        }

        viewingBalanceTitle.visible(uiModel.avatarDtoUi != null)
        accountAddressOrEns.visible(uiModel.avatarDtoUi != null)
        uiModel.avatarDtoUi?.let { avatarDtoUi ->
            accountAddressOrEns.text = AddressUtil.shorten(avatarDtoUi.address)
        }

        arrow.visible(uiModel.avatarDtoUi != null)
        // The divider sits between the account block and the totals, so it shows only when both
        // are shown; an avatar with zero owned items hides it.
        divider.visible(uiModel.avatarDtoUi != null && uiModel.ownedItems != 0)
        totalValueByTitle.visible(uiModel.ownedItems != 0)
        totalValue.visible(uiModel.ownedItems != 0)
        ownedItemsTitle.visible(uiModel.ownedItems != 0)
        ownedItemsValue.visible(uiModel.ownedItems != 0)

        // Texts are set even when their views are hidden, so the views hold current values if a
        // later bind shows them.
        totalValueByTitle.text = uiModel.formattedTotalValueByTitle
        totalValue.text = uiModel.formattedTotalValue
        ownedItemsValue.text = uiModel.ownedItems.toString()
    }

    override fun getLayout() = R.layout.adapter_item_portfolio_header
}
