/*
 * Shows the heading and countdown for a claimed featured quest until the next quest becomes
 * available. FeaturedQuestClaimedTimer reads the hour and minute character arrays from the item
 * and picks a heading string by checking whether either array has any characters. Only in that
 * case does it draw a row with one BoxWithNumber per character, and a colon between hours and
 * minutes. The preview renders this with two-digit hours and minutes.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.quests.common.model.NextQuestAvailabilityTime

@Composable
fun FeaturedQuestClaimedTimer(
    modifier: Modifier,
    item: ExploreUIItem.FeaturedQuest
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val hours = item.nextQuestAvailabilityTime.hours
        val minutes = item.nextQuestAvailabilityTime.minutes
        // Hiding the digit row needs both arrays to be empty. With hours empty and minutes
        // ['1','5'], the row still shows, starting with the colon and then boxes 1 and 5.
        val areTimersVisible = hours.isNotEmpty() || minutes.isNotEmpty()

        Text(
            modifier = Modifier.padding(top = Gap.xxxs),
            text = stringResource(
                id = if (areTimersVisible) {
                    // This heading goes with the digit row; the alternative below stands alone
                    // when there is nothing to count down.
                    R.string.loyalty_explore_nextQuest
                } else {
                    R.string.loyalty_explore_nextQuest_on_the_way
                }
            ),
            color = DalledorTheme.colors.alwaysWhite,
            style = DalledorTheme.typography.smallAccent
        )

        if (areTimersVisible) {
            Row(
                modifier = Modifier.padding(top = Gap.xs),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Gap.xxxs)
            ) {
                // Each character gets its own box, so the number of boxes follows the array length
                // rather than a fixed two; hours '0','0' give two boxes showing 0 and 0.
                hours.forEach {
                    BoxWithNumber(it.toString())
                }

                Text(
                    modifier = Modifier.padding(horizontal = Gap.xxs),
                    text = ":",
                    color = DalledorTheme.colors.alwaysWhite,
                    style = DalledorTheme.typography.h1
                )

                minutes.forEach {
                    BoxWithNumber(it.toString())
                }
            }
        }
    }
}

@Composable
private fun BoxWithNumber(
    number: String
) {
    // The box has no fixed size, so the padding around the text sets its width and height, and
    // wider glyphs make wider boxes.
    Box(
        modifier = Modifier
            .background(DalledorTheme.colors.alwaysWhite, RoundedCornerShape(Corner.middleXs))
            .padding(horizontal = Gap.xs, vertical = Gap.xxs),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = number,
            color = DalledorTheme.colors.alwaysBlack,
            style = DalledorTheme.typography.h1
        )
    }
}

@ComponentPreview
@Composable
private fun FeaturedQuestClaimedTimerPreview() {
    DalledorTheme {
        FeaturedQuestClaimedTimer(
            modifier = Modifier,
            item = ExploreUIItem.FeaturedQuest(
                questUIItem = ExploreFixtures.questUiItem.copy(isClaimed = true),
                nextQuestAvailabilityTime = NextQuestAvailabilityTime(
                    hours = charArrayOf('0', '0'),
                    minutes = charArrayOf('1', '5')
                ),
            )
        )
    }
}
