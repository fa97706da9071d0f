/*
 * Binds WalletActionsViewModel to WalletActionsScreenContent: it collects the UI state only while
 * the lifecycle is at least started, and passes down the current value and an action handler.
 */
package io.dalledor.android.feature.wallet.actions.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.wallet.actions.presentation.WalletActionsViewModel
import io.dalledor.android.feature.wallet.actions.presentation.components.WalletActionsScreenContent
import io.dalledor.android.feature.wallet.actions.state.WalletActionsUIState

@Composable
fun WalletActionsScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletActionsViewModel,
) {
    // A default WalletActionsUIState is shown until the state stream emits its first value.
    val state = viewModel.uiState.collectAsStateWithLifecycle(WalletActionsUIState())

    WalletActionsScreenContent(
        modifier = modifier,
        uiState = state.value,
        action = viewModel.rememberAction(),
    )
}
