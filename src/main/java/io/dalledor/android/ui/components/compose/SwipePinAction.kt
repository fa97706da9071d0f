/*
 * Builds a row wrapper that pins or unpins an item when the row is swiped from end to start.
 * SwipeToPinComponent owns the dismiss state and a revealed flag. It draws either the pin or the
 * unpin background behind the content and hands the state to ObserveDismissState. That observer
 * watches the state's current and target values. Each change of target toggles the revealed flag
 * with a haptic tick, and a settled end-to-start swipe resets the row and then fires the pin or
 * unpin callback. Both backgrounds share one circular reveal container centred near the end edge,
 * so the reveal animation follows only the revealed flag.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.CircularRevealContainer
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.dpToPx
import io.dalledor.android.ui.components.compose.swipeToDismiss.SwipeToDismissBox
import io.dalledor.android.ui.components.compose.swipeToDismiss.SwipeToDismissBoxState
import io.dalledor.android.ui.components.compose.swipeToDismiss.SwipeToDismissBoxValue
import io.dalledor.android.ui.components.compose.swipeToDismiss.rememberSwipeToDismissBoxState
import kotlinx.coroutines.delay

/**
 * The row swipes only when the caller passes an isSwipeEnabled lambda returning true, because the
 * default returns false; the lambda is invoked during composition, so its result is sampled on
 * each recomposition rather than observed.
 */
@Composable
fun SwipeToPinComponent(
    modifier: Modifier,
    itemBackground: Color = DalledorTheme.colors.surface,
    isPinned: Boolean,
    isSwipeEnabled: () -> Boolean = { false },
    swipeContent: @Composable () -> Unit,
    onWillingTogglePin: () -> Unit,
    onPinned: () -> Unit,
    onUnpinned: () -> Unit,
) {
    // The lambda scales the distance it is given by 0.4, so the target flips only after 40% of it;
    // for 300 px that is 120 px.
    val dismissState = rememberSwipeToDismissBoxState(
        positionalThreshold = { it * .4f }
    )
    // Flipped on every change of the dismiss target rather than derived from isPinned, so a target
    // change and its return flip it twice and leave it where it started.
    var isRevealed by remember { mutableStateOf(false) }
    val vibrator = LocalHapticFeedback.current

    val onReveal: () -> Unit = {
        vibrator.performHapticFeedback(HapticFeedbackType.LongPress)
        isRevealed = !isRevealed
    }

    ObserveDismissState(
        dismissState = dismissState,
        isPinned = isPinned,
        onPinned = onPinned,
        onUnpinned = onUnpinned,
        onWillingTopToTogglePin =
        onWillingTogglePin,
        onReveal
    )
    // Start-to-end dismissal is turned off, so EndToStart is the only dismissed value the observer
    // has to handle.
    SwipeToDismissBox(
        state = dismissState,
        backgroundContent = {
            if (isPinned) {
                UnpinBackground(modifier = Modifier.fillMaxSize(), isRevealed = isRevealed)
            } else {
                PinBackground(modifier = Modifier.fillMaxSize(), isRevealed = isRevealed)
            }
        },
        modifier = modifier,
        enableDismissFromStartToEnd = false,
        isSwipeEnabled = isSwipeEnabled()
    ) {
        Box(
            Modifier.background(color = itemBackground),
        ) { swipeContent() }
    }
}

@Composable
private fun ObserveDismissState(
    dismissState: SwipeToDismissBoxState,
    isPinned: Boolean,
    onPinned: () -> Unit,
    onUnpinned: () -> Unit,
    onWillingTopToTogglePin: () -> Unit,
    onReveal: () -> Unit,
) {
    // Seeded with the target when the effect launches; the effect's lambda captures this variable,
    // so writes made in the collector carry over between emissions while that effect runs.
    var previousState = dismissState.targetValue
    // Keyed on dismissState and the pin callbacks only; isPinned is read through updated state,
    // so the branch below always sees the latest value.
    val currentIsPinned by rememberUpdatedState(isPinned)
    LaunchedEffect(dismissState, onPinned, onUnpinned) {
        // Destructured below so that prevState holds the current value and state holds the target
        // the swipe is heading for.
        snapshotFlow { dismissState.currentValue to dismissState.targetValue }
            .collect { (prevState, state) ->
                if (previousState != state) {
                    onReveal()
                    previousState = state
                }
                // Acts only once the current value is EndToStart; while the user is dragging, only
                // the target changes.
                when (prevState) {
                    SwipeToDismissBoxValue.EndToStart -> {
                        onWillingTopToTogglePin()
                        // The short pause gives the pre-toggle callback time to run before the row
                        // is reset and the final pin or unpin callback fires.
                        delay(100)
                        dismissState.reset()
                        // Reads the latest pin state: a pinned row calls onUnpinned and an
                        // unpinned row calls onPinned.
                        if (currentIsPinned) {
                            onUnpinned()
                        } else {
                            onPinned()
                        }
                    }

                    else -> Unit
                }
            }
    }
}

@Composable
private fun PinBackground(
    modifier: Modifier,
    isRevealed: Boolean
) {
    // The regular primary color sits under the row, and the light primary spreads over it when
    // revealed.
    val swipePinBackgroundColor = DalledorTheme.colors.primaryRegular
    val revealBackgroundColor = DalledorTheme.colors.primaryLight
    CircularRevealPinContainer(
        modifier = modifier,
        color = swipePinBackgroundColor,
        revealColor = revealBackgroundColor,
        isRevealed = isRevealed,
        content = { }
    )
}

@Composable
private fun CircularRevealPinContainer(
    modifier: Modifier,
    color: Color,
    revealColor: Color,
    isRevealed: Boolean,
    content: @Composable () -> Unit,
) {
    // Reveal starts near the end edge, where the pin icon sits
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // On a 360 dp wide screen the centre lands 332 dp across and 24 dp down; both values go
    // through dpToPx before the Offset is built.
    val endX = (screenWidth - 28.dp).dpToPx()
    val endY = 24.dp.dpToPx()
    CircularRevealContainer(
        modifier
            .background(
                color = color,
            ),
        isRevealed = isRevealed,
        revealColor = revealColor,
        center = Offset(
            x = endX,
            y = endY
        ),
        content = { content() },
    )
}

@Composable
private fun UnpinBackground(
    modifier: Modifier,
    isRevealed: Boolean,
) {
    // The unpin variant uses the notice palette and fills the reveal with its foreground color.
    val swipeUnpinBackgroundColor = DalledorTheme.colors.noticeRegular
    val swipeUnpinForegroundColor = DalledorTheme.colors.noticeForeground
    CircularRevealPinContainer(
        modifier = modifier,
        color = swipeUnpinBackgroundColor,
        revealColor = swipeUnpinForegroundColor,
        isRevealed = isRevealed,
        content = { }
    )

}

@io.dalledor.android.core.compose.previews.ComponentPreview
@Composable
private fun SwipePinActionPreview() {
    io.dalledor.android.core.compose.base.DalledorTheme {
    }
}
