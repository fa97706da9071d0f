/*
 * Sets up the Dalledor theme for a composable tree. It picks the dark or light palette, builds a
 * shimmer theme from that palette's highlight color, and provides typography, colors and shimmer
 * through composition locals. The overload without a flag passes the system dark-mode setting to
 * the main one.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.text.font.FontFamily
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme

@Composable
public fun DalledorTheme(isDarkTheme: Boolean, content: @Composable () -> Unit) {

    // The remember is keyed on isDarkTheme, so a later change to it picks the matching palette.
    val dalledorColors = remember(isDarkTheme) {
        if (isDarkTheme) {
            dalledorDarkColors()
        } else {
            dalledorLightColors()
        }
    }

    // Each shimmer cycle waits 700 ms, then sweeps for 800 ms, so it restarts every 1500 ms. The
    // highlight fades from transparent to opaque and back, and SrcAtop draws it only where content
    // is already drawn.
    val shimmerTheme = defaultShimmerTheme.copy(
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 800,
                delayMillis = 700,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        blendMode = BlendMode.SrcAtop,
        shaderColors = listOf(
            dalledorColors.shimmerHighlight.copy(alpha = 0f),
            dalledorColors.shimmerHighlight.copy(alpha = 1f),
            dalledorColors.shimmerHighlight.copy(alpha = 0f),
        ),
        shaderColorStops = null
    )

    // Typography is always built with the SansSerif family, whatever the palette.
    CompositionLocalProvider(
        LocalDalledorTypography provides dalledorTypography(FontFamily.SansSerif),
        LocalDalledorColors provides dalledorColors,
        LocalShimmerTheme provides shimmerTheme,
        content = content
    )
}

@Composable
public fun DalledorTheme(content: @Composable () -> Unit) {
    // Follows the system dark mode setting and updates the palette when that setting changes.
    DalledorTheme(isSystemInDarkTheme(), content)
}
