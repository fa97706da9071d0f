/*
 * Builds the select-wallet screen from its view model. It gets an action dispatcher and the UI
 * state from the view model, shows a top bar with a back button, and passes the state and actions
 * to SelectWalletScreenContent. A back tap is sent to the view model as
 * SelectWalletAction.BackClick, and the screen does not navigate itself.
 */
package io.dalledor.android.feature.wallet.select.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.wallet.select.R
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletAction
import io.dalledor.android.feature.wallet.select.presentation.SelectWalletViewModel
import io.dalledor.android.feature.wallet.select.presentation.components.SelectWalletScreenContent

@Composable
internal fun SelectWalletScreen(
    modifier: Modifier = Modifier,
    viewModel: SelectWalletViewModel
) {
    // The top bar and the content share this one action, so every user event on the screen reaches
    // the view model through the same entry point.
    val action = viewModel.rememberAction()
    // state.value is read only inside the content lambda, where SelectWalletScreenContent gets the
    // current UI state.
    val state = viewModel.collectUIStateWithLifecycle()
    // padding(it) applies the Scaffold's inner padding so the content is not drawn under the top
    // bar. navigationBarsPadding keeps the whole screen above the system navigation bar.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.createWallet_selectAnotherWallet).capitalizeWords(),
                onNavigationIconClicked = { action(SelectWalletAction.BackClick) }
            )
        },
        contentColor = DalledorTheme.colors.surface,
        backgroundColor = DalledorTheme.colors.surface,
        content = {
            SelectWalletScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it),
                uiState = state.value,
                action = action
            )
        }
    )
}
