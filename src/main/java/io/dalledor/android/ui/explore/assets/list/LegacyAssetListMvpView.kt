/*
 * Contract a presenter uses to drive a paged asset list screen. Besides the paging, back handling
 * and toolbar progress it inherits, it sets the title, opens sort dialogs with the current choice
 * passed in, and updates sort button labels.
 */
package io.dalledor.android.ui.explore.assets.list

import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.PaginationBaseView
import io.dalledor.android.core.ui.legacy.base.ToolbarProgressMvpView
import io.dalledor.android.ui.components.items.AssetInfoUIItem

interface LegacyAssetListMvpView : PaginationBaseView<AssetInfoUIItem>, BackButtonListener, ToolbarProgressMvpView {

    fun setTitle(title: String)

    fun showSortDirectionDialog(selectedSortDirection: SortDirection)

    fun showSortDurationDialog(selectedSortDuration: SortChange)

    fun setSortDirectionTitle(title: Int)

    fun setSortChangeTitle(title: Int)

    fun toggleSortChangeButton(enabled: Boolean)

    /**
     * animate defaults to false, so a plain call jumps straight to the top.
     */
    fun scrollToTop(animate: Boolean = false)
}
