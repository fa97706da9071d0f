package io.dalledor.android.core.compose.base.components.inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.IconHolder

/**
 * Decoration box for a Material 3 text field, passed as the decoration lambda; it receives the
 * inner text field and the composer and places label, placeholder, icons, error text and container
 * around it.
 */
@Suppress("INVISIBLE_MEMBER")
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
) : Function3<(Composer, Int) -> Unit, Composer, Int, Unit> {
    /**
     * Each optional slot is built only when its value is non-null, so a null label, placeholder,
     * icon or error text leaves that slot empty in the decoration box.
     */
    override fun invoke(
        innerTextField: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Bits 1 to 3 of the changed mask describe innerTextField; when they are zero nothing is
        // known yet, so the composer is asked whether the instance differs from the last
        // composition.
        var dirty = changed
        // Record whether innerTextField changed so the body can be skipped when nothing did
        if ((dirty and 0b1110) == 0) {
            dirty = dirty or if (composer.changedInstance(innerTextField)) 0b0100 else 0b0010
        }
        // The body is skipped only when innerTextField is known unchanged and the composer allows
        // skipping; otherwise the whole decoration is recomposed.
        if ((dirty and 0b01011011) != 0b0010010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1003738538,
                    dirty, -1,
                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous> (DalledorInput.kt:273)"
                )
            }
            // The passed value only supplies the text for deciding whether the label floats and
            // the placeholder shows; editing is handled by innerTextField.
            TextFieldDefaults.DecorationBox(
                value = value.text,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                label = labelValue?.let {
                    // Each slot lambda is remembered under its own fixed key, so two slots must
                    // never share a key or their remembered state would collide.
                    rememberComposableLambda(
                        1286470693,
                        true
                    ) { innerComposer: Composer?, innerChanged: Int ->
                        if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    1286470693,
                                    innerChanged, -1,
                                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:312)"
                                )
                            }
                            // The label is limited to one line and drawn with the primary colour
                            // at 60% alpha, so it reads as secondary to the entered text.
                            Text(
                                text = it,
                                style = MaterialTheme.textStyles.paragraph2,
                                maxLines = 1,
                                color = MaterialTheme.colors.primary.copy(alpha = 0.6f)
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            innerComposer.skipToGroupEnd()
                        }
                    }
                },
                placeholder = placeholderValue?.let {
                    rememberComposableLambda(
                        430120018,
                        true
                    ) { innerComposer: Composer?, innerChanged: Int ->
                        if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    430120018,
                                    innerChanged, -1,
                                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:303)"
                                )
                            }
                            // The placeholder uses the same text style as the input, so it lines
                            // up with typed text; alignPlaceholderTextAtTheEnd moves it to the end
                            // edge.
                            Text(
                                text = it,
                                style = textStyle,
                                textAlign = if (alignPlaceholderTextAtTheEnd) TextAlign.End else TextAlign.Start,
                                maxLines = 1
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            innerComposer.skipToGroupEnd()
                        }
                    }
                },
                leadingIcon = leadingIcon?.let {
                    rememberComposableLambda(
                        1544420573,
                        true
                    ) { innerComposer: Composer?, innerChanged: Int ->
                        if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    1544420573,
                                    innerChanged, -1,
                                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:320)"
                                )
                            }
                            // The top padding and the icon size both use leadingHorizontal, and
                            // the bottom padding matches the field's bottom padding so the icon
                            // stays level with the text.
                            IconButton(
                                modifier = Modifier
                                    .padding(
                                        top = leadingHorizontal,
                                        bottom = bottomPadding
                                    ),
                                onClick = leadingIconClick
                            ) {
                                leadingIcon.Icon(
                                    modifier = Modifier.size(leadingHorizontal),
                                    tint = leadingIconTint
                                )
                            }
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            innerComposer.skipToGroupEnd()
                        }
                    }
                },
                trailingIcon = trailingIcon?.let {
                    rememberComposableLambda(
                        -567336596,
                        true
                    ) { innerComposer: Composer?, innerChanged: Int ->
                        if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -567336596,
                                    innerChanged, -1,
                                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:329)"
                                )
                            }
                            // The end padding comes from trailingIconEndPadding rather than
                            // trailingHorizontal, letting callers pull the icon toward the field
                            // edge independently of its size.
                            IconButton(
                                modifier = Modifier
                                    .padding(
                                        start = trailingHorizontal,
                                        end = trailingIconEndPadding,
                                        bottom = bottomPadding
                                    ),
                                onClick = trailingIconClick
                            ) {
                                trailingIcon.Icon(
                                    modifier = Modifier.size(trailingHorizontal),
                                    tint = trailingIconTint
                                )
                            }
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            innerComposer.skipToGroupEnd()
                        }
                    }
                },
                prefix = null,
                suffix = null,
                supportingText = errorText?.let {
                    // Supporting text is shown only when errorText is non-null and always uses the
                    // danger colour; isError alone does not add any text.
                    rememberComposableLambda(
                        -1311218142,
                        true
                    ) { innerComposer: Composer?, innerChanged: Int ->
                        if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                            if (isTraceInProgress()) {
                                traceEventStart(
                                    -1311218142,
                                    innerChanged, -1,
                                    "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:357)"
                                )
                            }
                            Text(
                                text = it,
                                style = MaterialTheme.textStyles.paragraph3,
                                color = MaterialTheme.colors.dangerous
                            )
                            if (isTraceInProgress()) {
                                traceEventEnd()
                            }
                        } else {
                            innerComposer.skipToGroupEnd()
                        }
                    }
                },
                shape = shape,
                colors = colors,
                contentPadding = if (labelValue != null) {
                    // With a label the default top padding is Gap.xs, leaving room for the
                    // floating label; without one it is the larger Gap.s; paddingVertical
                    // overrides either default.
                    TextFieldDefaults.contentPaddingWithLabel(
                        top = paddingVertical ?: Gap.xs,
                        bottom = bottomPadding
                    )
                } else {
                    TextFieldDefaults.contentPaddingWithoutLabel(
                        top = paddingVertical ?: Gap.s,
                        bottom = bottomPadding
                    )
                },
                container = rememberComposableLambda(
                    -299118884,
                    true
                ) { innerComposer: Composer?, innerChanged: Int ->
                    if ((innerChanged and 0b1011) != 0b0010 || !innerComposer!!.skipping) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                -299118884,
                                innerChanged, -1,
                                "io.dalledor.android.core.compose.base.components.inputs.DalledorInput.<anonymous>.<anonymous>.<anonymous> (DalledorInput.kt:338)"
                            )
                        }
                        // The container draws the background and switches to errorColor when
                        // isError is set, so the field border and fill follow the error state.
                        Container(
                            colors = backgroundColor,
                            shape = shape,
                            isEnabled = enabled,
                            isError = isError,
                            errorColor = errorColor
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        innerComposer.skipToGroupEnd()
                    }
                },
                composer,
                (dirty shl 3) and 0b01110000, 113246208, 6144
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Nothing relevant changed, so the group written in the previous composition is kept
            // as is.
            composer.skipToGroupEnd()
        }
    }
}
