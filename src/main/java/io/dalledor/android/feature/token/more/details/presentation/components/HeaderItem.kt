/*
 * Renders an equity header: a label with a rounded percentage chip beside it, then a large fiat
 * amount and a smaller token amount below. Every string arrives preformatted in HeaderUIItem, so
 * this code only lays out and styles text. The fiat amount's optional fractional part is prefixed
 * with a dot and drawn in a different colour. Both amounts pass the item's hidden-balance flag to
 * the chequered modifier. A private preview renders the item with mock data inside the theme.
 */
package io.dalledor.android.feature.token.more.details.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.chequered
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.buildAnnotatedStringWithColors
import io.dalledor.android.feature.token.more.details.R
import io.dalledor.android.feature.token.more.details.models.HeaderUIItem

/**
 * Stateless: the caller's modifier applies only to the outer column, and all text plus the hidden
 * flag come from uiItem, so the header redraws whenever a new uiItem is passed.
 */
@Composable
fun HeaderItem(modifier: Modifier, uiItem: HeaderUIItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row asks for Top alignment, but both children override it with CenterVertically, so
        // the plain label and the padded chip line up by their centres.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.equity),
                modifier =
                    Modifier.align(
                        alignment = Alignment.CenterVertically,
                    ),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.smallAccent,
            )
            // Modifier order builds the chip: the first padding lies outside the clip and
            // background as the gap from the label, clip then background fill a rounded rectangle,
            // and the last padding insets the text inside that filled area.
            Text(
                text = uiItem.formattedEquityPercent,
                modifier =
                    Modifier
                        .padding(start = Gap.s)
                        .align(
                            alignment = Alignment.CenterVertically,
                        ).clip(
                            shape = RoundedCornerShape(Corner.xxs),
                        ).background(
                            color = DalledorTheme.colors.neutralBackground,
                        ).padding(
                            horizontal = Gap.middleXs,
                            vertical = Gap.xxs,
                        ),
                color = DalledorTheme.colors.neutralSecondary,
                style = DalledorTheme.typography.tapbar,
            )
        }
        // Kept to one line and ellipsized when too wide; chequered comes after the top padding, so
        // it covers the text area but not the gap above it.
        Text(
            text =
                buildAnnotatedStringWithColors(
                    text = uiItem.formattedFiatAmount,
                    // Non-blank colorized part is shown after a decimal point
                    colorizePart =
                        with(uiItem.formattedFiatAmountColorizedPart) {
                            // Example: a colorized part of 45 becomes .45, while null, empty or
                            // whitespace-only input leaves nothing to colorize.
                            if (isNullOrBlank()) "" else ".$this"
                        },
                    color = DalledorTheme.colors.onSurfaceRegular,
                    colorizeColor = DalledorTheme.colors.neutralTertiery,
                ),
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(
                        top = Gap.s,
                    ).chequered(isVisible = uiItem.isBalanceHidden),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.h2,
        )
        // The token amount is covered by the chequered modifier too, so it is masked when the
        // balance is hidden.
        Text(
            text = uiItem.formattedTokenAmount,
            modifier =
                Modifier.padding(
                    top = Gap.xxs,
                ).chequered(isVisible = uiItem.isBalanceHidden),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.smallRegular,
        )
    }
}

/**
 * The preview is wrapped in DalledorTheme because the item reads its colours and typography from
 * that theme.
 */
@ComponentPreview
@Composable
private fun HeaderItemPreview() {
    DalledorTheme {
        HeaderItem(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = Gap.s),
            uiItem = Mocks.headerUIItem,
        )
    }
}
