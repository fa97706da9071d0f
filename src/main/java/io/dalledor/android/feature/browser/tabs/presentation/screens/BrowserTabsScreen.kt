/*
 * Connects BrowserTabsViewModel to the stateless BrowserTabsScreenContent. The collected UI state
 * is read on each recomposition, and actions go back through the remembered action callback.
 */
package io.dalledor.android.feature.browser.tabs.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.browser.tabs.presentation.BrowserTabsViewModel
import io.dalledor.android.feature.browser.tabs.presentation.components.BrowserTabsScreenContent

@Composable
fun BrowserTabsScreen(
    modifier: Modifier = Modifier,
    viewModel: BrowserTabsViewModel,
) {
    // Reading .value below makes this screen recompose whenever the UI state changes.
    val uiState = viewModel.collectUIStateWithLifecycle()
    val action = viewModel.rememberAction()
    BrowserTabsScreenContent(
        modifier = modifier,
        uiState = uiState.value,
        action = action
    )
}
