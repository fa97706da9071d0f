/*
 * Renders a tappable rounded pill that shows a transaction's analysis status: a rotating shield on
 * a neutral background while the status is Simulating, then the status icon, colours, title and
 * optional caret. Three remembered flags drive the display: a LaunchedEffect keyed on status sets
 * them on a timed sequence, and animateFloatAsState and animateColorAsState turn them into width
 * and colour. When shouldAnimate is false and the status is not Simulating, every flag starts at
 * its final value and the width snaps, so the result shows on the first frame.
 */
package io.dalledor.android.feature.dapp.requests.common.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.animatePlacement
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.base.dalledorThemedColor
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.feature.dapp.requests.common.R
import io.dalledor.android.ui.components.items.DAppActionUIItem
import kotlinx.coroutines.delay

/**
 * Timeline with these values: shrink starts at 150 ms, finishes its 400 ms tween by 550 ms,
 * content swaps at 650 ms, and the pill grows back from 850 ms until 1250 ms.
 */
private const val DELAY_BEFORE_MAIN_ANIMATION = 150L
private const val SHRINKING_DURATION = 400
private const val DELAY_BEFORE_SHRINKING = 500L
private const val DELAY_BEFORE_UNSHRINKING = 200L

private const val COLOR_DURATION = 100

/**
 * Threshold icon size: smaller icons get tighter icon padding and no row spacing.
 */
private val SIZE_M = 36.dp

