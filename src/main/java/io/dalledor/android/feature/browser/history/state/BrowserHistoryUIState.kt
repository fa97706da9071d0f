/*
 * Screen-facing history state whose default list holds five identical shimmer items, so a freshly
 * built state renders placeholder rows.
 */
package io.dalledor.android.feature.browser.history.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.browser.history.presentation.models.ShimmerSiteInfo
import io.dalledor.android.ui.components.base.UIItem

@ComposeImmutable
data class BrowserHistoryUIState(
    val items: List<UIItem> = List(5) { ShimmerSiteInfo }
) : UIState
