/*
 * Declares what the collection NFT list screen must do beyond pagination: scroll to the top, show
 * and update sorting, hide the sorting header, drop shimmer placeholders and show empty-result
 * placeholders.
 */
package io.dalledor.android.ui.explore.collectiondetails.nfts

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.ui.legacy.base.PaginationBaseView
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI

interface CollectionNftListMvpView : PaginationBaseView<Any> {
	fun scrollToTop()
	fun showSortingTypeBottomSheet(items: List<OptionItemUI>)
	fun updateSortingTypeSection(sorting: SortingTypeUI)
	fun hidePriceSortingSection()
	fun removeShimmerItems()
	fun updateEmptyPlaceholder(modePlaceholder: ModePlaceholder)
}
