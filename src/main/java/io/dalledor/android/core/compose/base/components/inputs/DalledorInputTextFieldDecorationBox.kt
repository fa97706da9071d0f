/*
 * Builds the visual frame of a text field on top of Material 3's TextFieldDefaults.DecorationBox,
 * passing it the caller's inner text field. Each nullable string or icon becomes an optional slot
 * lambda through ?.let, so a null argument leaves that slot absent rather than empty. The box
 * draws its own bordered container instead of the Material one. The bottom padding of the content
 * and of both icons comes from the same paddingValues, which keeps them on one baseline.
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * The decoration of the TextFieldValue form of DalledorInput: label, placeholder (at the end edge
 * when asked), icons, error text and the bordered container around [innerTextField]. A null value
 * leaves its slot empty; the error text shows whenever it is given, isError only colours the border.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DalledorInputTextFieldDecorationBox(
    innerTextField: @Composable () -> Unit,
    textFieldValue: TextFieldValue,
    placeholder: String?,
    label: String?,
    leadingIcon: IconHolder?,
    trailingIcon: IconHolder?,
    errorText: String?,
    paddingVertical: Dp?,
    paddingValues: Dp,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: VisualTransformation,
    interactionSource: MutableInteractionSource,
    isError: Boolean,
    shape: RoundedCornerShape,
    colors: TextFieldColors,
    alignPlaceholderTextAtTheEnd: Boolean,
    textStyle: TextStyle,
    leadingIconTint: Color,
    leadingIconClick: (() -> Unit)?,
    trailingIconEndPadding: Dp,
    trailingIconTint: Color,
    trailingIconClick: (() -> Unit)?,
    backgroundColor: Color,
    errorColor: Color,
) {
    // DecorationBox gets only the plain text of textFieldValue. It uses that text to tell whether
    // the field is empty, which decides when the placeholder shows and where the label sits.
    TextFieldDefaults.DecorationBox(
        value = textFieldValue.text,
        innerTextField = innerTextField,
        enabled = enabled,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        isError = isError,
        label = label?.let { { Text(text = it, style = DalledorTheme.typography.caption, maxLines = 1) } },
        placeholder = placeholder?.let {
            {
                // The placeholder uses the input's own textStyle, so the hint matches the typed
                // text. It is limited to one line, and alignPlaceholderTextAtTheEnd only changes
                // its horizontal alignment.
                Text(
                    text = it,
                    style = textStyle,
                    textAlign = if (alignPlaceholderTextAtTheEnd) TextAlign.End else TextAlign.Start,
                    maxLines = 1,
                )
            }
        },
        leadingIcon = leadingIcon?.let {
            {
                // The leading icon is inset Gap.xxs from the start edge. Its bottom inset is
                // paddingValues, the same as the content, and the nullable click handler is passed
                // on as it is.
                DalledorInputIcon(
                    icon = it,
                    paddingValues = PaddingValues(start = Gap.xxs, bottom = paddingValues),
                    tint = leadingIconTint,
                    onClick = leadingIconClick,
                )
            }
        },
        trailingIcon = trailingIcon?.let {
            {
                // The trailing icon takes its end inset from the caller, but shares the content's
                // bottom inset paddingValues.
                DalledorInputIcon(
                    icon = it,
                    paddingValues = PaddingValues(end = trailingIconEndPadding, bottom = paddingValues),
                    tint = trailingIconTint,
                    onClick = trailingIconClick,
                )
            }
        },
        supportingText = errorText?.let {
            { Text(text = it, style = DalledorTheme.typography.caption, color = DalledorTheme.colors.negativeRegular) }
        },
        shape = shape,
        colors = colors,
        contentPadding = if (label != null) {
            // paddingVertical, when given, sets only the top padding, and the bottom always comes
            // from paddingValues. For example, with a label and paddingVertical null, the top
            // padding is Gap.xs.
            TextFieldDefaults.contentPaddingWithLabel(top = paddingVertical ?: Gap.xs, bottom = paddingValues)
        } else {
            // Without a label the default top padding is Gap.s instead of Gap.xs; a non-null
            // paddingVertical still wins.
            TextFieldDefaults.contentPaddingWithoutLabel(top = paddingVertical ?: Gap.s, bottom = paddingValues)
        },
        container = {
            DalledorTextFieldDefaults.FilledBorderContainer(
                backgroundColor = backgroundColor,
                shape = shape,
                borderThickness = 1.dp,
                enabled = enabled,
                isError = isError,
                errorColor = errorColor,
            )
        },
    )
}
