/*
 * Draws a tappable rewards card: a bordered, rounded row with a level progress indicator on the
 * left and a title, chevron and XP line on the right. Every displayed value comes from the
 * rewardsLevelUIItem inside the given RewardsWidget, and a tap anywhere on the card calls onClick.
 * The indicator's width is chosen from the length of the level label. The XP line shows locked XP
 * when that string is present, and otherwise the XP needed to reach the next level.
 */
package io.dalledor.android.feature.explore.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorProgressWithBorderIndicator
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.explore.R
import io.dalledor.android.feature.explore.presentation.models.ExploreUIItem
import io.dalledor.android.feature.rewards.common.RewardsColors

@Composable
fun ExploreRewardsWidget(
    modifier: Modifier,
    rewardsWidget: ExploreUIItem.RewardsWidget,
    onClick: () -> Unit,
) {
    // The order of the modifiers matters. The border is drawn on the rounded outline first. The
    // clip then keeps anything safeClick draws inside the corners. Padding comes last, so it sits
    // inside the clickable bounds and taps on the margin still count.
    var modifier = modifier
        .border(
            width = 2.dp,
            color = DalledorTheme.colors.neutralBackground,
            shape = RoundedCornerShape(Corner.xl)
        )
        .clip(RoundedCornerShape(Corner.xl))
        .safeClick(onClick = onClick)
        .padding(Gap.s)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Indicator width grows with the length of the level label
        val levelWidget = when (rewardsWidget.rewardsLevelUIItem.currentLevel.length) {
            in 1..2 -> 52.dp
            in 3..4 -> 64.dp
            in 5..6 -> 76.dp
            in 7..8 -> 88.dp
            else -> 100.dp
        }
        // The height is fixed at 52.dp, so the narrowest case is square. For example, the label
        // "12" gives 52.dp and a 5-character label gives 76.dp. An empty label has length 0, so it
        // falls to else and gets 100.dp, the same as labels of nine or more characters.
        DalledorProgressWithBorderIndicator(
            modifier = Modifier.height(52.dp),
            levelProgress = rewardsWidget.rewardsLevelUIItem.levelProgress,
            componentWidth = levelWidget,
            progressColor = RewardsColors.orangeColors,
        ) {
            // The label is painted with the orange gradient through the brush modifier rather than
            // a plain color.
            Text(
                text = rewardsWidget.rewardsLevelUIItem.currentLevel,
                modifier = Modifier.brush(RewardsColors.orangeGradient),
                style = DalledorTheme.typography.h1
            )
        }

        Column(
            modifier = Modifier.padding(start = Gap.s),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                // Weight 1f gives the title the space left over after the chevron, which keeps the
                // chevron at the end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.global_rewards),
                    style = DalledorTheme.typography.bodyAccent,
                    color = DalledorTheme.colors.onSurfaceRegular
                )
                // This icon is decorative only, so a null contentDescription keeps screen readers
                // from announcing it.
                Icon(
                    modifier = Modifier.padding(start = Gap.xxs),
                    painter = painterResource(R.drawable.ic_chevron_right),
                    tint = DalledorTheme.colors.neutralTertiery,
                    contentDescription = null
                )
            }
            // A non-null lockedXpString wins and is formatted into the locked-XP text. The run
            // branch only runs when it is null, because stringResource never returns null.
            Text(
                text = rewardsWidget.rewardsLevelUIItem.lockedXpString?.let {
                    stringResource(R.string.loyalty_exploreRewards_lockedXp, it)
                } ?: run {
                    stringResource(
                        R.string.loyalty_xpDrop_xpUntilNextLevel,
                        rewardsWidget.rewardsLevelUIItem.xpToNextLevel
                    )
                },
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular
            )
        }
    }
}

@ComponentPreview
@Composable
private fun ExploreRewardsWidgetPreview() {
    DalledorTheme {
    }
}
