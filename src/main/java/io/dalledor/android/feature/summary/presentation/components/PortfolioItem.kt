/*
 * Draws a clickable portfolio summary card from a PortfolioSummaryUIItem: a header row with a
 * label and a chevron, a large value line, and a row with the change and period texts. The
 * caller's modifier comes first, then the rounded border, background and clip, then the click
 * handler, then the inner padding. All text and flags come from the item, and the composable keeps
 * no state of its own.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.annotatedString
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.feature.summary.R
import io.dalledor.android.ui.components.items.PortfolioSummaryUIItem

@Composable
fun PortfolioItem(
    modifier: Modifier,
    portfolioSummaryUIItemUI: PortfolioSummaryUIItem,
    onPortfolioClick: () -> Unit
) {
    // Border, background and clip all use the same 20.dp corner radius so the outline, the fill
    // and the clipped area line up. The clip comes last so that drawing from the modifiers after
    // it, such as the ripple added by safeClick, stays inside the rounded shape.
    val backgroundModifier = Modifier
        .border(
            width = 2.dp,
            color = DalledorTheme.colors.neutralBackground,
            shape = RoundedCornerShape(20.dp)
        )
        .background(DalledorTheme.colors.surface, RoundedCornerShape(20.dp))
        .clip(RoundedCornerShape(20.dp))
    // The caller's modifier goes before backgroundModifier, so any size or outer spacing it sets
    // sits outside the border.
    Column(
        modifier = modifier
            .then(backgroundModifier)
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = {
                    onPortfolioClick()
                }
            )
            .padding(Gap.s),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.portfolio),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallRegular
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = Gap.xxxs, top = Gap.xxxs)
                    .size(20.dp),
                tint = DalledorTheme.colors.neutralTertiery
            )
        }
        Text(
            text = portfolioSummaryUIItemUI.valueText.annotatedString(),
            modifier = Modifier.chequered(isVisible = portfolioSummaryUIItemUI.isBalanceHidden),
            style = DalledorTheme.typography.hero
        )
        Row(
            modifier = Modifier.padding(top = Gap.xxxs),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = portfolioSummaryUIItemUI.percentageChangeText.annotatedString(),
                style = DalledorTheme.typography.bodyRegular
            )
            Text(
                text = portfolioSummaryUIItemUI.absoluteChange.annotatedString(),
                modifier = Modifier.chequered(
                    chequeredColor = portfolioSummaryUIItemUI.percentageChangeChequeredColor,
                    isVisible = portfolioSummaryUIItemUI.isBalanceHidden
                ),
                style = DalledorTheme.typography.bodyRegular
            )
            Text(
                text = portfolioSummaryUIItemUI.periodText.annotatedString(),
                style = DalledorTheme.typography.bodyRegular
            )
        }
    }
}
