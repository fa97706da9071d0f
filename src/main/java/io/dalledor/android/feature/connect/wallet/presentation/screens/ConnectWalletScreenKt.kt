/*
 * Draws the connect-wallet screen by collecting the view model's UI state and passing it to
 * ConnectWalletScreenContent inside a Scaffold. A single action callback from the view model is
 * handed both to the content and to the top bar's back button, which sends BackClick. Every user
 * interaction therefore flows back through one path, and state flows down from one source.
 */
package io.dalledor.android.feature.connect.wallet.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletAction
import io.dalledor.android.feature.connect.wallet.presentation.ConnectWalletViewModel
import io.dalledor.android.feature.connect.wallet.presentation.components.ConnectWalletScreenContent
import io.dalledor.android.feature.connect.wallet.state.ConnectWalletUIState

@Composable
fun ConnectWalletScreen(modifier: Modifier = Modifier, viewModel: ConnectWalletViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and a default ConnectWalletUIState()
    // is shown until the first emission.
    val state by viewModel.uiState.collectAsStateWithLifecycle(initialValue = ConnectWalletUIState())
    // This one callback serves both the top bar and the content, so every action reaches the view
    // model the same way.
    val onAction: (ConnectWalletAction) -> Unit = viewModel.rememberAction()

    // The padding that Scaffold passes in is applied to the content, so it is not drawn under the
    // top app bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(id = R.string.connect_wallet).capitalizeWords(),
                onNavigationIconClicked = { onAction(ConnectWalletAction.BackClick) }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        content = { padding ->
            ConnectWalletScreenContent(
                modifier = Modifier.padding(padding),
                uiState = state,
                action = onAction
            )
        }
    )
}
