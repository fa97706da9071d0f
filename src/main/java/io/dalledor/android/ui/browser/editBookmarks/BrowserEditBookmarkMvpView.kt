/*
 * Defines the calls the presenter makes into the bookmark editing screen: list updates from
 * ListMvpView, drag starts from OnStartDragListener, and single-item add, change and remove, empty
 * state and widget refresh.
 */
package io.dalledor.android.ui.browser.editBookmarks

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.components.draggablerv.OnStartDragListener
import io.dalledor.android.ui.components.items.SiteItemUI

interface BrowserEditBookmarkMvpView : ListMvpView<SiteItemUI.SiteSuggestionUI>, OnStartDragListener {

    fun addItem(siteInfoUI: SiteItemUI.SiteSuggestionUI)
    fun changeItemAt(siteInfoUI: SiteItemUI.SiteSuggestionUI, position: Int)
    fun removeItemAt(position: Int)
    fun showEmptyState()
    fun updateDappWidget()
}
