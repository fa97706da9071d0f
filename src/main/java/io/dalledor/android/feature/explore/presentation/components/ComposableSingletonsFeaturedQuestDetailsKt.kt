/*
 * Holds one stored composable lambda that renders ExploreFeaturedQuestItem, not a separate details
 * component, over a full-size surface backdrop. Its arguments match those of
 * ComposableSingletonsExploreFeaturedQuestItemKt.lambda_1 value for value. The two samples are
 * separate copies, so editing one leaves the other as it was.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.quests.common.model.NextQuestAvailabilityTime
import io.dalledor.android.feature.quests.common.model.QuestActionButtonUIItem
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.feature.quests.common.model.QuestUIItem

/** Preview content for the featured quest details. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsFeaturedQuestDetailsKt {
    /**
     * The Box fills all available space and paints it with the surface colour read at composition
     * time. The item inside takes the full width and only its own height. The positional arguments
     * follow the QuestUIItem and ExploreUIItem.FeaturedQuest constructor orders, and
     * NextQuestAvailabilityTime gets two arrays of two characters each.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DalledorTheme.colors.surface),
        ) {
            // The quest flags and the Claim button use fixed sample values, the link button is
            // null, and both callbacks are no-ops.
            ExploreFeaturedQuestItem(
                Modifier.fillMaxWidth(),
                ExploreUIItem.FeaturedQuest(
                    QuestUIItem(
                        "",
                        true,
                        true,
                        QuestKind.SWAP,
                        "https://lh3.googleusercontent.com/l-B7wkZKgsc9Z5SQxbkvkhfIU1v2-lhwvpCs3sftl89lteY-exBCFy9YFz3nG398fI2Ofh39AVnNMnIaCmaXjMW7gbKkFRPOZFA",
                        "Uniswap",
                        "address eth",
                        "Complete your first trade",
                        "Trade any token on Uniswap to earn XP",
                        "100",
                        "",
                        null,
                        false,
                        QuestActionButtonUIItem(
                            "Claim",
                            DalledorColor.AlwaysWhite,
                            DalledorColor.AlwaysWhite,
                        ),
                        linkButtonUiItem = null,
                    ),
                    NextQuestAvailabilityTime(
                        charArrayOf('0', '0'),
                        charArrayOf('0', '0'),
                    ),
                ),
                {},
                {},
            )
        }
    }
}
