/*
 * Holds the summary screen's state; every field has a default, so SummaryUIState() means no items
 * or widgets, not refreshing and no bottom sheet.
 */
package io.dalledor.android.feature.summary.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class SummaryUIState(
    val items: List<UIItem> = emptyList(),
    val isRefreshing: Boolean = false,
    val shouldShowBottomSheet: Boolean = false,
    val summaryWidgetUI: List<SummaryWidgetUI> = emptyList(),
) : UIState
