/*
 * Renders the dev tools screen as a Scaffold whose collapsing top bar shows the state's title and
 * whose body is drawn by DevToolsScreenContent. UI state comes from the view model, and both the
 * back button and the content send user events through the same onAction callback.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsAction
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsViewModel
import io.dalledor.android.feature.setting.dev.tools.presentation.components.DevToolsScreenContent

@Composable
fun DevToolsScreen(
    modifier: Modifier = Modifier,
    viewModel: DevToolsViewModel,
) {
    // The exitUntilCollapsed behavior lets the top bar shrink as the content scrolls up, and its
    // state is remembered so the collapse survives recomposition.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState()
    )
    // One action callback is shared by the top bar and the content, so events from both reach the
    // same view model.
    val onAction = rememberAction(viewModel)
    val state by viewModel.collectUIStateWithLifecycle()
    // The nestedScroll connection on the Scaffold passes body scroll deltas to the top bar.
    // Without it, the bar never collapses.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(state.title),
                onNavigationIconClicked = remember(onAction) {
                    { onAction(DevToolsAction.BackClick) }
                },
                scrollBehavior = scrollBehavior,
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { paddingValues ->
            DevToolsScreenContent(
                modifier = Modifier.padding(paddingValues),
                uiState = state,
                action = onAction,
            )
        },
    )
}
