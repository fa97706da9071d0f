/*
 * Carries the display-ready form of the explore screen as a UIState.
 */
package io.dalledor.android.feature.explore.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem

/**
 * isStorylyLoaded has no default, so every construction must supply it.
 */
@ComposeImmutable
data class ExploreUIState constructor(
    val items: List<UIItem> = listOf(),
    val isError: Boolean = false,
    val isRefreshing: Boolean = false,
    val isStorylyLoaded: Boolean,
) : UIState
