/*
 * Adds click handling to a Modifier: safeClick wraps onClick in a debounce and passes it to click.
 * click turns the DalledorRipple into a ripple indication, or none, and applies combinedClickable
 * with a remembered interaction source. Both use composed, so their remember calls belong to each
 * modified element.
 */
package io.dalledor.android.core.compose.base.modifier

import android.os.SystemClock
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.colorResource

private const val DEBOUNCE_TIME_MS = 300L

fun Modifier.safeClick(
    interactionSource: MutableInteractionSource? = null,
    ripple: DalledorRipple = DalledorRipple.Ripple(),
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "safeClick"
        properties["onClick"] = onClick
        properties["onLongClick"] = onLongClick
    },
) {
    // Shared by every call of the debounced lambda; it starts at 0, so the first click normally
    // passes, since elapsedRealtime counts from boot.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Lets the remembered lambda call the latest onClick without being rebuilt when the caller
    // passes a new lambda.
    val currentOnClick = rememberUpdatedState(onClick)
    val debouncedOnClick = remember(currentOnClick) {
        {
            // Clicks closer than DEBOUNCE_TIME_MS to the previous one are ignored
            if (SystemClock.elapsedRealtime() - lastClickTime.longValue >= DEBOUNCE_TIME_MS) {
                currentOnClick.value()
            }
            // The time is stored even for ignored clicks, so steady rapid taps keep being dropped:
            // with clicks at 1000, 1200 and 1450 ms, only the first runs, because each gap is
            // under 300.
            lastClickTime.longValue = SystemClock.elapsedRealtime()
        }
    }
    click(
        interactionSource = interactionSource,
        ripple = ripple,
        onLongClick = onLongClick,
        onClick = debouncedOnClick,
    )
}

fun Modifier.click(
    interactionSource: MutableInteractionSource? = null,
    ripple: DalledorRipple = DalledorRipple.Ripple(),
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit,
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "click"
        properties["onClick"] = onClick
    },
) {
    val currentOnClick by rememberUpdatedState(onClick)
    // Stays null when no long click is given, so combinedClickable gets no long-press handler.
    val currentOnLongClick = onLongClick?.let { rememberUpdatedState(it) }
    val actualInteractionSource =
        interactionSource ?: remember { MutableInteractionSource() }
    // WithoutRipple gives a null indication, so the element shows no press feedback.
    val rippleElement = if (ripple !is DalledorRipple.Ripple) null else {
        val color = when (val color = ripple.color) {
            is RippleColor.ColorRes -> colorResource(id = color.colorRes)
            is RippleColor.Color -> color.color
        }
        ripple(
            bounded = ripple.isBounded,
            radius = ripple.radius,
            color = color,
        )
    }
    combinedClickable(
        interactionSource = actualInteractionSource,
        indication = rippleElement,
        onLongClick = currentOnLongClick?.value,
        onClick = currentOnClick,
    )
}
