/*
 * Wraps content in a shaped, colored box that reports its top Y in root coordinates to the
 * handlers after each layout and animates size changes with a slow spring. While the state marks
 * the glow visible, a clipped glow layer fills the box behind the content and is fed the state's
 * offset, top Y and color.
 */
package io.dalledor.android.feature.dapp.requests.common.components.glow

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * Background that reports its top position and draws a rising glow behind [content]
 * while the glow is visible.
 */
@Composable
fun RisingGlowBackground(
    state: RisingGlowUIState,
    handlers: RisingGlowHandlers,
    modifier: Modifier = Modifier,
    shape: Shape = DalledorShape.top(Corner.m),
    backgroundColor: Color = DalledorTheme.colors.surface,
    content: @Composable () -> Unit,
) {
    // Visibility and color are passed down as State objects, so the glow reads their latest
    // values, even from long-running effects.
    val isVisible = rememberUpdatedState(state.isVisible)
    val color = rememberUpdatedState(state.color)

    // The order sets the result: the top position is reported first, then the background is
    // painted in the shape, and the Gap.l bottom padding is counted in the animated size.
    val riseModifiers = modifier
        .onGloballyPositioned { coordinates ->
            handlers.onTopYChanged(coordinates.positionInRoot().y)
        }
        .background(color = backgroundColor, shape = shape)
        .animateContentSize(animationSpec = spring(stiffness = 50f))
        .padding(bottom = Gap.l)

    Box(modifier = riseModifiers, contentAlignment = Alignment.TopStart) {
        // When hidden, the glow leaves composition, so its remembered animation state is dropped.
        if (state.isVisible) {
            // matchParentSize fits the glow to the box without changing its size, and clip keeps
            // it inside the background's shape.
            RisingGlowWithBorder(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape = shape),
                verificationOffset = state.verificationOffset,
                color = backgroundColor,
                topY = state.topY,
                messageBlurVisible = isVisible,
                messageBlurColor = color,
            )
        }

        // Emitted after the glow, so content draws on top.
        content()
    }
}
