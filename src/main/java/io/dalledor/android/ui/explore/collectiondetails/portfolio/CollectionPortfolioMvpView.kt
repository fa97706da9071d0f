/*
 * Declares the calls a presenter uses to drive the collection portfolio screen: header, toolbar
 * avatar, sorting row, empty placeholder, shimmer removal, sorting sheet and scrolling. List items
 * are untyped (Any), so the implementing view maps them to rows.
 */
package io.dalledor.android.ui.explore.collectiondetails.portfolio

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.ui.legacy.base.PaginationBaseView
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.ui.components.legacy.models.PortfolioDetailsUI
import io.dalledor.android.ui.components.models.AvatarUI

interface CollectionPortfolioMvpView : PaginationBaseView<Any> {
    fun updateProfileHeaderSection(profileDetailsUi: PortfolioDetailsUI)
    fun updateToolbarAccountAvatar(avatarDtoUi: AvatarUI)
    fun updateSortingTypeSection(sorting: SortingTypeUI)
    fun updateEmptyPlaceholder(modePlaceholder: ModePlaceholder)
    fun removeShimmerItems()
    /**
     * Each OptionItemUI becomes one choice in a bottom sheet; the choice made comes back to the
     * view.
     */
    fun showSortingTypeBottomSheet(items: List<OptionItemUI>)
    fun hidePortfolioDetailsSection()
    fun hidePriceSortingSection()
    fun scrollToTop()
}
