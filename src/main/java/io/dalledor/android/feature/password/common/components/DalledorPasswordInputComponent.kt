/*
 * Builds a password field on top of DalledorInput that hides the text by default and lets the user
 * toggle visibility with a trailing eye icon. The caller owns the text: the value comes in as
 * password, and edits go back out through onPasswordChanged. The show/hide flag is local state
 * that survives recreation, and the icon is derived from that flag. An error is shown when
 * errorText is non-null, the keyboard's Done action calls onDoneClick, and the field asks for
 * focus.
 */
package io.dalledor.android.feature.password.common.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.inputs.DalledorInput
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.password.common.R

/**
 * Wraps the component in the theme so that DalledorTheme.colors resolves, and passes an errorText
 * so the error styling is shown.
 */
@ComponentPreview
@Composable
private fun PasswordInputComponentPreview() {
    DalledorTheme {
        DalledorPasswordInputComponent(
            modifier = Modifier,
            password = TextFieldValue(text = "Some password"),
            placeholderValue = "Password",
            errorText = "Error",
            onPasswordChanged = {}
        )
    }
}

@Composable
fun DalledorPasswordInputComponent(
    modifier: Modifier,
    password: TextFieldValue,
    placeholderValue: String,
    errorText: String? = null,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onDoneClick: () -> Unit = {}
) {
    // rememberSaveable keeps the show/hide choice across configuration changes, and the field
    // starts hidden.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // derivedStateOf recomputes only when passwordVisible flips: the open eye shows while the text
    // is visible and the crossed eye while it is masked.
    val passwordVisibilityIcon by remember {
        derivedStateOf {
            if (passwordVisible) {
                R.drawable.ic_outline_eye_24
            } else {
                R.drawable.ic_outline_eye_crossed
            }
        }
    }

    DalledorInput(
        value = password,
        onValueChange = onPasswordChanged,
        modifier = modifier.focusRequester(focusRequester),
        placeholderValue = placeholderValue,
        isError = errorText != null,
        errorText = errorText,
        trailingIcon = IconHolder.DrawableResIcon(passwordVisibilityIcon),
        trailingIconTint = DalledorTheme.colors.neutralTertiery,
        trailingIconClick = { passwordVisible = !passwordVisible },
        visualTransformation = when {
            // The None transformation shows the raw text; otherwise each character is masked.
            passwordVisible -> VisualTransformation.None
            else -> PasswordVisualTransformation()
        },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onDoneClick() })
    )

    // Focus the field once when it first enters composition.
    LaunchedEffect(Unit) {
        // This works because focusRequester is attached to the field's modifier above. Unit as the
        // key means a recomposition does not request focus again.
        focusRequester.requestFocus()
    }
}
