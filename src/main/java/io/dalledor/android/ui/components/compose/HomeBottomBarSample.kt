package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.models.HomeBottomBarUI

/**
 * Renders the bar with the new-feature point and the rewards star both shown and every click
 * handler a no-op; the first HomeBottomBarUI field is null.
 */
internal val HomeBottomBarSample: @Composable () -> Unit = {
    HomeBottomBar(
        uiState = HomeBottomBarUI(null, "100", R.string.search_onchain),
        tabsVisible = true,
        isSomethingNewPointVisible = true,
        isEligibleForRewardsStarVisible = true,
        onSearchClick = {},
        onTabCounterClick = {},
        onHomeClick = {},
        onAvatarClick = {},
        onAccountSelected = {},
        onActionsClick = { }
    )
}
