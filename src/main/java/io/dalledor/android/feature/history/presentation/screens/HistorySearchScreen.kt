/*
 * Shows the history screen in search mode: a top bar holding a search field above a
 * pull-to-refresh list of history content. State flows one way. The view model's uiState is
 * collected as Compose state, and every user gesture is turned into a HistoryAction and sent
 * through the one action callback from rememberAction. The pull state and the indicator both read
 * isRefreshing, so the spinner stops only when the view model clears that flag.
 */
package io.dalledor.android.feature.history.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.history.HistoryAction
import io.dalledor.android.feature.history.HistoryViewModel
import io.dalledor.android.feature.history.R
import io.dalledor.android.feature.history.presentation.components.HistoryScreenContent
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.ui.components.SearchAppBarComponent

@Composable
internal fun HistorySearchScreen(
    modifier: Modifier = Modifier,
    viewModel: HistoryViewModel,
) {
    val action = viewModel.rememberAction()
    // Until the flow emits, a default HistoryUIState is shown. Collection pauses while the
    // lifecycle is below STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle(HistoryUIState())

    val refreshing = uiState.value.isRefreshing
    // The refreshing value is read again on each recomposition, so the pull state follows the view
    // model; a pull only sends Refresh.
    val pullRefreshState = rememberPullRefreshState(refreshing, { action(HistoryAction.Refresh) })

    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = "",
                onNavigationIconClicked = { action(HistoryAction.Back) },
            ) {
                // The search field takes the title's place, which is why titleSimpleText is empty.
                // The field is controlled: typed text appears only after the view model stores it
                // as searchQuery.
                SearchAppBarComponent(
                    modifier = Modifier.fillMaxHeight(),
                    searchText = uiState.value.searchQuery,
                    placeholderText = stringResource(R.string.filter_by_asset_type),
                    onSearchTextChanged = { text -> action(HistoryAction.SearchQueryChanged(text)) },
                    onClearClick = { action(HistoryAction.ClearSearchQueryClick) },
                )
            }
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface
    ) { paddingValues ->

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            HistoryScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(DalledorTheme.colors.surface),
                state = uiState.value,
                onAction = action
            )

            // The indicator is declared after the content, so it draws on top of it.
            PullRefreshIndicator(
                refreshing = uiState.value.isRefreshing,
                state = pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
