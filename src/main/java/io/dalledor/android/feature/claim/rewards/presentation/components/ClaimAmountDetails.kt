/*
 * Shows two equal-width bordered cards side by side, built from one
 * ClaimRewardsUIItem.ClaimAmountDetails: the first shows dalledorOGXp and the second shows
 * activityXp. The public ClaimAmountDetailsItem picks the text and styling for each card, and the
 * private ClaimButtonDetails draws each card as a one-line title above a one-line subtitle. Both
 * lines end in an ellipsis when they run out of room. Only the first card changes with
 * isDalledorOGXpZero; the second always uses the default colors and no gradient.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.claim.rewards.R
import io.dalledor.android.feature.claim.rewards.presentation.models.ClaimRewardsUIItem
import io.dalledor.android.feature.rewards.common.RewardsColors

/**
 * The modifier has no default, so every caller must pass one, and it is applied to the outer Row.
 */
@Composable
fun ClaimAmountDetailsItem(
    modifier: Modifier,
    claimAmountDetails: ClaimRewardsUIItem.ClaimAmountDetails,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // When the Dalledor OG XP is zero, title and subtitle use the tertiary neutral color and no
        // gradient is applied. Otherwise Color.Unspecified is passed, so the colors come from the
        // text style and the gradient brush paints the text.
        val titleSubtitleColor = if (claimAmountDetails.isDalledorOGXpZero) {
            DalledorTheme.colors.neutralTertiery
        } else {
            Color.Unspecified
        }
        // Both cards use weight(1f), so they share equally the row width left after the fixed
        // spacer. For example, a 300dp row with an 8dp gap gives each card 146dp.
        ClaimButtonDetails(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.global_dalledorOG),
            subtitle = claimAmountDetails.dalledorOGXp,
            titleColor = titleSubtitleColor,
            subtitleColor = titleSubtitleColor,
            gradient = if (claimAmountDetails.isDalledorOGXpZero) null else RewardsColors.blueGradient,
        )
        Spacer(modifier = Modifier.width(Gap.xs))
        // No colors or gradient are passed here, so the defaults of ClaimButtonDetails apply.
        ClaimButtonDetails(
            modifier = Modifier.weight(1f),
            title = stringResource(id = R.string.global_activity),
            subtitle = claimAmountDetails.activityXp,
        )
    }
}

/**
 * The defaults are neutralSecondary for the title, onSurfaceRegular for the subtitle, and no
 * gradient.
 */
@Composable
private fun ClaimButtonDetails(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    titleColor: Color = DalledorTheme.colors.neutralSecondary,
    subtitleColor: Color = DalledorTheme.colors.onSurfaceRegular,
    gradient: Brush? = null,
) {
    // The same shape feeds both border and clip so the clipped area matches the rounded border.
    // Padding comes last, so the text is inset inside that area.
    val shape = RoundedCornerShape(Corner.l)
    Column(
        modifier = modifier
            .border(
                width = 2.dp,
                color = DalledorTheme.colors.neutralBackground,
                shape = shape,
            )
            .clip(shape)
            .padding(Gap.gap),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifier.then on the empty Modifier returns its argument, so this is just the brush
        // modifier. It is added only when a gradient is given.
        Text(
            modifier = if (gradient != null) Modifier.then(Modifier.brush(gradient)) else Modifier,
            text = title,
            color = titleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.smallAccent,
        )
        // The subtitle follows the same gradient rule as the title but uses the larger h3 style.
        Text(
            modifier = if (gradient != null) Modifier.then(Modifier.brush(gradient)) else Modifier,
            text = subtitle,
            color = subtitleColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = DalledorTheme.typography.h3,
        )
    }
}

@ComponentPreview
@Composable
private fun InvitationButtonsItemPreview() {
    DalledorTheme {
    }
}
