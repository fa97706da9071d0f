/*
 * Builds the home screen's bottom bar from HomeState by copying the tab count, the new-item dot
 * and the rewards star flag, while the search label and tab visibility are set here.
 */
package io.dalledor.android.feature.home.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.home.R
import io.dalledor.android.feature.home.presentation.HomeAction
import io.dalledor.android.feature.home.state.HomeState
import io.dalledor.android.feature.home.state.HomeUIState
import io.dalledor.android.ui.components.models.HomeBottomBarUI
import io.dalledor.android.ui.mappers.toAvatarDtoUi

internal class HomeUIStateMapper : UIMapper<HomeState, HomeUIState, HomeAction> {
    override suspend fun invoke(state: HomeState, actionHandler: (HomeAction) -> Unit): HomeUIState {
        // With no selected account the avatar is null; otherwise it comes from the account and the
        // state's account provider, and the tabs are shown whatever the state holds.
        val bottomBarUI = HomeBottomBarUI(
            avatarDtoUi = state.selectedAccount?.toAvatarDtoUi(
                provider = state.accountProvider
            ),
            textCounter = state.tabCount,
            searchButtonText = R.string.search_onchain,
            tabsVisible = true,
            isSomethingNewPointVisible = state.isSomethingNewPointVisible,
            isEligibleForRewardsStarVisible = state.isAnyWalletEligibleForRewards,
        )
        return HomeUIState(
            homeBottomBarUI = bottomBarUI
        )
    }
}
