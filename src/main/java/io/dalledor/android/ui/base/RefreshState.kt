/*
 * Immutable screen state that pairs refresh flags and loading states with a required,
 * screen-specific content state.
 */
package io.dalledor.android.ui.base

import io.dalledor.android.core.arch.State
import io.dalledor.android.core.ui.legacy.base.LoadingState

data class RefreshState<S: State>(
    val needClearPreviousData: Boolean = false,
    val isRefreshing: Boolean = false,
    val dataRefreshState: Set<LoadingState> = emptySet(),
    val contentState: S
): State
