/*
 * Shows the history screen from the view model's UI state, with pull-to-refresh. User events
 * (pulling to refresh, tapping back) go to the view model as actions through one action function.
 * The state is collected with lifecycle awareness. The body is one lambda: it sits inside a
 * Scaffold with a top bar when back navigation is available, and is drawn on its own otherwise.
 */
package io.dalledor.android.feature.history.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.history.HistoryAction
import io.dalledor.android.feature.history.HistoryViewModel
import io.dalledor.android.feature.history.R
import io.dalledor.android.feature.history.presentation.components.HistoryScreenContent

@Composable
fun HistoryScreen(
    modifier: Modifier,
    viewModel: HistoryViewModel
) {
    val action = rememberAction(viewModel)
    val state = viewModel.collectUIStateWithLifecycle()

    // The refreshing flag comes from the view model's state, so the spinner stays until the view
    // model clears isRefreshing. Pulling sends Refresh instead of toggling any local flag.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.value.isRefreshing,
        onRefresh = { action(HistoryAction.Refresh) }
    )

    // Shared body, shown either inside the Scaffold or on its own
    val content: @Composable (Modifier, PaddingValues) -> Unit = { contentModifier, paddingValues ->
        Box(modifier = contentModifier.fillMaxSize().pullRefresh(pullRefreshState)) {
            // Scaffold insets are applied only to this inner content, so the pull-refresh Box
            // itself keeps its full size.
            HistoryScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(color = DalledorTheme.colors.surface),
                state = state.value,
                onAction = action
            )
            // Declared after the content, so it draws on top of it within the Box.
            PullRefreshIndicator(
                refreshing = state.value.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }

    // The caller's modifier goes to the Scaffold here, and the body gets a plain Modifier, so the
    // modifier is applied only once.
    if (state.value.isBackButtonAvailable) {
        Scaffold(
            modifier = modifier,
            topBar = {
                DefaultTopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    titleSimpleText = stringResource(id = R.string.activity),
                    onNavigationIconClicked = { action(HistoryAction.Back) }
                )
            },
            containerColor = DalledorTheme.colors.surface,
            contentColor = DalledorTheme.colors.surface
        ) { paddingValues ->
            content(Modifier, paddingValues)
        }
    } else {
        // No bars surround the body here, so it gets zero insets.
        content(modifier, PaddingValues())
    }
}
