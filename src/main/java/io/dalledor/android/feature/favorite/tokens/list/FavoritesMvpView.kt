/*
 * Declares the calls the favorites screen takes from its presenter: paged AssetInfoUIItem lists,
 * back handling, toolbar progress, avatar toolbar and user-option callbacks come from the parent
 * interfaces, and sort titles, dialogs and button state are added here.
 */
package io.dalledor.android.feature.favorite.tokens.list

import androidx.annotation.StringRes
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.AvatarToolbarMvpView
import io.dalledor.android.core.ui.legacy.base.PaginationBaseView
import io.dalledor.android.core.ui.legacy.base.ToolbarProgressMvpView
import io.dalledor.android.ui.components.items.AssetInfoUIItem

interface FavoritesMvpView : PaginationBaseView<AssetInfoUIItem>, BackButtonListener, ToolbarProgressMvpView,
    AvatarToolbarMvpView, UserOptionChangedListener {

    /**
     * Both title setters take string resource IDs, not literal text.
     */
    fun setSortDirectionTitle(@StringRes title: Int)

    fun setSortChangeTitle(@StringRes title: Int)

    fun toggleSortChangeButton(enabled: Boolean)

    fun updateSortChangeVisibility(visible: Boolean)

    fun showSortDurationDialog(selectedSortDuration: SortChange)

    fun showSortDirectionDialog(selectedSortDirection: SortDirection)

    /**
     * Called with no argument, it jumps to the top without animation.
     */
    fun scrollToTop(animate: Boolean = false)

    fun showProgressPlaceholder()

}
