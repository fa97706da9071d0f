/*
 * Renders a premium-trial promotion: a gradient-tinted gift icon and title row, followed by six
 * perk cells laid out two per row. DalledorPremiumPerksComponent builds one horizontal gradient
 * and uses it for the title row's border, the icon tint and the title text. It then splits the
 * fixed perk list into three rows and hands each cell to PerkItem, which draws a tinted rounded
 * card with an image over centred text. The parameters change the border, the alignment, the
 * column weights, the line breaks and whether the cells use fixed heights and image sizes.
 */
package io.dalledor.android.ui.components.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorAlignment
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.ui.components.R

/**
 * The boolean flags are independent of each other, except that weightEqual controls both the
 * column split and the line break inside each perk's text.
 */
@Composable
fun DalledorPremiumPerksComponent(
    modifier: Modifier = Modifier,
    buttonTextStyle: TextStyle = DalledorTheme.typography.titleAccent,
    buttonWithBorder: Boolean = true,
    dalledorAlignment: DalledorAlignment = DalledorAlignment.CENTER,
    weightEqual: Boolean = false,
    isSmallCells: Boolean = false,
) {
    // Built once per composition and shared by the border, the icon and the title text, so all
    // three show the same colour sweep from left to right.
    val gradient =
        Brush.horizontalGradient(
            colors =
            listOf(
                Color(0xFFCD657F),
                Color(0xFF8A6DF1),
                Color(0xFF71A1F3),
                Color(0xFF3BB1ED),
            ),
        )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Gap.xs),
        horizontalAlignment = Alignment.Start,
    ) {
        // Border comes before padding in the chain, so the Gap.s padding sits inside the gradient
        // outline; when buttonWithBorder is false, neither modifier is applied.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .conditional(buttonWithBorder) {
                    border(
                        width = 2.dp,
                        brush = gradient,
                        shape = RoundedCornerShape(Corner.s),
                    )
                }
                .conditional(buttonWithBorder) {
                    padding(Gap.s)
                },
            horizontalArrangement =
            when (dalledorAlignment) {
                DalledorAlignment.START -> Arrangement.Start
                DalledorAlignment.CENTER -> Arrangement.Center
                DalledorAlignment.END -> Arrangement.End
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon's own colours are painted over with the shared gradient via brush, so the
            // drawable's original tint does not show.
            Icon(
                painter = painterResource(R.drawable.ic_gift),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
                    .brush(gradient),
            )

            // Limited to one line with an ellipsis, so a long translation is cut off rather than
            // making the header row taller.
            Text(
                modifier = Modifier.padding(start = Gap.xxs),
                text = stringResource(R.string.loyalty_premiumTrial_buttonTitle),
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style =
                    buttonTextStyle.copy(
                        brush = gradient,
                    ),
            )
        }

        // Each pair maps a perk's text resource to its image. The list has six entries, so
        // chunked(2) gives exactly three rows of two cells each.
        val perks =
            listOf(
                R.string.loyalty_premiumTrial_firstPerk to R.drawable.ic_trial_perks_early_access,
                R.string.loyalty_premiumTrial_secondPerk to R.drawable.ic_trial_perks_for_all_wallets,
                R.string.loyalty_premiumTrial_thirdPerk to R.drawable.ic_trial_perks_multichain_profit,
                R.string.loyalty_premiumTrial_fourthPerk to R.drawable.ic_trial_perks_reduced_trading_fees,
                R.string.loyalty_premiumTrial_fifthPerk to R.drawable.ic_trial_perks_priority_support,
                R.string.loyalty_premiumTrial_sixthPerk to R.drawable.ic_trial_perks_download_history,
            )
        // Looked up by drawable id only when isSmallCells is true; each entry gives that image a
        // fixed width and height in the compact layout.
        val perkImageSizeMap =
            mapOf(
                R.drawable.ic_trial_perks_early_access to DpSize(36.dp, 36.dp),
                R.drawable.ic_trial_perks_for_all_wallets to DpSize(36.dp, 36.dp),
                R.drawable.ic_trial_perks_multichain_profit to DpSize(113.dp, 40.dp),
                R.drawable.ic_trial_perks_reduced_trading_fees to DpSize(90.dp, 36.dp),
                R.drawable.ic_trial_perks_priority_support to DpSize(36.dp, 36.dp),
                R.drawable.ic_trial_perks_download_history to DpSize(72.dp, 36.dp),
            )
        // Even rows (i = 0 and 2) are split 0.3/0.7 unless weightEqual is true, while the middle
        // row (i = 1) is always split 0.5/0.5. For example, with weightEqual false the first row
        // gives its left cell three tenths of the width left over after the gap.
        perks.chunked(2).forEachIndexed { i, pair ->
            val weights =
                if (i % 2 == 0) {
                    if (weightEqual) 0.5f to 0.5f else 0.3f to 0.7f
                } else {
                    0.5f to 0.5f
                }
            // With isSmallCells, every row is a fixed 108dp. Otherwise IntrinsicSize.Max sizes the
            // row to its tallest cell, and the cells' fillMaxHeight then stretches the shorter one
            // so both cards match.
            Row(
                modifier =
                Modifier
                    .fillMaxWidth()
                    .conditional(isSmallCells) { height(108.dp) }
                    .conditional(!isSmallCells) { height(IntrinsicSize.Max) },
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(Gap.xs),
            ) {
                // The line break after the first word applies only when weightEqual is true and
                // only in rows 0 and 1; the last row (i = 2) keeps its text on one run.
                PerkItem(
                    modifier = Modifier.weight(weights.first).fillMaxHeight(),
                    text = pair.first().first,
                    icon = pair.first().second,
                    addLineSeparatorAfterFirstWord = weightEqual && i != 2,
                    imageSize = if (isSmallCells) perkImageSizeMap[pair.first().second] else null,
                )

                PerkItem(
                    modifier = Modifier.weight(weights.second).fillMaxHeight(),
                    text = pair.last().first,
                    icon = pair.last().second,
                    addLineSeparatorAfterFirstWord = weightEqual && i != 2,
                    imageSize = if (isSmallCells) perkImageSizeMap[pair.last().second] else null,
                )
            }
        }
    }
}

