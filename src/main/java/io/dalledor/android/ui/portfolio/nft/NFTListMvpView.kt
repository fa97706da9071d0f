/*
 * Declares what a presenter can ask of the paged NFT list screen: total value text, a header
 * reflecting filter and currency state, a progress state, balance hiding, a grouping and sorting
 * sheet, and scrolling to a position.
 */
package io.dalledor.android.ui.portfolio.nft

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.ui.legacy.base.PaginationBaseView
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.data.settings.models.Currency

interface NFTListMvpView : PaginationBaseView<Any> {
    fun updateTotalValue(subtitle: String, header: CharSequence)

    fun showAssetHeader(
        showExpandOrCollapseOption: Boolean?,
        isFilterActive: Boolean,
        selectedCurrency: Currency
    )

    fun showTotalValueProgress()

    fun toggleHideBalance(hide: Boolean)

    fun showUserOptionsBottomSheet(
        grouping: NftGrouping,
        sorting: NftSorting,
        collectionOptions: List<OptionItemUI.Option>
    )

    fun scrollToPosition(position: Int)

    /**
     * Has an empty default body, so implementers need not override it.
     */
    fun showNftsSoon() {
    }
}
