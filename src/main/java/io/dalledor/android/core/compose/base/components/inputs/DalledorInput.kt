/*
 * Provides two overloads of a themed text field: one takes a plain String and the other a
 * TextFieldValue, which also carries selection and composition. Each one derives the text colour,
 * cursor colour, bottom padding and minimum height from enabled, isError, labelValue and optional
 * overrides. It then wraps BasicTextField and hands all drawing around the editable text to a
 * decoration box. The text is owned by the caller: the field shows whatever value holds and only
 * reports edits through onValueChange. A sample composable at the end lays out several unlabeled
 * states.
 */
package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.IconHolder.ImageVectorIcon
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * Styled text field over BasicTextField that draws its label, placeholder, icons, error text and
 * background through DalledorInputDecorationBox. The caller owns the text: the field shows only what
 * value holds and reports edits through onValueChange.
 */
@Composable
fun DalledorInput(
    value: String,
    onValueChange: (value: String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    labelValue: String? = null,
    textStyle: TextStyle = DalledorTheme.typography.bodyRegular,
    placeholderTextStyle: TextStyle = DalledorTheme.typography.bodyRegular,
    placeholderValue: String? = null,
    placeHolder: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    errorText: String? = null,
    leadingIcon: IconHolder? = null,
    leadingIconTint: Color = DalledorTheme.colors.onSurfaceRegular,
    leadingIconClick: (() -> Unit)? = null,
    trailingIcon: IconHolder? = null,
    trailingIconTint: Color = DalledorTheme.colors.onSurfaceRegular,
    trailingIconClick: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    backgroundColor: Color = DalledorTheme.colors.neutralBackground,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = DalledorTextFieldDefaults.shape(labelValue != null),
    paddingVertical: Dp? = null,
    minHeight: Dp? = null,
) {
    // These colours are read from the theme on every composition. The text colours feed both
    // inputColors for the decoration box and inputTextColor for the editable text, so changing one
    // theme slot affects both.
    val textColor = DalledorTheme.colors.onSurfaceRegular
    val textColorDisabled = DalledorTheme.colors.neutralTertiery
    val primaryColor = DalledorTheme.colors.primaryRegular
    val errorColor = DalledorTheme.colors.negativeRegular
    val inputColors = DalledorTextFieldDefaults.textFieldColors(
        textColor = textColor,
        disabledTextColor = textColorDisabled,
        errorTextColor = primaryColor,
        cursorColor = errorColor,
    )

    // The colour is chosen only by enabled: an enabled field uses onSurfaceRegular and a disabled
    // one uses neutralTertiery. The expression is re-evaluated on every composition, so the
    // delegated value always matches the current enabled flag.
    val inputTextColor by rememberUpdatedState(
        newValue = if (enabled) {
            textColor
        } else {
            textColorDisabled
        }
    )
    // merge lets the specified properties of its argument win. Any colour the caller set in
    // textStyle is therefore replaced by inputTextColor, while font, size and other properties are
    // kept.
    val inputTextStyle = textStyle.merge(TextStyle(color = inputTextColor))
    // The cursor colour depends only on isError: negativeRegular when it is true and
    // primaryRegular otherwise. It is wrapped in a SolidColor brush because BasicTextField takes a
    // Brush.
    val cursorColor by rememberUpdatedState(
        newValue = when {
            isError -> errorColor
            else -> primaryColor
        }
    )
    // An explicit paddingVertical wins. Otherwise a null label gives Gap.s and any non-null label,
    // even an empty string, gives Gap.xs. For example, paddingVertical = null with labelValue =
    // "Email" yields Gap.xs. This result is passed on as the bottom padding, and the raw
    // paddingVertical is passed separately.
    val paddingValues = paddingVertical ?: when (labelValue) {
        null -> Gap.s
        else -> Gap.xs
    }

    CompositionLocalProvider(
        LocalTextSelectionColors provides LocalTextSelectionColors.current
    ) {
        // Edits go straight to onValueChange, and the shown text changes only when the caller
        // recomposes with a new value. DalledorInputDecorationBox returns a composable function,
        // which is invoked immediately with innerTextField so that the editable text lands inside
        // the decorated layout.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = minHeight ?: when (labelValue) {
                    // The caller's minHeight wins; otherwise the label decides the default height.
                    // defaultMinSize only applies where the incoming constraints leave the minimum
                    // unspecified, so a parent-imposed minimum still takes effect.
                    null -> DalledorTextFieldDefaults.MinHeightWithoutLabel
                    else -> DalledorTextFieldDefaults.MinHeightLabel
                }
            ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = inputTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = @Composable { innerTextField ->
                DalledorInputDecorationBox(
                    placeholderValue = placeholderValue,
                    placeHolder = placeHolder,
                    labelValue = labelValue,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    errorText = errorText,
                    paddingVertical = paddingVertical,
                    bottomPadding = paddingValues,
                    value = value,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    shape = shape,
                    colors = inputColors,
                    placeholderTextStyle = placeholderTextStyle,
                    leadingIconTint = leadingIconTint,
                    leadingIconClick = leadingIconClick,
                    trailingIconTint = trailingIconTint,
                    trailingIconClick = trailingIconClick,
                    backgroundColor = backgroundColor,
                    errorColor = errorColor
                )(innerTextField)
            },
        )
    }
}