@Composable
fun AnalyzingTransactionItem(
    modifier: Modifier = Modifier,
    status: DAppActionUIItem.AnalyzingStatusUI,
    aligment: Alignment.Horizontal = Alignment.CenterHorizontally,
    sizeIcon: Dp = SIZE_M,
    textStyle: TextStyle = DalledorTheme.typography.bodyRegular,
    shouldAnimate: Boolean,
    onClick: () -> Unit,
    onAnimated: () -> Unit,
) {
    val isSimulating = status is DAppActionUIItem.AnalyzingStatusUI.Simulating
    // True only for a settled result that needs no animation; a Simulating status always yields
    // false, even when shouldAnimate is false.
    val wasAnimated = !shouldAnimate && !isSimulating

    var shouldAnimateTransition by remember { mutableStateOf(false) }
    var triggerColorTransition by remember { mutableStateOf(false) }
    // Starts as wasAnimated so a settled result shows its icon before the effect has run.
    var showNewIcon by remember { mutableStateOf(wasAnimated) }

    // Keyed on status only, so a new status cancels any pending delays and restarts the sequence,
    // while a change to shouldAnimate alone does not restart it.
    LaunchedEffect(status) {
        // For Simulating this resets both flags to false, bringing back the shield and the neutral
        // background; for a non-animated result it sets them to true.
        if (!shouldAnimate || isSimulating) {
            // Without an animation, jump straight to the final state
            triggerColorTransition = wasAnimated
            showNewIcon = wasAnimated
            return@LaunchedEffect
        }

        delay(DELAY_BEFORE_MAIN_ANIMATION)
        shouldAnimateTransition = true

        delay(DELAY_BEFORE_SHRINKING)
        // onAnimated fires at the same moment the new icon, colour, title and arrow are switched
        // on, about 650 ms after the status change.
        onAnimated()
        triggerColorTransition = true
        showNewIcon = true

        delay(DELAY_BEFORE_UNSHRINKING)
        shouldAnimateTransition = false
    }

    // Shrinks the pill to 90% width while shouldAnimateTransition is true; the centred outer Box
    // makes it contract toward the middle.
    val widthShrinkFraction by animateFloatAsState(
        targetValue = if (shouldAnimateTransition) 0.9f else 1f,
        animationSpec = if (wasAnimated) androidx.compose.animation.core.snap() else tween(SHRINKING_DURATION),
        label = "WidthShrinkFraction",
    )

    val backgroundColor by animateColorAsState(
        targetValue = when {
            // Stays neutral until the sequence reaches the colour step, unless the result was
            // shown without animation.
            !triggerColorTransition && !wasAnimated -> {
                DalledorTheme.colors.neutralBackground
            }
            else -> {
                // The status must carry a non-null backgroundColor whenever this branch is taken.
                status.backgroundColor!!.dalledorThemedColor()
            }
        },
        animationSpec = tween(
            durationMillis = COLOR_DURATION,
            easing = FastOutSlowInEasing,
        ),
        label = "BackgroundColor",
    )

    // Example: a 24.dp icon is below SIZE_M, so it gets Gap.xxs icon padding and Gap.none row
    // spacing.
    val iconGap = if (sizeIcon < SIZE_M) Gap.xxs else Gap.middleXs
    val padding = if (sizeIcon < SIZE_M) Gap.none else Gap.s

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // clip comes before background so the fill is rounded; safeClick precedes the horizontal
        // padding, so the padded area is clickable too.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(Corner.circle))
                .background(backgroundColor)
                .fillMaxWidth(widthShrinkFraction)
                .fillMaxHeight()
                .safeClick(onClick = onClick)
                .padding(horizontal = Gap.s),
            horizontalArrangement = Arrangement.spacedBy(padding, aligment),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Holds either the shield or the new icon, never both, in the same TopStart slot; a
            // result with a null icon leaves this slot empty at sizeIcon.
            Box(
                modifier = Modifier
                    .conditional(!wasAnimated) {
                        animatePlacement()
                    }
                    .size(sizeIcon),
                contentAlignment = Alignment.TopStart,
            ) {
                if (!showNewIcon) {
                    RotatingShieldAnimation(
                        modifier = Modifier
                            .conditional(!wasAnimated) {
                                animatePlacement()
                            }
                            .size(sizeIcon)
                            .padding(iconGap),
                    )
                }
                val newIcon = status.icon
                if (showNewIcon && newIcon != null) {
                    Icon(
                        modifier = Modifier
                            .conditional(!wasAnimated) {
                                animatePlacement()
                            }
                            .size(sizeIcon)
                            .padding(iconGap),
                        painter = painterResource(newIcon),
                        contentDescription = null,
                        tint = status.iconColor?.dalledorThemedColor() ?: DalledorTheme.colors.onSurfaceRegular,
                    )
                }
            }

            // The title appears only after the colour step and only if the status has a titleRes.
            AnimatedItem(
                modifier = Modifier
                    .conditional(!wasAnimated) {
                        animatePlacement()
                    },
                isVisible = status.titleRes != null && triggerColorTransition,
            ) {
                Text(
                    text = status.titleRes?.let {
                        stringResource(it).capitalizeWords()
                    }.orEmpty(),
                    color = status.textColor!!.dalledorThemedColor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle,
                )
            }

            // With Start alignment the weighted Spacer pushes the caret to the far end of the
            // pill.
            if (aligment == Alignment.Start) {
                Spacer(modifier = Modifier.weight(1f))
            }

            // The caret appears together with the title, and only for statuses with showArrow set.
            AnimatedItem(
                modifier = Modifier
                    .conditional(!wasAnimated) {
                        animatePlacement()
                    },
                isVisible = triggerColorTransition && status.showArrow,
            ) {
                DalledorSimpleIcon(
                    modifier = Modifier.size(24.dp),
                    icon = IconHolder.DrawableResIcon(R.drawable.ic_caret_down),
                    tint = status.iconColor?.dalledorThemedColor() ?: DalledorTheme.colors.onSurfaceRegular,
                )
            }
        }
    }
}

/**
 * Previews the Simulating state, which shows only the rotating shield on the neutral background.
 */
@ComponentPreview
@Composable
private fun AnalyzingTransactionItemPreview() {
    DalledorTheme {
        AnalyzingTransactionItem(
            status = DAppActionUIItem.AnalyzingStatusUI.Simulating,
            onClick = {},
            shouldAnimate = true,
            onAnimated = {},
        )
    }
}
