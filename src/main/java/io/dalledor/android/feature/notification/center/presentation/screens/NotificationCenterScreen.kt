/*
 * Hosts the notification settings screen. It reads the view model's UI state through
 * collectUIStateWithLifecycle, gets an action callback bound to the same view model, and lays out
 * a Scaffold with a collapsing top bar above the settings content. The title is a string resource
 * taken from the state. The back icon sends BackClick, and switch changes go through the same
 * callback.
 */
package io.dalledor.android.feature.notification.center.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterAction
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterViewModel
import io.dalledor.android.feature.notification.center.presentation.components.NotificationCenterScreenContent
import io.dalledor.android.feature.notification.center.state.NotificationCenterUIState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationCenterScreen(
    modifier: Modifier = Modifier,
    viewModel: NotificationCenterViewModel,
) {
    val action: (NotificationCenterAction) -> Unit = rememberAction(viewModel)
    // State is read through a delegated State value, so reads below track the current value and
    // recompose when the view model emits a new one.
    val state: NotificationCenterUIState by collectUIStateWithLifecycle(viewModel)

    // An exit-until-collapsed behaviour shrinks the bar as content scrolls up and expands it only
    // once the content is back at its top. The bar sees this scrolling only because the Scaffold's
    // modifier installs the behaviour's nestedScrollConnection around the scrolling content
    // column.
    val topBarState = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState(),
    )

    // The caller's modifier is applied to the Scaffold only, so any padding or size it carries
    // takes effect once.
    Scaffold(
        modifier = modifier.nestedScroll(topBarState.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(state.title),
                scrollBehavior = topBarState,
                onNavigationIconClicked = { action(NotificationCenterAction.BackClick) },
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { innerPadding ->
            NotificationCenterScreenContent(
                modifier = Modifier.padding(innerPadding),
                uiState = state,
                action = action,
            )
        },
    )
}
