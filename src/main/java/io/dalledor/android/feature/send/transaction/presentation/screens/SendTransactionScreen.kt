/*
 * Connects SendTransactionViewModel to SendTransactionContent by collecting the UI state with
 * lifecycle awareness and passing it on together with the view model's remembered action callback.
 */
package io.dalledor.android.feature.send.transaction.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.send.transaction.presentation.SendTransactionViewModel
import io.dalledor.android.feature.send.transaction.presentation.components.SendTransactionContent

@Composable
fun SendTransactionScreen(
    modifier: Modifier = Modifier,
    viewModel: SendTransactionViewModel,
) {
    val action = viewModel.rememberAction()
    // uiState is read through a State delegate, so each new value recomposes this screen and its
    // content.
    val uiState by viewModel.collectUIStateWithLifecycle()
    SendTransactionContent(
        modifier = modifier,
        state = uiState,
        action = action,
    )
}
