/*
 * Holds the render-ready output for the screen: a flat list of UI items, the chart's UI state and
 * the pull-to-refresh flag.
 */
package io.dalledor.android.feature.account.token.list.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.legacy.models.ChartUIState

/**
 * Being a plain class rather than a data class, it gets no generated equals or copy, so two
 * instances compare by reference.
 */
@ComposeImmutable
class AccountTokenListUIState(
    val items: List<UIItem>,
    val chartUIState: ChartUIState,
    val isRefreshing: Boolean,
) : UIState
