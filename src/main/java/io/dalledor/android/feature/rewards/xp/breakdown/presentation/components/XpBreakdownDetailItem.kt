/*
 * Renders one XP breakdown row, with a title and subtitle stacked on the left and the XP amount on
 * the right. The title and amount are dimmed when the item is flagged zero. A themed preview shows
 * a sample swap entry.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.models.RewardsXpBreakdownUIItem

/**
 * The caller's modifier applies only to the outer row. The inner texts get plain modifiers.
 */
@Composable
internal fun XpBreakdownDetailItem(
    modifier: Modifier,
    item: RewardsXpBreakdownUIItem.BreakdownDetails,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column the width left over after the XP text is measured, so a
        // long title wraps instead of pushing the amount out of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When isZero is true, the title takes the same tertiary colour as the subtitle.
            Text(
                text = item.title,
                modifier = Modifier,
                color = if (item.isZero) DalledorTheme.colors.neutralTertiery
                else DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyRegular,
            )
            Text(
                text = item.subtitle,
                modifier = Modifier,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
            )
        }

        // The xp string is shown exactly as given, for example "+25", so its sign and formatting
        // come from the model. It uses the positive colour unless isZero is true.
        Text(
            text = item.xp,
            modifier = Modifier,
            color = if (item.isZero) DalledorTheme.colors.neutralTertiery
            else DalledorTheme.colors.positiveRegular,
            style = DalledorTheme.typography.bodyAccent
        )
    }
}

@ComponentPreview
@Composable
fun XpBreakdownDetailItemPreview() {
    // The theme wrapper is needed because the component reads its colours and typography from
    // DalledorTheme.
    DalledorTheme {
        XpBreakdownDetailItem(
            modifier = Modifier.fillMaxWidth(),
            item = RewardsXpBreakdownUIItem.BreakdownDetails(
                title = "Earned for Swapping",
                subtitle = "4.06 USDC → USDT",
                xp = "+25",
                isZero = false
            )
        )
    }
}
