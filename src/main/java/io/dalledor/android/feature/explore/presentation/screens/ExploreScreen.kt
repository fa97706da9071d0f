/*
 * Shows the explore screen by reading state from the view model and sending user actions back to
 * it. One collected state drives both the content and the pull-to-refresh indicator. A pull
 * gesture sends a Refresh action, and the spinner follows the state's isRefreshing flag.
 */
package io.dalledor.android.feature.explore.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.explore.presentation.ExploreAction
import io.dalledor.android.feature.explore.presentation.ExploreViewModel
import io.dalledor.android.feature.explore.presentation.components.ExploreScreenContent

@Composable
fun ExploreScreen(
    modifier: Modifier = Modifier,
    viewModel: ExploreViewModel
) {
    val onAction = rememberAction(viewModel)
    val uiState = viewModel.collectUIStateWithLifecycle()
    // The refreshing flag comes from state rather than from the gesture, so the spinner stays
    // until the view model clears isRefreshing.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.value.isRefreshing,
        onRefresh = { onAction(ExploreAction.Refresh) }
    )
    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart
    ) {
        // Box draws its children in order, so this content is drawn first and the indicator
        // declared after it sits on top.
        ExploreScreenContent(
            modifier = Modifier.fillMaxSize(),
            uiState = uiState.value,
            action = onAction
        )
        PullRefreshIndicator(
            refreshing = uiState.value.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
