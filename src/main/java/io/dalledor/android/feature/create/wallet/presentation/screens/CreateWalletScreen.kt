/*
 * Hosts the wallet-creation screen in a Scaffold driven by CreateWalletViewModel. The view model's
 * UI state decides whether a top bar with back button and title appears and fills the content, and
 * user actions, back clicks included, go back through one action callback.
 */
package io.dalledor.android.feature.create.wallet.presentation.screens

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
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletAction
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletViewModel
import io.dalledor.android.feature.create.wallet.presentation.components.CreateWalletScreenContent

@Composable
fun CreateWalletScreen(
    modifier: Modifier = Modifier,
    viewModel: CreateWalletViewModel
) {
    val onAction = viewModel.rememberAction()
    // State is read through state.value inside the Scaffold slots, so those slots recompose when
    // the view model emits a new state.
    val state = viewModel.collectUIStateWithLifecycle()

    // navigationBarsPadding keeps the whole Scaffold above the system navigation bar; when the
    // back button is hidden the topBar slot draws nothing, so the content padding has no top
    // inset.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .navigationBarsPadding(),
        backgroundColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        topBar = {
            val isBackButtonVisible = state.value.isBackButtonVisible
            if (isBackButtonVisible) {
                // isBackButtonVisible is always true here because of the check around it; a null
                // toolbarTitle gives a bar with no title, otherwise the string resource is
                // resolved and passed through capitalizeWords.
                DefaultTopAppBar(
                    modifier = Modifier.fillMaxWidth(),
                    titleSimpleText = state.value.toolbarTitle?.let { stringResource(it) }?.capitalizeWords(),
                    isBackButtonVisible = isBackButtonVisible,
                    onNavigationIconClicked = { onAction(CreateWalletAction.BackClick) }
                )
            }
        },
        content = { contentPadding ->
            CreateWalletScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                uiState = state.value,
                action = onAction
            )
        }
    )
}
