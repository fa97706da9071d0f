/*
 * Composable entry point that binds the view model to the stateless content: it collects uiState
 * as Compose state, turns the view model into an action handler, and passes both down with the
 * caller's modifier.
 */
package io.dalledor.android.feature.history.action.details.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsViewModel
import io.dalledor.android.feature.history.action.details.presentation.components.HistoryActionDetailsScreenContent
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsUIState

@Composable
fun HistoryActionDetailsScreen(
    modifier: Modifier = Modifier,
    viewModel: HistoryActionDetailsViewModel
) {
    // Collection stops while the lifecycle is below STARTED; until the flow first emits, a default
    // HistoryActionDetailsUIState with no items is shown.
    val state by viewModel.uiState.collectAsStateWithLifecycle(HistoryActionDetailsUIState())
    val action = viewModel.rememberAction()
    HistoryActionDetailsScreenContent(
        modifier = modifier,
        uiState = state,
        actionHandler = action
    )
}
