/*
 * Builds the toolbar title slot. It passes the off-screen flag on as a State object and reads the
 * UI state's value only when the lambda composes.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState

internal fun toolbarTitleContent(
    isFirstItemOffScreen: State<Boolean>,
    stateDelegate: State<TokenDetailsUIState>,
): @Composable () -> Unit = {
    ToolbarTitleComponent(
        isFirstItemOffScreen = isFirstItemOffScreen,
        uiState = stateDelegate.value,
    )
}
