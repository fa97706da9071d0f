/*
 * Builds the Material 3 filled text-field decoration around an inner text field supplied by the
 * caller. Nullable strings and icons become optional slots, and a bordered filled container
 * replaces the default background. The class takes all configuration at construction and holds no
 * other state. Each invocation forwards that configuration in one call to
 * TextFieldDefaults.DecorationBox, which places the slots around the inner field.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * Decoration box for a Dalledor text field, packaged as a callable so it can be passed wherever a
 * BasicTextField decoration lambda is expected. Every slot is optional: a null string or icon
 * leaves that slot empty rather than rendering blank content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("LongParameterList")
internal class DalledorInputDecorationBox(
    private val placeholderValue: String?,
    private val placeHolder: @Composable (() -> Unit)?,
    private val labelValue: String?,
    private val leadingIcon: IconHolder?,
    private val trailingIcon: IconHolder?,
    private val errorText: String?,
    private val paddingVertical: Dp?,
    private val bottomPadding: Dp,
    private val value: String,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val shape: RoundedCornerShape,
    private val colors: TextFieldColors,
    private val placeholderTextStyle: TextStyle,
    private val leadingIconTint: Color,
    private val leadingIconClick: (() -> Unit)?,
    private val trailingIconTint: Color,
    private val trailingIconClick: (() -> Unit)?,
    private val backgroundColor: Color,
    private val errorColor: Color
) : @Composable (@Composable () -> Unit) -> Unit {
    /**
     * Compose passes in the actual editable field here. The slot lambdas are rebuilt from the
     * constructor values on every recomposition, so changing the appearance means constructing a
     * new instance with new values.
     */
    @Composable
    override fun invoke(innerTextField: @Composable (() -> Unit)) {
        // DecorationBox reads value, visualTransformation and interactionSource to decide whether
        // the placeholder shows and where the label sits. It reads enabled and isError to pick
        // colours from colors. The container slot is drawn with the same shape, enabled, isError
        // and a fixed 1.dp border so the outline stays consistent with those states.
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            shape = shape,
            colors = colors,
            // A plain placeholder string takes precedence over the custom placeholder slot
            placeholder = placeholderValue?.let { { Text(text = placeholderValue, style = placeholderTextStyle) } }
                ?: placeHolder,
            label = labelValue?.let { { Text(text = labelValue, style = DalledorTheme.typography.caption) } },
            leadingIcon = leadingIcon?.let {
                {
                    // The leading icon gets Gap.xxs on its start side and the same bottomPadding
                    // as the text, so it lines up with the text baseline area. Its tint and click
                    // handler are independent of the trailing icon's.
                    DalledorInputIcon(
                        icon = leadingIcon,
                        paddingValues = PaddingValues(start = Gap.xxs, bottom = bottomPadding),
                        tint = leadingIconTint,
                        onClick = leadingIconClick
                    )
                }
            },
            trailingIcon = trailingIcon?.let {
                {
                    // The trailing icon mirrors the leading one, with Gap.xxs on the end side
                    // instead of the start, sharing the same bottomPadding.
                    DalledorInputIcon(
                        icon = trailingIcon,
                        paddingValues = PaddingValues(end = Gap.xxs, bottom = bottomPadding),
                        tint = trailingIconTint,
                        onClick = trailingIconClick
                    )
                }
            },
            supportingText = errorText?.let { { Text(text = errorText, style = DalledorTheme.typography.caption) } },
            container = {
                DalledorTextFieldDefaults.FilledBorderContainer(
                    backgroundColor = backgroundColor,
                    shape = shape,
                    borderThickness = 1.dp,
                    enabled = enabled,
                    isError = isError,
                    errorColor = errorColor
                )
            },
            contentPadding = when {
                // The presence of a label alone picks the padding helper. paddingVertical
                // overrides only the top edge, and the bottom is always bottomPadding. For
                // example, with labelValue non-null and paddingVertical null, the top is Gap.xs.
                // With no label and paddingVertical of 4.dp, the top is 4.dp.
                labelValue != null -> TextFieldDefaults.contentPaddingWithLabel(
                    top = paddingVertical ?: Gap.xs,
                    bottom = bottomPadding
                )
                else -> TextFieldDefaults.contentPaddingWithoutLabel(
                    top = paddingVertical ?: Gap.s,
                    bottom = bottomPadding
                )
            }
        )
    }
}
