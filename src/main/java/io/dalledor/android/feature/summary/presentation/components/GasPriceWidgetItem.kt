/*
 * Draws a clickable summary card for a gas price. The card holds an icon, the chain label, and
 * either a shimmering placeholder while loading or the value text, plus an optional level badge on
 * the right. GasPriceWidgetItem takes all its data from one GasPriceWidgetUI and passes the badge
 * to GasPriceLevelItem. That badge shows a label next to three small bars, and
 * numberOfActiveIndicators decides which bars are filled. A preview renders the card inside
 * DalledorTheme with sample values.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.summary.presentation.models.GasPriceLevelUI
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem
import io.dalledor.android.ui.components.R

@Composable
fun GasPriceWidgetItem(
    modifier: Modifier,
    gasPriceWidgetUI: SummaryUIItem.GasPriceWidgetUI,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Border and background are drawn first, and clip comes before
    // safeClick so the bounded ripple stays inside the rounded corners. Padding is applied last,
    // so the content is inset while the clickable area still covers the whole card.
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.l)
            )
            .background(
                color = DalledorTheme.colors.surface,
                shape = RoundedCornerShape(Corner.l)
            )
            .clip(shape = RoundedCornerShape(Corner.l))
            .safeClick(
                ripple = DalledorRipple.Ripple(isBounded = true),
                onClick = { onClick() }
            )
            .padding(Gap.s),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.ic_gas_price_box),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )

        // The weight(1f) gives this column whatever width is left after the 36 dp icon and the
        // badge. A long chain name or value is then cut with an ellipsis instead of pushing the
        // badge out of the row.
        Column(
            modifier = Modifier
                .padding(start = Gap.s)
                .weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = gasPriceWidgetUI.chain,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.caption,
                color = DalledorTheme.colors.neutralSecondary,
            )

            // While loading, a fixed 40 by 16 dp box replaces the value text. It is clipped before
            // shimmer and background, so both get the 4 dp rounded corners.
            if (gasPriceWidgetUI.isLoading) {
                Box(
                    modifier = Modifier
                        .width(width = 40.dp)
                        .height(height = 16.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .shimmer()
                        .background(
                            color = DalledorTheme.colors.neutralBackground,
                        )
                )

            } else {
                Text(
                    text = gasPriceWidgetUI.value,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent,
                    color = DalledorTheme.colors.onSurfaceRegular,
                )
            }
        }

        // When gasPriceLevelUI is null, no badge is drawn and the weighted column takes the whole
        // remaining width.
        gasPriceWidgetUI.gasPriceLevelUI?.let {
            GasPriceLevelItem(gasPriceLevelUI = it)
        }
    }
}

/**
 * The badge colors come from gasPriceLevelUI and are converted with dalledorThemedColor, so they
 * follow the active theme.
 */
@Composable
private fun GasPriceLevelItem(
    modifier: Modifier = Modifier,
    gasPriceLevelUI: GasPriceLevelUI
) {
    Row(
        modifier = modifier
            .background(
                color = gasPriceLevelUI.bgColor.dalledorThemedColor(),
                shape = RoundedCornerShape(Corner.xs)
            )
            .padding(
                horizontal = Gap.xs,
                vertical = Gap.xxs
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // The label is a string resource id held by gasPriceLevelUI.text and is looked up during
        // composition.
        Text(
            text = stringResource(id = gasPriceLevelUI.text),
            color = gasPriceLevelUI.textColor.dalledorThemedColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.buttonSmall,
        )

        Column(
            modifier = Modifier.padding(start = Gap.xs),
            verticalArrangement = Arrangement.spacedBy(Gap.xxxs),
            horizontalAlignment = Alignment.Start
        ) {
            // Indicators are stacked top to bottom, from the highest level down.
            repeat(3) {
                // The index runs 0, 1, 2 from top to bottom, and a bar is active when
                // numberOfActiveIndicators is at least 3 minus the index. With 2 active
                // indicators, the top bar needs 3 and stays inactive, while the middle bar needs 2
                // and the bottom bar needs 1, so both are active. Bars therefore fill from the
                // bottom up: 0 leaves all three inactive, and any count of 3 or more fills them
                // all.
                Box(
                    modifier = Modifier
                        .width(width = 10.dp)
                        .height(height = 2.dp)
                        .background(
                            color = if (gasPriceLevelUI.numberOfActiveIndicators >= (3 - it)) {
                                gasPriceLevelUI.indicatorActiveColor.dalledorThemedColor()
                            } else {
                                gasPriceLevelUI.indicatorInActiveColor.dalledorThemedColor()
                            },
                            shape = RoundedCornerShape(Corner.xxxs)
                        )
                )
            }
        }
    }
}


/**
 * The preview uses the loaded state with the High level, so it shows the value text and the badge
 * but not the shimmer placeholder.
 */
@ComponentPreview
@Composable
private fun GasPriceItemPreview() {
    DalledorTheme {
        GasPriceWidgetItem(
            modifier = Modifier,
            gasPriceWidgetUI = SummaryUIItem.GasPriceWidgetUI(
                chain = "Base",
                value = "1:30 min",
                isLoading = false,
                gasPriceLevelUI = GasPriceLevelUI.High
            ),
            onClick = {}
        )
    }
}
