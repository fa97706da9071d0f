package io.dalledor.android.feature.watchlist.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

/**
 * Holds rows as UIItem instances instead of address/value pairs and is marked ComposeImmutable for
 * Compose.
 */
@ComposeImmutable
data class WalletsWatchlistUIState(
    val items: List<UIItem> = listOf(),
    val isRefreshing: Boolean = false,
    val shouldShowBottomSheet: Boolean = false
) : UIState
