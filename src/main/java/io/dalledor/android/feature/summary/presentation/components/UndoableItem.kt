/*
 * Renders a dismissable summary row with a timed undo window. A remembered state moves from
 * DEFAULT to DISMISSING when the close icon is tapped. After five one-second delays it moves to
 * DISMISSED, the row's height animates to zero and onDismissClick fires. While DISMISSING, an undo
 * link returns the state to DEFAULT and cancels the countdown. If the row leaves composition
 * mid-countdown, the dismissal is reported anyway, and a tap elsewhere on the row calls
 * onEnterClick.
 */
package io.dalledor.android.feature.summary.presentation.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.brush
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.rewards.common.RewardsColors
import io.dalledor.android.feature.summary.R
import io.dalledor.android.feature.summary.presentation.models.SummaryUIItem

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay

/**
 * Length in milliseconds of the height tween that collapses or restores the row.
 */
private const val ANIMATION_DURATION = 300
/**
 * Number of one-second delays in the countdown, so the undo window lasts about 5 seconds.
 */
private const val DISMISSING_STATE_DURATION = 5

@ComponentPreview
@Composable
private fun EnterReferralCodeItemPreview() {
    DalledorTheme {
    }
}

/**
 * Row taps go to onEnterClick, and onDismissClick is called when a dismissal becomes final, either
 * because the countdown ends or because the row is disposed during it.
 */
@Composable
fun UndoableItem(
    modifier: Modifier,
    item: SummaryUIItem.UndoableUIItem,
    onEnterClick: () -> Unit,
    onDismissClick: () -> Unit,
    onQuestionClick: () -> Unit,
) {
    // A non-null brush switches both the icon and the title to the gradient, while null keeps the
    // theme colours.
    val brush: Brush? = if (item.showHaveGradient) {
        RewardsColors.blueGradient
    } else {
        null
    }

    // Keyed on item.type, so a different item type starts again at DEFAULT, while recompositions
    // with the same type keep the current phase.
    val state = remember(
        key1 = item.type,
    ) {
        mutableStateOf(
            UndoableItemState.DEFAULT
        )
    }

    // Only DISMISSED collapses the row, and during DISMISSING it keeps its full 48 dp so the undo
    // link stays reachable. For example, a tap on close keeps 48 dp for about five seconds, then
    // the row shrinks to 0 dp over 300 ms.
    val animatedHeight by animateDpAsState(
        targetValue = if (state.value == UndoableItemState.DISMISSED) {
            0.dp
        } else {
            48.dp
        },
        animationSpec = tween(durationMillis = ANIMATION_DURATION),
        label = "EnterRefCode"
    )
    // The two effects below are in composition only while the state is DISMISSING, so leaving that
    // state cancels the coroutine and runs onDispose.
    if (state.value == UndoableItemState.DISMISSING) {
        LaunchedEffect(Unit) {
            // The coroutine can be cancelled at any of the five delays if the state leaves
            // DISMISSING, so the code after the loop runs only when the full countdown completes.
            repeat(DISMISSING_STATE_DURATION) {
                delay(1.seconds)
            }
            // Setting DISMISSED before the callback means the dispose handler, which runs when
            // this branch leaves composition, sees DISMISSED and does not report the dismissal a
            // second time.
            state.value = UndoableItemState.DISMISSED
            onDismissClick()
        }
        DisposableEffect(Unit) {
            onDispose {
                // Only a disposal while still DISMISSING reports the dismissal, as when the row
                // leaves composition mid-countdown. Undo has already set DEFAULT and the timer
                // path has set DISMISSED, so both are skipped here.
                if (state.value == UndoableItemState.DISMISSING) {
                    onDismissClick()
                }
            }
        }
    }
    // The click modifier sits after clip, so the bounded ripple is confined to the rounded shape.
    // Padding comes last and insets only the content, not the clickable area.
    Box(
            modifier = modifier
                .height(animatedHeight)
                .background(
                    DalledorTheme.colors.neutralBackground,
                    RoundedCornerShape(
                        Corner.s,
                    ),
                )
                .clip(
                    RoundedCornerShape(
                        Corner.s,
                    ),
                )
                .safeClick(
                    ripple = DalledorRipple.Ripple(isBounded = true),
                    onClick = { onEnterClick() },
                )
                .padding(
                    horizontal = Gap.s,
                    vertical = 0.dp,
                ),
            contentAlignment = Alignment.CenterStart
        ) {
            // The undo content shows during DISMISSING and stays in DISMISSED while the height
            // animates to zero.
            AnimatedItem(
                isVisible = state.value == UndoableItemState.DISMISSED ||
                        state.value == UndoableItemState.DISMISSING
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = DalledorTheme.colors.neutralTertiery,
                        strokeWidth = 1.dp,
                    )

                    Text(
                        text = stringResource(item.dismissTitle),
                        modifier = Modifier
                            .padding(
                                start = Gap.xxs,
                            ),
                        color = DalledorTheme.colors.neutralTertiery,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DalledorTheme.typography.smallAccent,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f),
                    )
                    // Resetting to DEFAULT removes the countdown branch, cancelling its coroutine
                    // before onDismissClick is reached.
                    Text(
                        modifier = Modifier
                            .safeClick(
                                onClick = {
                                    state.value = UndoableItemState.DEFAULT
                                }
                            ),
                        text = stringResource(R.string.loyalty_smallBanner_undo),
                        color = DalledorTheme.colors.primaryRegular,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = DalledorTheme.typography.smallAccent,
                    )
                }
            }
            // Normal content is visible only in DEFAULT, and the two AnimatedItem blocks share the
            // Box and swap as the state changes.
            AnimatedItem(
                isVisible = state.value == UndoableItemState.DEFAULT
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // Unspecified tint keeps the drawable's own colours, and the brush!! call
                    // relies on the block being gated by brush != null.
                    Icon(
                        modifier = Modifier
                            .size(20.dp)
                            .conditional(brush != null) {
                                brush(brush!!)
                            },
                        painter = painterResource(item.icon),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                    // With a gradient, the brush is set on the text style and the colour below is
                    // Unspecified, so a solid colour does not override it.
                    val style = DalledorTheme.typography.smallAccent.let { style ->
                        if (brush == null) {
                            style
                        } else {
                            style.copy(brush = brush)
                        }
                    }
                    val color = if (brush == null) {
                        DalledorTheme.colors.onSurfaceRegular
                    } else {
                        Color.Unspecified
                    }
                    Text(
                        text = stringResource(item.title).capitalizeWords(),
                        modifier = Modifier
                            .padding(
                                start = Gap.xxs,
                            ),
                        color = color,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = style,
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(1f),
                    )
                    // Tapping close starts the DISMISSING phase, which shows the undo content and
                    // starts the countdown above.
                    Modifier
                        .size(24.dp)
                        .safeClick(
                            onClick = { state.value = UndoableItemState.DISMISSING }
                        )
                        .let { modifier ->
                            Icon(
                                modifier = modifier,
                                painter = painterResource(R.drawable.ic_close),
                                contentDescription = null,
                                tint = DalledorTheme.colors.neutralTertiery,
                            )
                        }
                }
            }
        }
}
