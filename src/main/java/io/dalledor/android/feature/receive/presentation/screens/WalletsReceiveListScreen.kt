/*
 * Renders the receive screen as a Scaffold bound to WalletsReceiveListViewModel. The top bar shows
 * the receive title, and its navigation icon sends BackClick. The body passes the current UI
 * state's items, plus the same action callback, to WalletsReceiveListScreenContent, so row clicks
 * go back to the view model through one entry point.
 */
package io.dalledor.android.feature.receive.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.receive.R
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListAction
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListViewModel
import io.dalledor.android.feature.receive.presentation.components.WalletsReceiveListScreenContent

@Composable
fun WalletsReceiveListScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletsReceiveListViewModel
) {
    // This callback is the only path from the UI into the view model; both the top bar and the
    // content send their actions through it.
    val onAction = viewModel.rememberAction()
    // Reading uiState.value inside the content lambda makes the body recompose whenever the
    // collected state changes.
    val uiState = viewModel.collectUIStateWithLifecycle()

    // The Scaffold's padding values are applied to the content so the list starts below the top
    // bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(id = R.string.receive),
                onNavigationIconClicked = { onAction(WalletsReceiveListAction.BackClick) }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { paddings ->
            WalletsReceiveListScreenContent(
                modifier = Modifier.fillMaxSize().padding(paddings),
                items = uiState.value.items,
                action = onAction
            )
        }
    )
}
