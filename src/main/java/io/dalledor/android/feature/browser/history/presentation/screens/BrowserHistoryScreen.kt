/*
 * Connects the history view model to its stateless content composable. The UI state is collected
 * with lifecycle awareness, and an action handler is remembered across recompositions. The current
 * state value and that handler are then passed down with the caller's modifier.
 */
package io.dalledor.android.feature.browser.history.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.browser.history.presentation.BrowserHistoryViewModel
import io.dalledor.android.feature.browser.history.presentation.components.BrowserHistoryScreenContent

@Composable
fun BrowserHistoryScreen(
    modifier: Modifier = Modifier,
    viewModel: BrowserHistoryViewModel
) {
    val state = viewModel.collectUIStateWithLifecycle()
    val actionHandler = viewModel.rememberAction()

    BrowserHistoryScreenContent(
        modifier = modifier,
        uiState = state.value,
        action = actionHandler
    )
}
