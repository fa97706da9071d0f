/*
 * Builds the toolbar's action-buttons slot, which renders ToolbarActionButtonsComponent with the
 * current UI state and passes its events straight to the action handler.
 */
package io.dalledor.android.feature.token.details.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import io.dalledor.android.feature.token.details.presentation.TokenDetailsAction
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState

/**
 * The state is read inside the lambda, so each composition of the slot gets the latest value.
 */
internal fun toolbarActionButtonsContent(
    onAction: (TokenDetailsAction) -> Unit,
    stateDelegate: State<TokenDetailsUIState>,
): @Composable RowScope.() -> Unit = {
    ToolbarActionButtonsComponent(
        uiState = stateDelegate.value,
        onEvent = onAction,
    )
}
