/*
 * Draws a button with a horizontal gradient fill. It hands DalledorButton a transparent container
 * and paints the gradient through a background modifier, clipped to a rounded shape whose radius
 * depends on the button type. A preview composable shows the button inside DalledorTheme.
 */
package io.dalledor.android.core.compose.base.components.buttons.gradient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.DalledorButton
import io.dalledor.android.core.compose.base.components.buttons.DalledorButtonType
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * The text, loading flags and button type go unchanged to DalledorButton. The caller's modifier is
 * extended rather than replaced, so anything the caller set comes before the gradient background.
 */
@Composable
fun DalledorGradientButton(
    text: String,
    textColor: Color,
    gradientColors: List<Color>,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isLoaderShouldReplaceText: Boolean = false,
    buttonType: DalledorButtonType = DalledorButtonType.REGULAR
) {
    // The corner radius follows the button size: REGULAR gets Corner.m and SMALL gets Corner.s.
    // Every button type must map to a radius here.
    val cornerSize =
        when (buttonType) {
            DalledorButtonType.REGULAR -> Corner.m
            DalledorButtonType.SMALL -> Corner.s
        }

    // This shape only clips the gradient background; it is not passed to DalledorButton.
    val shape = RoundedCornerShape(cornerSize)

    // The container colour is transparent so that the button's own fill leaves the gradient
    // painted by the modifier visible.
    DalledorButton(
        text = text,
        containerColor = Color.Transparent,
        textColor = textColor,
        onClick = onClick,
        modifier = modifier.background(
            brush = Brush.horizontalGradient(gradientColors),
            shape = shape,
        ),
        isLoading = isLoading,
        isLoaderShouldReplaceText = isLoaderShouldReplaceText,
        buttonType = buttonType,
    )
}

@ComponentPreview
@Composable
fun DalledorGradientButtonPreview() {
    // DalledorTheme must wrap the preview so that DalledorTheme.colors can be read.
    DalledorTheme {
        // Brush.horizontalGradient spreads the two colours evenly from left to right across the
        // full width.
        DalledorGradientButton(
            text = "Dalledor",
            textColor = DalledorTheme.colors.alwaysWhite,
            gradientColors = listOf(Color(0xFF3232DC), Color(0xFFFF7583)),
            onClick = {},
            modifier = Modifier.fillMaxWidth()
        )
    }
}
