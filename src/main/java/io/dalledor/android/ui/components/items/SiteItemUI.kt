/*
 * Defines a closed set of site-list item shapes (a section header, a search-in-system row and a
 * site suggestion), all UIItems so one list can mix them.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.DrawableRes
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

sealed class SiteItemUI : UIItem {

    /**
     * The show-more and show-less flags are independent booleans, and endButtonText defaults to
     * null.
     */
    data class HeaderSmallNeutralUI(
        val type: Type,
        val title: String,
        val showMoreTextVisible: Boolean,
        val showLessTextVisible: Boolean,
        val endButtonText: String? = null,
    ) : SiteItemUI() {
        enum class Type {
            DAPPS, TOKENS, WALLETS, HISTORY, BOOKMARKS, RECENTS, WATCHLIST, OTHER
        }
    }

    data class SearchInSystemUI(
        val id: String,
        val text: List<Pair<String, DalledorColor>>,
        @DrawableRes
        val iconRes: Int
    ) : SiteItemUI()

    /**
     * realUrl is kept separate from title and subtitle, and iconUrl may be null while
     * endDrawableRes is required.
     */
    data class SiteSuggestionUI(
        val id: String,
        val realUrl: String,
        val title: String,
        val subtitle: String,
        val iconUrl: String?,
        @DrawableRes val endDrawableRes: Int
    ) : SiteItemUI()

}
