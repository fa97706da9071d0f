/*
 * Draws one level summary card: a rounded, outlined row with a square badge on the left showing
 * the current level in an orange gradient, and two stacked secondary-colour lines on the right for
 * total XP and details. All three strings come straight from a ClaimRewardsUIItem.LevelDetails,
 * with no formatting here.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem
import io.dalledor.android.feature.rewards.common.RewardsColors

@Composable
fun LevelDetailsItem(
    modifier: Modifier,
    claimAmountDetails: ClaimRewardsUIItem.LevelDetails,
) {
    // One shape is shared by the border and the clip so the outline and the clipped content have
    // the same corners.
    val shape = RoundedCornerShape(Corner.l)
    // The order matters: border and clip act on the full row bounds, then the Gap.gap padding
    // insets the badge and texts inside that outline.
    Row(
        modifier = modifier
            .border(2.dp, DalledorTheme.colors.neutralBackground, shape)
            .clip(shape)
            .padding(Gap.gap),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4dp gradient border wraps the fixed 56dp square, and the Gap.xxxs horizontal padding
        // keeps longer level text off its sides.
        Box(
            modifier = Modifier
                .border(
                    4.dp, RewardsColors.orangeGradient,
                    RoundedCornerShape(Corner.m)
                )
                .size(56.dp)
                .padding(horizontal = Gap.xxxs),
            contentAlignment = Alignment.Center
        ) {

            // The text is painted with the same gradient as the badge border, so number and
            // outline match.
            Text(
                text = claimAmountDetails.currentLevel,
                modifier = Modifier
                    .brush(RewardsColors.orangeGradient),
                style = DalledorTheme.typography.hero
            )
        }

        // The start padding separates the text from the badge.
        Column(
            modifier = Modifier.padding(start = Gap.gap),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = claimAmountDetails.totalXP,
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.smallAccent,
            )

            // This line uses the same colour and style as the XP line and differs only in its
            // source field.
            Text(
                text = claimAmountDetails.details,
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.smallAccent
            )
        }
    }
}

@ComponentPreview
@Composable
fun LevelDetailsItemPreview() {
    // The preview is wrapped in the app theme so DalledorTheme colours and typography resolve.
    DalledorTheme {
    }
}