/**
 * This is the TextFieldValue overload. It has no placeHolder slot or placeholderTextStyle, and it
 * adds trailingIconEndPadding and alignPlaceholderTextAtTheEnd. minHeight and paddingVertical
 * appear in swapped order compared with the String overload, so positional calls do not carry over
 * and named arguments are needed. The default shape, as in the other overload, depends on whether
 * labelValue is non-null.
 */
@Composable
fun DalledorInput(
    value: TextFieldValue,
    onValueChange: (value: TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    labelValue: String? = null,
    textStyle: TextStyle = DalledorTheme.typography.bodyRegular,
    placeholderValue: String? = null,
    isError: Boolean = false,
    errorText: String? = null,
    leadingIcon: IconHolder? = null,
    leadingIconTint: Color = DalledorTheme.colors.onSurfaceRegular,
    leadingIconClick: (() -> Unit)? = null,
    trailingIcon: IconHolder? = null,
    trailingIconTint: Color = DalledorTheme.colors.onSurfaceRegular,
    trailingIconClick: (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    backgroundColor: Color = DalledorTheme.colors.neutralBackground,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: RoundedCornerShape = DalledorTextFieldDefaults.shape(labelValue != null),
    minHeight: Dp? = null,
    paddingVertical: Dp? = null,
    trailingIconEndPadding: Dp = Gap.xxs,
    alignPlaceholderTextAtTheEnd: Boolean = false
) {
    // The colour setup mirrors the String overload line for line. Both overloads must be edited
    // together to keep the two fields looking alike.
    val textColor = DalledorTheme.colors.onSurfaceRegular
    val textColorDisabled = DalledorTheme.colors.neutralTertiery
    val primaryColor = DalledorTheme.colors.primaryRegular
    val errorColor = DalledorTheme.colors.negativeRegular
    val inputColors = DalledorTextFieldDefaults.textFieldColors(
        textColor = textColor,
        disabledTextColor = textColorDisabled,
        errorTextColor = primaryColor,
        cursorColor = errorColor
    )
    // Enabled state alone selects between the regular and the disabled text colour, exactly as in
    // the String overload.
    val inputTextColor by rememberUpdatedState(
        newValue = if (enabled) {
            textColor
        } else {
            textColorDisabled
        }
    )
    // This merged style is used only for the editable text. The decoration box below receives the
    // caller's unmerged textStyle instead.
    val inputTextStyle = textStyle.merge(TextStyle(color = inputTextColor))
    // An error state gives the cursor negativeRegular; otherwise it uses primaryRegular.
    val cursorColor by rememberUpdatedState(
        newValue = when {
            isError -> errorColor
            else -> primaryColor
        }
    )
    // The same padding rule applies here: paddingVertical, else Gap.s without a label and Gap.xs
    // with one.
    val paddingValues = paddingVertical ?: when (labelValue) {
        null -> Gap.s
        else -> Gap.xs
    }

    CompositionLocalProvider(
        LocalTextSelectionColors provides LocalTextSelectionColors.current
    ) {
        // Because TextFieldValue holds the selection and composition range as well as the text,
        // the caller must store the whole value from onValueChange. Storing only its text would
        // reset the cursor on each edit.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.defaultMinSize(
                minWidth = TextFieldDefaults.MinWidth,
                minHeight = minHeight ?: when (labelValue) {
                    // Minimum height falls back to the label-dependent default only when minHeight
                    // is null.
                    null -> DalledorTextFieldDefaults.MinHeightWithoutLabel
                    else -> DalledorTextFieldDefaults.MinHeightLabel
                }
            ),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = inputTextStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(cursorColor),
            decorationBox = @Composable { innerTextField ->
                DalledorInputTextFieldDecorationBox(
                    innerTextField = innerTextField,
                    textFieldValue = value,
                    placeholder = placeholderValue,
                    label = labelValue,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    errorText = errorText,
                    paddingVertical = paddingVertical,
                    paddingValues = paddingValues,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = visualTransformation,
                    interactionSource = interactionSource,
                    isError = isError,
                    shape = shape,
                    colors = inputColors,
                    alignPlaceholderTextAtTheEnd = alignPlaceholderTextAtTheEnd,
                    textStyle = textStyle,
                    leadingIconTint = leadingIconTint,
                    leadingIconClick = leadingIconClick,
                    trailingIconEndPadding = trailingIconEndPadding,
                    trailingIconTint = trailingIconTint,
                    trailingIconClick = trailingIconClick,
                    backgroundColor = backgroundColor,
                    errorColor = errorColor
                )
            },
        )
    }
}

