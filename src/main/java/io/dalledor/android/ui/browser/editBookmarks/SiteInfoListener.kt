/*
 * Callbacks from a site-suggestion list: remove and tap pass the item with its position, and a
 * move passes the reordered list.
 */
package io.dalledor.android.ui.browser.editBookmarks

import io.dalledor.android.ui.components.items.SiteItemUI

interface SiteInfoListener {

    fun onRemoveClicked(suggestionUI: SiteItemUI.SiteSuggestionUI, position: Int)

    fun onItemClicked(suggestionUI: SiteItemUI.SiteSuggestionUI, position: Int)

    fun onItemMoved(mItems: MutableList<SiteItemUI.SiteSuggestionUI>)
}