/**
 * Draws one perk card. The caller's modifier is applied first, so the weight and height it sets
 * decide the card's bounds before the background and padding are added.
 */
@Composable
private fun PerkItem(
    modifier: Modifier,
    @StringRes text: Int,
    @DrawableRes icon: Int,
    addLineSeparatorAfterFirstWord: Boolean,
    imageSize: DpSize? = null,
) {
    Column(
        modifier =
        modifier
            .background(
                color = DalledorTheme.colors.neutralBackground,
                shape = RoundedCornerShape(Corner.s),
            )
            .padding(vertical = Gap.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // Without an imageSize, the image keeps its intrinsic size.
        val imageModifier =
            Modifier.conditional(imageSize != null) {
                size(imageSize!!)
            }
        // With FillBounds, the image is stretched to exactly the given DpSize even if that changes
        // its aspect ratio. With Fit and no size, it is drawn at its natural proportions.
        Image(
            modifier = imageModifier,
            painter = painterResource(icon),
            contentDescription = null,
            contentScale = if (imageSize != null) ContentScale.FillBounds else ContentScale.Fit,
        )

        // Only the first space is replaced, so "Two word label" becomes "Two\nword label". Text
        // that contains no space is left unchanged.
        Text(
            modifier =
            Modifier.padding(
                start = Gap.xs,
                end = Gap.xs,
                bottom = 0.dp,
                top = Gap.xs,
            ),
            text = stringResource(text).replaceFirst(" ", if (addLineSeparatorAfterFirstWord) "\n" else " "),
            style = DalledorTheme.typography.smallAccent,
            textAlign = TextAlign.Center,
            color = DalledorTheme.colors.onSurfaceRegular,
        )
    }
}

/**
 * Renders one instance with default arguments, then one for each parameter changed on its own,
 * each followed by a Gap.gap spacer so the variants can be compared side by side.
 */
@ComponentPreview
@Composable
private fun DalledorPremiumPerksComponentPreview() {
    DalledorTheme {
        Column {
            DalledorPremiumPerksComponent()

            Spacer(modifier = Modifier.height(Gap.gap))

            DalledorPremiumPerksComponent(buttonTextStyle = DalledorTheme.typography.titleAccent)

            Spacer(modifier = Modifier.height(Gap.gap))

            DalledorPremiumPerksComponent(buttonWithBorder = false)

            Spacer(modifier = Modifier.height(Gap.gap))

            DalledorPremiumPerksComponent(dalledorAlignment = DalledorAlignment.START)

            Spacer(modifier = Modifier.height(Gap.gap))

            DalledorPremiumPerksComponent(weightEqual = true)

            Spacer(modifier = Modifier.height(Gap.gap))

            DalledorPremiumPerksComponent(isSmallCells = true)

            Spacer(modifier = Modifier.height(Gap.gap))
        }
    }
}
