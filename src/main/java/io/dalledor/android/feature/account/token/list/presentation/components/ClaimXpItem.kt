/*
 * Draws a rounded, gradient-bordered row that invites the user to claim XP, with an icon, a label
 * and a small claim button. One two-color list drives the border brush, the icon tint and the
 * button gradient. The only event it sends out is a ClaimXPClick action through the caller's
 * onAction. A preview shows it full-width inside the theme.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.base.components.buttons.gradient.DalledorGradientButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.ui.components.R

import kotlin.collections.listOf

/**
 * Stateless: the caller owns sizing through modifier and handles the click action.
 */
@Composable
fun ClaimXpItem(
    modifier: Modifier,
    onAction: (AccountTokenListAction) -> Unit,
) {
    val borderShape = RoundedCornerShape(Corner.m)
    // The same list feeds both the brush and the button's gradientColors, so editing it recolors
    // all three together.
    val xpGradient = listOf(
        Color(0xFFA024EF),
        Color(0xFFFDBB6C),
    )
    val xpBorderBrush = Brush.horizontalGradient(xpGradient)

    // Modifier order matters: the border is drawn first, then content is clipped to the same
    // shape, then padding insets the children inside the border.
    Row(
        modifier = modifier
            .border(
                width = 2.dp,
                brush = xpBorderBrush,
                shape = borderShape,
            )
            .clip(borderShape)
            .padding(
                start = Gap.gap,
                top = Gap.xs,
                end = Gap.xs,
                bottom = Gap.xs,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Tinted by the border brush; contentDescription is null because the text beside it
        // carries the meaning.
        Icon(
            modifier = Modifier
                .brush(xpBorderBrush),
            painter = painterResource(R.drawable.ic_baloon),
            contentDescription = null,
        )

        Text(
            modifier = Modifier
                .padding(start = Gap.xs),
            text = stringResource(R.string.xpDrop_claimYourXp),
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.smallAccent,
        )

        // Weight 1f takes all leftover row width, pushing the button to the end edge.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        DalledorGradientButton(
            text = stringResource(R.string.claim),
            textColor = DalledorTheme.colors.alwaysWhite,
            gradientColors = xpGradient,
            buttonType = DalledorButtonType.SMALL,
            onClick = { onAction(AccountTokenListAction.ClaimXPClick) },
        )
    }
}

/**
 * The preview adds fillMaxWidth because ClaimXpItem sets no width itself.
 */
@ComponentPreview
@Composable
private fun ClaimXpItemPreview() {
    DalledorTheme {
        ClaimXpItem(
            modifier = Modifier
                .fillMaxWidth(),
            onAction = {},
        )
    }
}
