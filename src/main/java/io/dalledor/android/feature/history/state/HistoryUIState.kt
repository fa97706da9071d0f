/*
 * Describes what the history screen renders: list items, bottom spacing, paging and refresh flags,
 * filter and search status, and whether a back button is available.
 */
package io.dalledor.android.feature.history.state

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.history.presentation.models.HistoryScreenUIItem
import io.dalledor.android.ui.components.base.UIItem

/**
 * The defaults give ten shimmer placeholder items with refreshing and next-page loading set, so a
 * fresh state renders as loading before any data arrives.
 */
@ComposeImmutable
data class HistoryUIState(
    val items: List<UIItem> = List(10) { HistoryScreenUIItem.ShimmerLoadingUIItem },
    val bottomSpaceItemHeight: Dp = 0.dp,
    val hasNextPage: Boolean = false,
    val loadingNextPage: Boolean = true,
    val isRefreshing: Boolean = true,
    val filtersActive: Boolean = false,
    val searchQuery: String = "",
    val searchBarVisible: Boolean = false,
    val isBackButtonAvailable: Boolean = false
) : UIState
