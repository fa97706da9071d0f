/*
 * Renders the summary screen as a pull-to-refresh box around the summary content. It reads state
 * from the view model with lifecycle-aware collection and sends actions back through the
 * remembered action callback. The isRefreshing flag in that state drives both the pull-refresh
 * state and the spinner, so the spinner follows the view model and not the gesture.
 */
package io.dalledor.android.feature.summary.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.summary.presentation.SummaryAction
import io.dalledor.android.feature.summary.presentation.SummaryViewModel
import io.dalledor.android.feature.summary.presentation.components.SummaryScreenContent

@Composable
fun SummaryScreen(
    modifier: Modifier = Modifier,
    viewModel: SummaryViewModel,
) {
    val action = viewModel.rememberAction()
    val uiState by viewModel.collectUIStateWithLifecycle()
    val refreshingState = uiState.isRefreshing

    // Keyed on action so the lambda handed to the pull-refresh state stays the same across
    // recompositions, and is rebuilt only when the action changes.
    val onRefresh = remember(action) {
        { action.invoke(SummaryAction.Refresh) }
    }

    // Pulling past the threshold calls onRefresh, which sends SummaryAction.Refresh to the view
    // model.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = refreshingState,
        onRefresh = onRefresh,
    )

    Box(
        modifier = modifier
            .pullRefresh(pullRefreshState),
        contentAlignment = Alignment.TopStart,
    ) {
        SummaryScreenContent(
            modifier = Modifier
                .fillMaxSize(),
            items = uiState.items,
            onAction = action,
        )

        // Placed after the content in the Box so it is drawn on top of it, centred at the top
        // edge.
        PullRefreshIndicator(
            refreshing = uiState.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter),
        )
    }
}
