/*
 * Adapts a fixed set of field settings to the composable function type that takes the inner text
 * field, so an instance can be handed over wherever that decoration lambda is expected. Every
 * setting is captured once as a read-only constructor property. Changing one means building a new
 * instance. Each call passes the received inner text field, followed by all stored properties,
 * straight to DalledorInputTextFieldDecorationBox. No values are checked or changed on the way.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * Decoration box for a Material 3 text field, passed as the decoration lambda; it receives the
 * inner text field and places label, placeholder, icons, error text and container
 * around it.
 */
internal class DalledorInputDecorationLambda(
    private val value: TextFieldValue,
    private val placeholderValue: String?,
    private val labelValue: String?,
    private val leadingIcon: IconHolder?,
    private val trailingIcon: IconHolder?,
    private val errorText: String?,
    private val paddingVertical: Dp?,
    private val bottomPadding: Dp,
    private val enabled: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: VisualTransformation,
    private val interactionSource: MutableInteractionSource,
    private val isError: Boolean,
    private val shape: RoundedCornerShape,
    private val colors: TextFieldColors,
    private val alignPlaceholderTextAtTheEnd: Boolean,
    private val textStyle: TextStyle,
    private val leadingIconTint: androidx.compose.ui.graphics.Color,
    private val leadingIconClick: () -> Unit,
    private val trailingIconEndPadding: Dp,
    private val trailingIconTint: androidx.compose.ui.graphics.Color,
    private val trailingIconClick: () -> Unit,
    private val backgroundColor: androidx.compose.ui.graphics.Color,
    private val errorColor: androidx.compose.ui.graphics.Color,
): @Composable (@Composable () -> Unit) -> Unit {
    /**
     * The annotation lets this override match the composable function type the class implements,
     * so the box it calls can run inside composition.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Arguments are positional and must follow the box's parameter order exactly. Many
        // neighbours share a type (Color tints, Boolean flags, nullable Strings, click lambdas),
        // so a swapped pair would still compile.
        DalledorInputTextFieldDecorationBox(
            innerTextField, value, placeholderValue, labelValue, leadingIcon, trailingIcon, errorText,
            paddingVertical, bottomPadding, enabled, singleLine, visualTransformation, interactionSource,
            isError, shape, colors, alignPlaceholderTextAtTheEnd, textStyle, leadingIconTint, leadingIconClick,
            trailingIconEndPadding, trailingIconTint, trailingIconClick, backgroundColor, errorColor
        )
    }
}
