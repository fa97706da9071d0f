/*
 * Renders the XP breakdown screen as a scaffold with a collapsing top bar above the content. The
 * view model's UI state is read as delegated state, so a change in it recomposes this screen and
 * the content below. The same action callback goes to the content composable and to the top bar.
 * The bar's navigation icon sends Back through that callback, so back navigation takes the same
 * route into the view model as the content's events.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.feature.rewards.xp.breakdown.R
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownAction
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.RewardsXpBreakdownViewModel
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.components.RewardsXpBreakdownScreenContent

@Composable
fun RewardsXpBreakdownScreen(
    modifier: Modifier = Modifier,
    viewModel: RewardsXpBreakdownViewModel
) {
    // With by delegation, each read of uiState returns the current value, and a change in it
    // triggers recomposition.
    val uiState by viewModel.collectUIStateWithLifecycle()
    val action = viewModel.rememberAction()
    // The bar state is remembered, so its collapse offset survives recomposition. With
    // exit-until-collapsed, the bar collapses as content scrolls up and expands again only when
    // the content returns to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
        state = rememberTopAppBarState()
    )

    // The scroll behavior is passed to the top bar, and its nested scroll connection is attached
    // to the scaffold so that scrolling the content collapses the bar.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        containerColor = DalledorTheme.colors.surface,
        contentColor = DalledorTheme.colors.surface,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.loyalty_xpDrop_breakDownTitle),
                scrollBehavior = scrollBehavior,
                onNavigationIconClicked = { action(RewardsXpBreakdownAction.Back) }
            )
        }
    ) { padding ->
        RewardsXpBreakdownScreenContent(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = Gap.gap),
            uiState = uiState,
            action = action
        )
    }
}
