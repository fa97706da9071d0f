/*
 * Builds the home screen's bottom bar by passing a full-width search button as the top slot of
 * HomeBottomBarContent, together with avatar data, visibility flags and click callbacks. Data
 * flows one way: uiState supplies the search hint, tab counter text and avatar, and each user
 * action leaves through a callback.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.models.HomeBottomBarUI

/**
 * Holds no state itself, so the caller must pass a new uiState or new flags to change what is
 * shown.
 */
@Composable
fun HomeBottomBar(
    uiState: HomeBottomBarUI,
    tabsVisible: Boolean,
    isSomethingNewPointVisible: Boolean,
    isEligibleForRewardsStarVisible: Boolean,
    onSearchClick: () -> Unit,
    onTabCounterClick: () -> Unit,
    onHomeClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onAccountSelected: (accountFingerprint: String) -> Unit,
    onActionsClick: () -> Unit,
    onBottomBarContentHeightListener: (height: Int) -> Unit = {},
) {
    // Search clicks and tab counter clicks go to separate callbacks.
    HomeBottomBarContent(
        topContent = {
            HomeSearchButton(
                hint = uiState.searchButtonText,
                tabCounterText = uiState.textCounter,
                onClick = onSearchClick,
                onTabCounterClick = onTabCounterClick,
                modifier = Modifier.fillMaxWidth(),
            )
        },
        avatarUI = uiState.avatarDtoUi,
        tabsVisible = tabsVisible,
        isSomethingNewPointVisible = isSomethingNewPointVisible,
        isEligibleForRewardsStarVisible = isEligibleForRewardsStarVisible,
        onHomeClick = onHomeClick,
        onAvatarClick = onAvatarClick,
        onAccountSelected = onAccountSelected,
        onActionsClick = onActionsClick,
        onBottomBarContentHeightListener = onBottomBarContentHeightListener,
    )
}

/**
 * Renders with a default HomeBottomBarUI and every visibility flag set to true.
 */
@ComponentPreview
@Composable
private fun HomeBottomBarPreview() {
    DalledorTheme {
        // Omits the height listener, so the preview uses its empty default.
        HomeBottomBar(
            uiState = HomeBottomBarUI(),
            tabsVisible = true,
            isSomethingNewPointVisible = true,
            isEligibleForRewardsStarVisible = true,
            onSearchClick = {},
            onTabCounterClick = {},
            onHomeClick = {},
            onAvatarClick = {},
            onAccountSelected = {},
            onActionsClick = {},
        )
    }
}
