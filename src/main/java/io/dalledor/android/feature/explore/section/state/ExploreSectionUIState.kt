/*
 * Holds display-ready values for the explore section screen: item and filter UI models plus flags
 * for next page, refresh, loading, content, error, search visibility and grid layout. With the
 * defaults, it starts in the loading state with no items and no filters.
 */
package io.dalledor.android.feature.explore.section.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.explore.section.R
import io.dalledor.android.feature.explore.section.presentation.models.ExploreSectionFilterUIItem
import io.dalledor.android.ui.components.base.UIItem

/**
 * hint stores a string resource id, defaulting to R.string.search_onchain, not the text itself;
 * tabCounterText is already formatted text.
 */
@ComposeImmutable
data class ExploreSectionUIState(
    val title: String? = null,
    val items: List<UIItem> = emptyList(),
    val filters: List<ExploreSectionFilterUIItem> = emptyList(),
    val hasNextPage: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = true,
    val isContent: Boolean = false,
    val isError: Boolean = false,
    val tabCounterText: String = "0",
    val hint: Int = R.string.search_onchain,
    val isSearchVisible: Boolean = false,
    val isGridView: Boolean = false
) : UIState
