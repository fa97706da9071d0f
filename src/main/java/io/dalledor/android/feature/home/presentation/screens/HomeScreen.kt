/*
 * Draws the home bottom bar from the view model's UI state and sends every bar click back to the
 * view model as a HomeAction. UI state arrives through collectUIStateWithLifecycle, and clicks
 * leave through the function from rememberAction.
 */
package io.dalledor.android.feature.home.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.feature.home.presentation.HomeAction
import io.dalledor.android.feature.home.presentation.HomeViewModel
import io.dalledor.android.ui.components.compose.HomeBottomBar

@Composable
fun HomeScreen(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel,
    onPositionedHeight: (Int) -> Unit,
) {
    val tabsVisibleState = rememberSaveable { mutableStateOf(true) }
    val uiState = collectUIStateWithLifecycle(viewModel = viewModel)
    val action = rememberAction(viewModel = viewModel)
    // This overwrites the saved value with the view model's tabsVisible on every recomposition, so
    // the bar's visibility follows the UI state.
    tabsVisibleState.value = uiState.value.homeBottomBarUI.tabsVisible
    // The arguments are positional, so their order must match HomeBottomBar's parameters; the
    // account callback wraps the chosen account in AccountSelected.
    HomeBottomBar(
        uiState.value.homeBottomBarUI,
        tabsVisibleState.value,
        uiState.value.homeBottomBarUI.isSomethingNewPointVisible,
        uiState.value.homeBottomBarUI.isEligibleForRewardsStarVisible,
        { action(HomeAction.SearchClick) },
        { action(HomeAction.BrowserTabClick) },
        { action(HomeAction.HomeClick) },
        { action(HomeAction.WalletClick) },
        { action(HomeAction.AccountSelected(it)) },
        { action(HomeAction.ActionsClick) },
        onPositionedHeight,
    )
}
