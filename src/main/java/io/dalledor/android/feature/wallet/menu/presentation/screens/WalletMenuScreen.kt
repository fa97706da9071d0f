/*
 * Shows the wallet menu as a Scaffold with a collapsing top bar and a body of menu items. The view
 * model supplies two things: an action dispatcher and the UI state. The bar's close icon sends
 * BackClick through the dispatcher, and the same dispatcher is passed to the item list. The body
 * appears only when the state reports content.
 */
package io.dalledor.android.feature.wallet.menu.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuAction
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuViewModel
import io.dalledor.android.feature.wallet.menu.presentation.components.WalletMenuScreenContent

/**
 * The opt-in is required because exitUntilCollapsedScrollBehavior and rememberTopAppBarState are
 * experimental Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletMenuScreen(
    modifier: Modifier = Modifier,
    viewModel: WalletMenuViewModel
) {
    // Remembering the bar state keeps its collapse offset across recompositions. The
    // exit-until-collapsed behaviour shrinks the bar as the content scrolls.
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    val action = viewModel.rememberAction()
    // Reading the state through delegation makes each new state value recompose the screen.
    val state by viewModel.collectUIStateWithLifecycle()

    // Without nestedScroll on the Scaffold, scroll events from the body would not reach the bar's
    // scroll behaviour, so the bar would never collapse.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = null,
                navigationIcon = IconHolder.DrawableResIcon(icon = R.drawable.ic_close),
                backgroundColor = DalledorTheme.colors.surface,
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = { action(WalletMenuAction.BackClick) }
            )
        },
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
    ) { paddings ->
        AnimatedItem(isVisible = state.isContent) {
            // Only the Scaffold's top inset is applied, which starts the content below the bar.
            // The sides use Gap.gap instead.
            WalletMenuScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = Gap.gap,
                        top = paddings.calculateTopPadding(),
                        end = Gap.gap
                    ),
                items = state.uiItems,
                action = action
            )
        }
    }
}
