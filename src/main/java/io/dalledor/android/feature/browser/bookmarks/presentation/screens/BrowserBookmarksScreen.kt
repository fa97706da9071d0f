/*
 * Connects the bookmarks view model to its content composable. The screen collects UI state
 * through a lifecycle-aware helper and gets the view model's action callback. It passes the
 * current state value and that callback down, so the content reads no view model itself.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksViewModel
import io.dalledor.android.feature.browser.bookmarks.presentation.components.BrowserBookmarksScreenContent

@Composable
fun BrowserBookmarksScreen(
    modifier: Modifier = Modifier,
    viewModel: BrowserBookmarksViewModel,
) {
    val uiState = viewModel.collectUIStateWithLifecycle()
    val onAction = viewModel.rememberAction()
    // The caller's modifier is passed through unchanged, so the caller controls the content's
    // layout.
    BrowserBookmarksScreenContent(
        modifier = modifier,
        uiState = uiState.value,
        action = onAction
    )
}
