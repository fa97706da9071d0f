/*
 * Turns the three address groups into one flat list for the selection screen: for each non-empty
 * group, a header item followed by one short account row per address, in the order my wallets,
 * following, recent.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.mapper

import androidx.annotation.StringRes
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.domain.model.AccountAddressSelectionAddresses
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.mappers.AccountShortUIMapper

object AccountAddressSelectionMapper {

    fun map(selectionAddresses: AccountAddressSelectionAddresses): List<UIItem> {
        val listItems = buildList {
            addAddressesSectionIfNotEmpty(this, R.string.my_wallets, selectionAddresses.myWallets)
            addAddressesSectionIfNotEmpty(this, R.string.wallet_view_button_following, selectionAddresses.watchlist)
            addAddressesSectionIfNotEmpty(this, R.string.recent, selectionAddresses.recent)
        }

        return listItems
    }

    /**
     * An empty group adds nothing, not even its header, so the list for all-empty input is empty.
     */
    private fun addAddressesSectionIfNotEmpty(
        listItems: MutableList<UIItem>,
        @StringRes headerTitle: Int,
        addresses: List<AccountEntity>
    ) {
        if (addresses.isNotEmpty()) {
            listItems.add(HeaderUIItem(headerTitle))
            listItems.addAll(
                addresses.map {
                    AccountShortUIMapper.map(it)
                }
            )
        }
    }
}
