/*
 * Renders a row of three tappable quick actions for send, receive and swap. SummaryQuickActions is
 * the public entry point: it lays out three QuickAction tiles and passes each click lambda
 * unchanged to one tile. QuickAction draws a rounded, tinted tile with an icon and, when a string
 * resource is given, a one-line label. Only the swap tile has a label and inverted colours, so it
 * stands out from the two icon-only tiles.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.summary.R

/**
 * Draws one tile whose icon and label share the color tint; a null textRes gives an icon-only
 * tile.
 */
@Composable
private fun QuickAction(
    modifier: Modifier,
    bgColor: Color,
    color: Color,
    @DrawableRes icon: Int,
    @StringRes textRes: Int?,
    onClick: () -> Unit,
) {
    // Background and clip use the same Corner.m shape, so the fill and the clickable area share
    // one rounded edge; padding comes after safeClick, so the horizontal inset is still part of
    // the tap target.
    Row(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(Corner.m))
            .clip(RoundedCornerShape(Corner.m))
            .safeClick(onClick = onClick)
            .padding(horizontal = Gap.l),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The vertical padding around the fixed 24dp icon is the only vertical inset the tile has.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = Gap.s)
                .size(24.dp),
            tint = color,
        )
        if (textRes != null) {
            // The label never wraps: with softWrap off and one line, text wider than the tile is
            // cut with an ellipsis.
            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(start = Gap.xs),
                color = color,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = DalledorTheme.typography.buttonRegular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun QuickActionsPreview() {
    DalledorTheme {
        SummaryQuickActions(
            modifier = Modifier.padding(Gap.xxl),
            onSendClick = {},
            onReceiveClick = {},
            onSwapClick = {},
        )
    }
}

@Composable
fun SummaryQuickActions(
    modifier: Modifier = Modifier,
    onSendClick: () -> Unit,
    onReceiveClick: () -> Unit,
    onSwapClick: () -> Unit,
) {
    // Weights 0.25, 0.25 and 0.5 split the width 1:1:2, and the Gap.xs start padding sits inside
    // the weighted width of the second and third tiles. For example, a 400dp row gives 100, 100
    // and 200dp, and Gap.xs of the last two is spacing.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        QuickAction(
            modifier = Modifier.weight(0.25f),
            bgColor = DalledorTheme.colors.neutralBackground,
            color = DalledorTheme.colors.actionDefault,
            icon = R.drawable.ic_quick_action_send,
            textRes = null,
            onClick = onSendClick,
        )

        QuickAction(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(0.25f),
            bgColor = DalledorTheme.colors.neutralBackground,
            color = DalledorTheme.colors.actionDefault,
            icon = R.drawable.ic_quick_action_receive,
            textRes = null,
            onClick = onReceiveClick,
        )

        // The swap tile inverts the colours, using actionDefault as its fill and
        // onSurfaceSecondary as its tint.
        QuickAction(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(0.5f),
            bgColor = DalledorTheme.colors.actionDefault,
            color = DalledorTheme.colors.onSurfaceSecondary,
            icon = R.drawable.ic_quick_action_swap,
            textRes = R.string.swap,
            onClick = onSwapClick,
        )
    }
}
