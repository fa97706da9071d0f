/*
 * Hosts a row of three quick-action buttons, drawn with Compose, inside a classic Android view.
 * QuickActionsView holds three callback properties that view code assigns, and its Content passes
 * lambdas that forward to them into QuickActionsComponent. That composable lays out send, bridge
 * and swap buttons, each drawn by QuickAction, with weights 0.25, 0.25 and 0.5. Only the swap
 * button carries a text label.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.ui.components.R

class QuickActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Defaults to a no-op, so a click before assignment does nothing; the same holds for the two
     * callbacks below.
     */
    var onSendClick: () -> Unit = {}

    var onBridgeClick: () -> Unit = {}

    var onSwapClick: () -> Unit = {}

    @Composable
    override fun Content() {
        DalledorTheme {
            // The forwarding lambdas read the properties only when a click happens. A callback
            // assigned after the first composition therefore takes effect without recomposition,
            // because these are plain fields and not Compose state.
            QuickActionsComponent(
                modifier = Modifier,
                onSendClick = { onSendClick() },
                onBridgeClick = { onBridgeClick() },
                onSwapClick = { onSwapClick() },
            )
        }
    }
}

@Composable
internal fun QuickActionsComponent(
    modifier: Modifier = Modifier,
    onSendClick: () -> Unit,
    onBridgeClick: () -> Unit,
    onSwapClick: () -> Unit,
) {
    // The weights sum to 1, so swap gets half the row width and the other two a quarter each.
    // Because padding comes before weight, each Gap.xs start gap is taken out of that button's own
    // share.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        QuickAction(
            modifier = Modifier.weight(0.25f),
            bgColor = DalledorTheme.colors.neutralBackground,
            color = DalledorTheme.colors.actionDefault,
            icon = R.drawable.ic_quick_action_send,
            textRes = null,
            onClick = onSendClick
        )
        QuickAction(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(0.25f),
            bgColor = DalledorTheme.colors.neutralBackground,
            color = DalledorTheme.colors.actionDefault,
            icon = R.drawable.ic_bridge,
            textRes = null,
            onClick = onBridgeClick
        )
        // Swap inverts the scheme: actionDefault becomes its background instead of its tint, which
        // sets it apart as the main action.
        QuickAction(
            modifier = Modifier
                .padding(start = Gap.xs)
                .weight(0.5f),
            bgColor = DalledorTheme.colors.actionDefault,
            color = DalledorTheme.colors.onSurfaceSecondary,
            icon = R.drawable.ic_quick_action_swap,
            textRes = R.string.swap,
            onClick = onSwapClick
        )
    }
}

@Composable
private fun QuickAction(
    modifier: Modifier,
    bgColor: Color,
    color: Color,
    @DrawableRes icon: Int,
    @StringRes textRes: Int?,
    onClick: () -> Unit,
) {
    // Keyed on onClick, so the same wrapper instance is kept across recompositions until the
    // caller passes a different lambda.
    val onActionClick = remember(onClick) { { onClick() } }
    // The clip comes before safeClick, so the click area and its feedback stay inside the rounded
    // shape. The horizontal padding comes after it, so the padded edges are clickable too.
    Row(
        modifier = modifier
            .background(
                color = bgColor,
                shape = RoundedCornerShape(Corner.m)
            )
            .clip(RoundedCornerShape(Corner.m))
            .safeClick(onClick = onActionClick)
            .padding(horizontal = Gap.l),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = Gap.s)
                .size(24.dp),
            tint = color
        )
        // A null textRes gives an icon-only button. A label is held to one line and ellipsized
        // when the weighted width is too narrow.
        if (textRes != null) {
            Text(
                text = stringResource(textRes),
                modifier = Modifier.padding(start = Gap.xs),
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = DalledorTheme.typography.buttonRegular
            )
        }
    }
}

/**
 * Empty callbacks are enough here, because the preview only renders the layout.
 */
@ComponentPreview
@Composable
private fun QuickActionsPreview() {
    DalledorTheme {
        QuickActionsComponent(
            onSendClick = { },
            onBridgeClick = { },
            onSwapClick = { }
        )
    }
}
