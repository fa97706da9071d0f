/*
 * Renders the body of a bottom sheet that explains the rate: a shield-icon title, a description,
 * and then content chosen by three flags. A platform-fee line appears unless the user is free or
 * lifetime premium. A fee comparison table appears only for premium users who are neither free nor
 * lifetime. The private FeeCell draws each table row, and the Dalledor row gets a shaded
 * background and gradient text. Two previews show the same comparison list, once for a non-premium
 * user and once for a premium user, with the close button always at the bottom.
 */
package io.dalledor.android.feature.trade.common.components

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.image.DalledorImage
import io.dalledor.android.core.compose.image.DalledorImagePlaceHolder
import io.dalledor.android.core.compose.image.DalledorImageSize
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.feature.trade.common.R
import io.dalledor.android.feature.trade.common.models.FeeComparisonUIItem
import io.dalledor.android.ui.components.extensions.PremiumExtensions

/**
 * Lint's string-format check is suppressed for the whole function, which covers both calls that
 * pass an argument to the platform-fee string.
 */
@SuppressLint("StringFormatInvalid")
@Composable
fun RateInfoBottomSheetContent(
    modifier: Modifier,
    feeComparison: List<FeeComparisonUIItem>,
    dalledorFee: String,
    isFree: Boolean,
    isPremium: Boolean,
    isLifetimePremium: Boolean,
    onCloseClick: () -> Unit,
) {
    // Children stack top to bottom in a fixed order: header row, description, optional fee line,
    // optional table, close button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_shield),
                contentDescription = stringResource(id = R.string.address),
                modifier = Modifier.size(24.dp),
                tint = DalledorTheme.colors.positiveRegular
            )
            Text(
                modifier = Modifier.padding(start = Gap.xs),
                text = stringResource(id = R.string.best_available_rate_title),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.bodyAccent
            )
        }
        Text(
            modifier = Modifier.padding(top = Gap.gap),
            text = stringResource(id = R.string.best_available_rate_description),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular
        )
        // Worked cases: isFree=true hides the line, and so does isLifetimePremium=true; with both
        // false, isPremium picks between the two texts below.
        if (!isFree && !isLifetimePremium) {
            // Both branches use the same template and differ only in the argument, so the fee
            // amount appears only for non-premium users.
            val feeText =
                if (isPremium) {
                    // Collapse the whitespace left behind by the empty fee argument
                    stringResource(id = R.string.best_available_rate_platform_fee, "").replace(
                        Regex("\\s+"),
                        " "
                    )
                } else {
                    // The fee is wrapped in parentheses before insertion, so dalledorFee "0.85%"
                    // is inserted as "(0.85%)".
                    stringResource(id = R.string.best_available_rate_platform_fee, "($dalledorFee)")
                }
            Text(
                modifier = Modifier.padding(top = Gap.gap),
                text = feeText,
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.bodyRegular
            )
        }
        // This is stricter than the fee-line condition because it also needs isPremium. In the
        // premium preview, both the fee line without an amount and this table appear; in the other
        // preview, only the fee line with "(0.85%)" appears.
        if (!isFree && isPremium && !isLifetimePremium) {
            // Padding before the border places the box below the description, and padding after it
            // keeps the rows off the outline.
            Column(
                modifier =
                    Modifier
                        .padding(top = Gap.gap)
                        .border(
                            width = 2.dp,
                            color = DalledorTheme.colors.neutralBackground,
                            shape = RoundedCornerShape(Corner.l)
                        )
                        .padding(Gap.s),
                verticalArrangement = Arrangement.spacedBy(Gap.s),
                horizontalAlignment = Alignment.Start
            ) {
                // Rows are drawn in list order, one FeeCell per item. An empty list still draws
                // the bordered, padded box with no rows in it.
                feeComparison.forEach { cell ->
                    FeeCell(
                        modifier = Modifier
                            .fillMaxWidth()
                            .conditional(cell.isDalledorFee) {
                                // The background is applied before the horizontal padding, so the
                                // shaded area spans the full row width and the padding falls
                                // inside it.
                                background(
                                    color = DalledorTheme.colors.neutralBackground,
                                    shape = RoundedCornerShape(Corner.xs)
                                )
                            }
                            .padding(horizontal = Gap.middleXs)
                            .conditional(cell.isDalledorFee) {
                                // Only the highlighted row gets vertical padding, so its text sits
                                // inside the shaded area instead of touching its edges. The other
                                // rows stay compact.
                                padding(vertical = Gap.middleXs)
                            },
                        title = cell.title,
                        iconUrl = cell.iconUrl,
                        fee = cell.fee,
                        isFeeColorized = cell.isDalledorFee
                    )
                }
            }
        }
        DalledorPrimaryButton(
            text = stringResource(id = R.string.global_great),
            onClick = onCloseClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.l)
        )
    }
}

