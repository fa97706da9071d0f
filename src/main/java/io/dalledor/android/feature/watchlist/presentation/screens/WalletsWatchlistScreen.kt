package io.dalledor.android.feature.watchlist.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistAction
import io.dalledor.android.feature.watchlist.presentation.WalletsWatchlistViewModel
import io.dalledor.android.feature.watchlist.presentation.components.WalletsWatchlistScreenContent

/**
 * Wires the view model's UI state and actions into the list content and a pull-to-refresh gesture.
 */
@Composable
fun WalletsWatchlistScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletsWatchlistViewModel
) {
    val onAction = rememberAction(viewModel)
    // Collection is tied to the lifecycle, so updates stop arriving while the screen is not
    // active.
    val uiState = viewModel.collectUIStateWithLifecycle()
    val state = uiState.value

    // The refresh callback is remembered with onAction as key, so recompositions reuse one lambda
    // unless onAction changes; pulling sends Refresh, and the spinner follows state.isRefreshing.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = remember(onAction) { { onAction(WalletsWatchlistAction.Refresh) } },
    )

    // The pullRefresh modifier sits on the Box, so scrolls from the content inside feed the
    // gesture.
    Box(
        modifier = modifier.pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        WalletsWatchlistScreenContent(
            modifier = Modifier.fillMaxSize(),
            items = state.items,
            action = onAction
        )

        // Drawn after the content so it stays on top, centered along the top edge.
        PullRefreshIndicator(
            refreshing = uiState.value.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
