/*
 * Holds one immutable snapshot of what the token details screen renders: toolbar content, section
 * items, the history item and a visibility flag for each action button.
 */
package io.dalledor.android.feature.token.details.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.token.details.models.HistoryUIItem
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AssetImageUI

/**
 * Only isRefreshing has a default (false), so every other value must be supplied on each
 * construction.
 */
@ComposeImmutable
class TokenDetailsUIState(
    val toolbarTitle: String,
    val toolbarIcon: AssetImageUI.TokenImage,
    val isRefreshing: Boolean = false,
    val shareButtonVisible: Boolean,
    val favouriteButtonVisible: Boolean,
    val isAddedToFavorites: Boolean,
    val screenSectionItemList: List<UIItem>,
    val historyUIItem: HistoryUIItem,
    val swapButtonVisible: Boolean,
    val sendButtonVisible: Boolean,
    val bridgeButtonVisible: Boolean,
    val reportTokenButtonVisible: Boolean,
) : UIState
