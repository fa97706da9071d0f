/*
 * Holds one stored composable lambda that draws ExploreFeaturedQuestItem with fixed sample data
 * over a backdrop in the theme's surface colour. The lambda builds a QuestUIItem and wraps it,
 * together with a NextQuestAvailabilityTime, in an ExploreUIItem.FeaturedQuest. It passes two
 * no-op callbacks, so interacting with the item changes no state.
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

/** Preview content for [ExploreFeaturedQuestItem]. */
@Suppress("ktlint:standard:max-line-length")
object ComposableSingletonsExploreFeaturedQuestItemKt {
    /**
     * The lambda is stored as an object field, so each access returns the same lambda instance.
     * DalledorTheme.colors.surface is read only when the lambda runs during composition, not when
     * the object is first loaded.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(DalledorTheme.colors.surface),
        ) {
            // The arguments are positional, so they must follow the parameter order of
            // ExploreFeaturedQuestItem, QuestUIItem and QuestActionButtonUIItem. Only
            // linkButtonUiItem is passed by name. Each char array given to
            // NextQuestAvailabilityTime holds exactly two characters, and both callbacks do
            // nothing.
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
