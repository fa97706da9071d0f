/*
 * Builds a fixed list of nine UIItem entries and renders ClaimRewardsScreenContent from it with no
 * live data. The list holds one instance each of eight ClaimRewardsUIItem types, followed by a
 * SpaceUIItem of size Gap.gap. The list is wrapped in ClaimRewardsUIState, and the screen gets an
 * action handler that ignores every action.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.AvatarUI

object `ComposableSingletons$ClaimRewardsScreenContentKt` {
    /**
     * The explicit UIItem type argument gives one element type to a list that mixes
     * ClaimRewardsUIItem entries with a SpaceUIItem. The Avatar entry takes two AvatarUI values
     * and true. ClaimAmountDetails receives equal amounts here.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val items = listOf<UIItem>(
            ClaimRewardsUIItem.Title("Title"),
            ClaimRewardsUIItem.Avatar(
                AvatarUI("https://avatars.example/u/1?v=4"),
                AvatarUI("https://avatars.example/u/2?v=4"),
                true,
            ),
            ClaimRewardsUIItem.WalletSelector("Wallet"),
            ClaimRewardsUIItem.AddWalletToClaimXpItem(false),
            ClaimRewardsUIItem.ClaimAmountDetails(false, "100", "100"),
            ClaimRewardsUIItem.LevelDetails("1", "100", "Details"),
            ClaimRewardsUIItem.XpBreakDownButton("Button"),
            ClaimRewardsUIItem.DalledorDNABannerDetailsItem(
                "Title",
                "Description",
                "Button",
                ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerButtonActionType.Claim,
                ClaimRewardsUIItem.DalledorDNABannerDetailsItem.DalledorDnaBannerBackgroundGradient.Blue,
                false,
            ),
            SpaceUIItem(Gap.gap),
        )
        ClaimRewardsScreenContent(
            uiState = ClaimRewardsUIState(items),
            action = {},
        )
    }
}
