/*
 * Wraps the send screen content in a box whose surface color stays fixed, while an animated
 * gradient overlay carries the result color.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * The screen's surface; once a result is shown it fades in a glow from the top, green for a sent
 * transaction and red for a failed one.
 */
@Composable
fun SendTransactionBackground(
    modifier: Modifier = Modifier,
    isError: Boolean,
    shouldShowResultBackground: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    // Alpha animates over 500 ms toward 1 when the result background should show and back toward 0
    // when it should not, so hiding fades as well.
    val resultAlpha by animateFloatAsState(
        targetValue = if (shouldShowResultBackground) 1f else 0f,
        animationSpec = tween(durationMillis = 500),
        label = "resultBackground",
    )
    // The color switches at once when isError changes; only the alpha is animated.
    val resultColor = if (isError) DalledorTheme.colors.negativeBackground else DalledorTheme.colors.positiveBackground
    // The gradient runs from the result color at the animated alpha at the top to transparent at
    // the bottom, over the surface; at alpha 0 only the surface shows.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(DalledorTheme.colors.surface)
            .background(Brush.verticalGradient(listOf(resultColor.copy(alpha = resultAlpha), Color.Transparent))),
        content = content,
    )
}
