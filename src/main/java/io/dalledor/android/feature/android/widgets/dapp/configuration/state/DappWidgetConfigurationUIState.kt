/*
 * Carries the same fields as DappWidgetConfigurationState plus a menu-option visibility flag,
 * which defaults to visible; a new instance starts loading with an empty bookmark list.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.android.widgets.dapp.configuration.models.BookMarkItemUI

@ComposeImmutable
data class DappWidgetConfigurationUIState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val isMenuOptionVisible: Boolean = true,
    val browserBookmarks: List<BookMarkItemUI> = emptyList(),
) : UIState
