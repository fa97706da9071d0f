/*
 * Holds one stored composable lambda that renders ExploreRewardsWidget at full width with a fixed
 * RewardsLevelUIItem and a no-op callback.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.rewards.common.RewardsLevelUIItem

/** Preview content for [ExploreRewardsWidget]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreRewardsWidgetKt {
    /**
     * No background modifier is set, so the widget shows over whatever lies behind it. The five
     * level values are positional and follow the RewardsLevelUIItem constructor order.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ExploreRewardsWidget(
            Modifier.fillMaxWidth(),
            ExploreUIItem.RewardsWidget(
                RewardsLevelUIItem(
                    "1",
                    50.0,
                    "100",
                    "100",
                    true,
                ),
            ),
            {},
        )
    }
}
