/*
 * Holds the configuration screen's loading, error and content flags and its bookmark list; a new
 * instance starts loading with no bookmarks.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.feature.android.widgets.dapp.configuration.models.BookMarkItemUI

data class DappWidgetConfigurationState(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val isContent: Boolean = false,
    val browserBookmarks: List<BookMarkItemUI> = emptyList(),
) : State
