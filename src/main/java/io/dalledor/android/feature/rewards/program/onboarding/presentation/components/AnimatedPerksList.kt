/*
 * Shows a stack of perk rows and, once composed, removes them one at a time. The row being removed
 * fades out in place while the rows below it slide up by one slot. A coroutine drives the sequence
 * by changing a few pieces of state, and the composable reads that state to pick each row's alpha
 * and offset targets. Callers get a step number as each removal starts, and a final callback after
 * the last removal.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.advancedShadow
import io.dalledor.android.feature.rewards.program.onboarding.R
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each perk is a label paired with a drawable resource id; perkList is read only on first
 * composition.
 */
@Composable
fun AnimatedPerksList(
    modifier: Modifier,
    perkList: List<Pair<String, Int>>,
    onStepChanged: (Int) -> Unit,
    onAnimationEnd: () -> Unit,
) {
    // Copied into state once. The list itself is never changed; rows are hidden instead, so each
    // row keeps its position and its animation state.
    val items = remember { mutableStateListOf(*perkList.toTypedArray()) }
    // Index of the row that is fading now, or -1 when no row is fading.
    var removingIndex by remember { mutableStateOf(-1) }
    // Rows that have finished fading. Rows are matched against this list by pair equality, not by
    // index.
    var removedItems by remember { mutableStateOf(emptyList<Pair<String, Int>>()) }
    val coroutineScope = rememberCoroutineScope()
    // Number of removals started so far; it sets how far the remaining rows have moved up.
    var removedCount by remember { mutableStateOf(0) }

    // Fades out and shifts up the perks one by one, then reports the end of the animation
    LaunchedEffect(Unit) {
        // The loop runs in the composable's remembered scope, so it is cancelled when
        // AnimatedPerksList leaves the composition.
        coroutineScope.launch {
            // With an empty list the loop does nothing, and onAnimationEnd is never called.
            repeat(items.size) { index ->
                delay(600)
                removedCount++
                removingIndex = index
                // Step numbers start at 2, so with four perks the callback receives 2, 3, 4 and 5.
                onStepChanged(index + 2)
                // This matches the 400 ms tweens, so a row is hidden only after it has fully faded
                // and the other rows have finished moving.
                delay(400)
                removedItems = removedItems + items[removingIndex]
                removingIndex = -1
                // True only in the last iteration, which waits 800 ms more before reporting the
                // end.
                if (removedCount == items.size) {
                    delay(800)
                    onAnimationEnd()
                }
            }
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        items.forEachIndexed { index, pair ->
            val alpha by animateFloatAsState(
                targetValue = if (index == removingIndex) 0f else 1f,
                animationSpec = tween(durationMillis = 400),
                label = "alpha",
            )

            // Rows shift up 250 per removal, while the fading row keeps the previous shift.
            // Example: on the first step removedCount is 1 and removingIndex is 0. Row 0 targets 0
            // and fades in place, and row 1 targets -250, landing at 250 - 250 = 0, the slot row 0
            // held.
            val offset by animateFloatAsState(
                targetValue = (if (index == removingIndex) removedCount - 1 else removedCount) * -250f,
                animationSpec = tween(durationMillis = 400),
                label = "offset",
            )

            val shouldRemove = removedItems.contains(pair)

            if (!shouldRemove) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .offset {
                            // Rows are placed absolutely, 250 pixels apart, so the spacing is in
                            // pixels rather than dp and does not scale with screen density.
                            IntOffset(
                                x = 0,
                                y = (index * 250f + offset).roundToInt(),
                            )
                        }
                        .alpha(alpha)
                        .fillMaxWidth()
                        .advancedShadow(
                            color = Color(0x14000000),
                            alpha = 0.08f,
                            cornersRadius = Corner.m,
                            shadowBlurRadius = 12.dp,
                            offsetY = 4.dp,
                        )
                        .background(
                            shape = RoundedCornerShape(Corner.m),
                            color = DalledorTheme.colors.surface,
                        )
                        .padding(Gap.s),
                ) {
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .background(
                                color = DalledorTheme.colors.neutralBackground,
                                shape = RoundedCornerShape(Corner.xs),
                            )
                            .padding(Gap.xs),
                    ) {
                        // The icon has no content description; the Text beside it carries the
                        // label.
                        Image(
                            painter = painterResource(id = pair.second),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                        )
                    }
                    Text(
                        modifier = Modifier.padding(start = Gap.gap),
                        text = pair.first,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.smallRegular,
                    )
                }
            }
        }
    }
}

@ComponentPreview
@Composable
private fun AnimatedPerksListPreview() {
    // Four perks share one icon. Their distinct labels keep the pairs unequal, so each row is
    // hidden on its own step.
    AnimatedPerksList(
        modifier = Modifier.fillMaxWidth(),
        perkList = listOf(
            "Perk 1" to R.drawable.ic_rocket,
            "Perk 2" to R.drawable.ic_rocket,
            "Perk 3" to R.drawable.ic_rocket,
            "Perk 4" to R.drawable.ic_rocket,
        ),
        onStepChanged = {},
        onAnimationEnd = {},
    )
}
