/*
 * Gives the text fields their shared styling: minimum heights, one 12 dp rounded shape, a Material
 * 3 color set built from theme colors, and an empty container that paints a shaped background with
 * an animated border. FilledBorderContainer gets a BorderStroke from animateBorderStrokeAsState,
 * which combines an animated thickness with the animated color from borderColor. Both animations
 * are 120 ms tweens. Since the color is transparent unless isError is set, the border is only
 * visible in the error state and only while enabled.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.core.compose.base.DalledorTheme

@ComposeImmutable
object DalledorTextFieldDefaults {
    /**
     * Minimum field heights for fields without and with a label; a label adds 8 dp.
     */
    val MinHeightWithoutLabel = 48.dp
    val MinHeightLabel = 56.dp

    private val textFieldShape = RoundedCornerShape(12.dp)

    /**
     * Returns the same 12 dp shape whether or not a label exists.
     */
    internal fun shape(isLabelExist: Boolean): RoundedCornerShape {
        return textFieldShape
    }

    @Composable
    fun textFieldColors(
        // Background
        containerColor: Color = DalledorTheme.colors.neutralBackground,
        // Texts
        textColor: Color = DalledorTheme.colors.onSurfaceRegular,
        disabledTextColor: Color = DalledorTheme.colors.neutralTertiery,
        // Cursor
        cursorColor: Color = DalledorTheme.colors.primaryRegular,
        // Error text, error cursor and error supporting text
        errorTextColor: Color = DalledorTheme.colors.negativeRegular,
        // Placeholder and supporting text
        placeholderColor: Color = DalledorTheme.colors.neutralTertiery,
        // Label
        labelColor: Color = DalledorTheme.colors.neutralTertiery,
        // Leading and trailing icons
        iconColor: Color = DalledorTheme.colors.neutralTertiery,
        errorIconColor: Color = DalledorTheme.colors.onSurfaceRegular,
    ): TextFieldColors {
        // Every indicator color is transparent, so the Material underline is invisible in all
        // states. The container color is the same in all four states. Disabled text, icons,
        // placeholder and supporting text use disabledTextColor, but the label keeps labelColor in
        // every state. In error, text, cursor and supporting text use errorTextColor and icons use
        // errorIconColor, while the label and placeholder keep their normal colors.
        return TextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            disabledTextColor = disabledTextColor,
            errorTextColor = errorTextColor,
            focusedContainerColor = containerColor,
            unfocusedContainerColor = containerColor,
            disabledContainerColor = containerColor,
            errorContainerColor = containerColor,
            cursorColor = cursorColor,
            errorCursorColor = errorTextColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedLeadingIconColor = iconColor,
            unfocusedLeadingIconColor = iconColor,
            disabledLeadingIconColor = disabledTextColor,
            errorLeadingIconColor = errorIconColor,
            focusedTrailingIconColor = iconColor,
            unfocusedTrailingIconColor = iconColor,
            disabledTrailingIconColor = disabledTextColor,
            errorTrailingIconColor = errorIconColor,
            focusedLabelColor = labelColor,
            unfocusedLabelColor = labelColor,
            disabledLabelColor = labelColor,
            errorLabelColor = labelColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
            disabledPlaceholderColor = disabledTextColor,
            errorPlaceholderColor = placeholderColor,
            focusedSupportingTextColor = placeholderColor,
            unfocusedSupportingTextColor = placeholderColor,
            disabledSupportingTextColor = disabledTextColor,
            errorSupportingTextColor = errorTextColor,
        )
    }

    @Composable
    internal fun FilledBorderContainer(
        backgroundColor: Color,
        shape: Shape,
        borderThickness: Dp,
        enabled: Boolean,
        isError: Boolean,
        errorColor: Color,
    ) {
        val borderStroke = animateBorderStrokeAsState(
            borderThickness = borderThickness,
            enabled = enabled,
            isError = isError,
            errorColor = errorColor,
        )
        // The box has no content, so it paints only the background and the border, both following
        // the same shape.
        Box(
            modifier = Modifier
                .border(borderStroke.value, shape)
                .background(backgroundColor, shape),
        )
    }

    @Composable
    private fun animateBorderStrokeAsState(
        borderThickness: Dp,
        enabled: Boolean,
        isError: Boolean,
        errorColor: Color,
    ): State<BorderStroke> {
        val borderColor = borderColor(isError, errorColor)

        // Each branch creates its own state, so switching between enabled and disabled changes the
        // thickness at once. Only a change of borderThickness while enabled animates over 120 ms.
        // When disabled, the 0 dp width hides the border even in error.
        val focusedBorderThickness = if (enabled) {
            animateDpAsState(borderThickness, tween(durationMillis = 120))
        } else {
            rememberUpdatedState(0.dp) // hide the border
        }
        // A new BorderStroke is built on each recomposition from the current animation values; for
        // example, enabled with 1 dp and isError just set gives a 1 dp stroke whose color fades
        // in.
        return rememberUpdatedState(BorderStroke(focusedBorderThickness.value, SolidColor(borderColor.value)))
    }

    @Composable
    private fun borderColor(isError: Boolean, errorColor: Color): State<Color> {
        // The non-error color is transparent, so turning isError on fades the border from
        // transparent to errorColor over 120 ms, and turning it off fades it back out.
        val shapeColor = if (isError) {
            errorColor
        } else {
            Color.Transparent
        }
        val animatedShapeColor: State<Color> = animateColorAsState(shapeColor, tween(durationMillis = 120))

        return animatedShapeColor
    }
}
