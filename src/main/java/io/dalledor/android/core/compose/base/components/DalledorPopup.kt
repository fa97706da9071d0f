/*
 * Shows caller content in a card inside a popup aligned to the top end, scaling and fading it in
 * when expanded() turns true and out when it turns false. The public composable copies expanded()
 * into a remembered MutableTransitionState on each recomposition. The private composable drives a
 * transition from that state and applies scale and alpha through a graphics layer. The caller gets
 * onDismissRequest and must then make expanded() return false to close the popup.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme

private const val ANIMATION_IN_DURATION = 120

private const val ANIMATION_OUT_DURATION = 100

@Composable
fun DalledorPopup(
    modifier: Modifier = Modifier,
    backgroundColor: Color = DalledorTheme.colors.surface,
    shape: Shape = RoundedCornerShape(Corner.m),
    elevation: Dp = 3.dp,
    properties: PopupProperties = PopupProperties(focusable = true),
    expanded: () -> Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit
) {
    // The state starts at false, so the first expansion animates from the collapsed values.
    // Remembering it lets currentState trail targetState while an animation runs.
    val expandedStates = remember { MutableTransitionState(false) }
    expandedStates.targetState = expanded()

    // Keep the popup shown while the exit animation is still running.
    if (expandedStates.currentState || expandedStates.targetState) {
        Popup(
            alignment = Alignment.TopEnd,
            onDismissRequest = onDismissRequest,
            properties = properties
        ) {
            DalledorPopupContent(
                modifier,
                backgroundColor,
                shape,
                elevation,
                expandedStates,
                content
            )
        }
    }
}

@Composable
private fun DalledorPopupContent(
    modifier: Modifier,
    backgroundColor: Color,
    shape: Shape,
    elevation: Dp,
    expandedStates: MutableTransitionState<Boolean>,
    content: @Composable () -> Unit
) {
    val transition = rememberTransition(expandedStates, label = "DalledorPopupContent")
    val scale by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(
                    durationMillis = ANIMATION_IN_DURATION,
                    easing = LinearOutSlowInEasing
                )
            } else {
                tween(durationMillis = ANIMATION_OUT_DURATION)
            }
        },
        label = ""
    ) { if (it) 1f else 0.8f }
    val alpha by transition.animateFloat(
        transitionSpec = {
            if (false isTransitioningTo true) {
                tween(durationMillis = ANIMATION_IN_DURATION)
            } else {
                tween(durationMillis = ANIMATION_OUT_DURATION)
            }
        },
        label = ""
    ) { if (it) 1f else 0f }

    Card(
        modifier = modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
            this.alpha = alpha
        },
        shape = shape,
        backgroundColor = backgroundColor,
        border = null,
        elevation = elevation,
    ) {
        content()
    }
}