/**
 * Draws one row. An optional remote image and an optional drawable, each 20dp, come first, and
 * both appear if both are given. Next comes a title that fills the leftover width, and the fee
 * sits at the end. Both texts are single-line and ellipsized.
 */
@Composable
private fun FeeCell(
    modifier: Modifier = Modifier,
    title: String,
    iconUrl: String? = null,
    @DrawableRes icon: Int? = null,
    fee: String,
    isFeeColorized: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconUrl != null) {
            // If the URL image cannot be shown, the placeholder uses the first character of the
            // title. firstOrNull keeps an empty title from throwing.
            DalledorImage(
                modifier = Modifier.size(20.dp),
                model = iconUrl,
                size = DalledorImageSize.SMALL,
                placeholder =
                    DalledorImagePlaceHolder.LetterPlaceholder(
                        letter = title.firstOrNull()?.toString() ?: ""
                    )
            )
        }
        if (icon != null) {
            Image(
                modifier = Modifier.size(20.dp),
                painter = painterResource(id = icon),
                contentDescription = null
            )
        }
        // weight(1f) gives the title all width not taken by the icons and the fee. A long title is
        // therefore cut with an ellipsis and the fee stays at the row's end.
        Text(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(1f),
            text = title,
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular
        )
        // The gradient brush marks the Dalledor fee; other rows use the plain text color.
        Text(
            modifier = Modifier.conditional(isFeeColorized) {
                // The gradient is added only when isFeeColorized is true. The color argument below
                // still applies in both cases.
                brush(
                    Brush.horizontalGradient(
                        colors = PremiumExtensions.premiumBlueGradientComposeColors
                    )
                )
            },
            text = fee,
            color = DalledorTheme.colors.onSurfaceRegular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallRegular
        )
    }
}

/**
 * Non-premium case: the fee line reads with "(0.85%)" and no comparison table is drawn, although
 * the list is supplied.
 */
@ComponentPreview
@Composable
private fun RateInfoBottomSheetContentPreview() {
    DalledorTheme {
        // Horizontal padding comes from the caller's modifier, because the component itself adds
        // none on the sides.
        RateInfoBottomSheetContent(
            modifier = Modifier.padding(horizontal = Gap.m),
            feeComparison = listOf(
                FeeComparisonUIItem(
                    title = "Dalledor",
                    fee = "0.85%",
                    isDalledorFee = true,
                    iconUrl = null
                ),
                FeeComparisonUIItem(
                    title = "Metamask",
                    fee = "1.0%",
                    isDalledorFee = false,
                    iconUrl = null
                )
            ),
            dalledorFee = "0.85%",
            isPremium = false,
            isFree = false,
            isLifetimePremium = false,
            onCloseClick = {}
        )
    }
}

/**
 * Premium case: the same inputs with isPremium=true, so the fee line drops the amount and the
 * two-row table appears with the Dalledor row highlighted.
 */
@ComponentPreview
@Composable
private fun RateInfoBottomSheetContentPremiumUserPreview() {
    DalledorTheme {
        // The item with isDalledorFee=true gets the shaded background and gradient fee text. Both
        // items have iconUrl null, so neither row draws an image.
        RateInfoBottomSheetContent(
            modifier = Modifier.padding(horizontal = Gap.m),
            feeComparison = listOf(
                FeeComparisonUIItem(
                    title = "Dalledor",
                    fee = "0.85%",
                    isDalledorFee = true,
                    iconUrl = null
                ),
                FeeComparisonUIItem(
                    title = "Metamask",
                    fee = "1.0%",
                    isDalledorFee = false,
                    iconUrl = null
                )
            ),
            dalledorFee = "0.85%",
            isPremium = true,
            isFree = false,
            isLifetimePremium = false,
            onCloseClick = {}
        )
    }
}