@ComponentPreview
@Composable
private fun DalledorInputShowcaseScreen() {
    DalledorTheme {
    }
}

/**
 * Every sample passes a fixed value and an empty onValueChange, so typing into them never changes
 * the shown text. None of them sets labelValue, so all use the no-label padding of Gap.s and the
 * no-label minimum height.
 */
@Composable
internal fun DalledorInputWithoutLabel() {
    // An empty value covers the case where there is no text at all.
    DalledorInput(
        value = "",
        onValueChange = {},
        placeholderValue = "Placeholder",
    )
    // The empty-value case is repeated with isError, which switches the cursor to negativeRegular
    // and supplies an errorText.
    DalledorInput(
        value = "",
        onValueChange = {},
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
    )
    // A non-empty value with no icons or error shows the plain enabled text colour.
    DalledorInput(
        value = "Without label, no icon",
        onValueChange = {},
        placeholderValue = "Placeholder",
    )
    // A non-empty value with an error shows the error cursor colour and error text while the text
    // colour stays the enabled one.
    DalledorInput(
        value = "Without label, no icon, error",
        onValueChange = {},
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
    )
    // This sample combines disabled with error: the text is drawn in neutralTertiery because
    // enabled is false, while the error flag still selects the error cursor colour and error text.
    // Both icon slots are filled.
    DalledorInput(
        value = "Without label, both icons",
        onValueChange = {},
        enabled = false,
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
        leadingIcon = ImageVectorIcon(Icons.Filled.Email),
        trailingIcon = ImageVectorIcon(Icons.Filled.Email),
    )
    // Only the trailing icon slot is filled here, in an error state, so the leading side has no
    // icon.
    DalledorInput(
        value = "Without label, trailing icon, error",
        onValueChange = {},
        placeholderValue = "Placeholder",
        isError = true,
        errorText = "Error",
        trailingIcon = ImageVectorIcon(Icons.Filled.Email),
    )
}
