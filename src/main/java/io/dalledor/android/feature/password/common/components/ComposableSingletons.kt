/*
 * Holds fixed composable lambdas that render the password input component and the password screen
 * with sample values. Each lambda is stored in a val, so it is built once when its object is first
 * used and then reused. Every callback in them is empty, so nothing the user does changes what is
 * shown.
 */
package io.dalledor.android.feature.password.common.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.password.common.model.ButtonUIState

/**
 * The single lambda fills the available space and pads it on all sides by Gap.gap before placing
 * the input.
 */
internal object `ComposableSingletons$DalledorPasswordInputComponentKt` {

    // Sample content showing the password input inside a padded row
    internal val `lambda-1`: @Composable () -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Gap.gap)
        ) {
            // The text stays empty even when the user types, because onPasswordChanged ignores the
            // new value.
            DalledorPasswordInputComponent(
                modifier = Modifier,
                password = TextFieldValue(
                    text = ""
                ),
                placeholderValue = "Enter password",
                errorText = "Error",
                onPasswordChanged = {
                }
            )
        }
    }
}

/**
 * The screen sample passes a button that is enabled and loading at once, with its arrow hidden.
 * ScrollState(0) starts at the top.
 */
internal object `ComposableSingletons$PasswordScreenContentKt` {

    // Empty column content
    internal val `lambda-1`: @Composable ColumnScope.() -> Unit = {
    }

    // Sample content for the password screen
    internal val `lambda-2`: @Composable () -> Unit = {
        PasswordScreenContent(
            title = "title",
            subtitle = "subtitle",
            passwordState = TextFieldValue(
                text = ""
            ),
            passwordPlaceholder = "passwordPlaceholder",
            buttonState = ButtonUIState(
                title = "buttonTitle",
                isEnabled = true,
                isLoading = true,
                isArrowVisible = false
            ),
            scrollState = ScrollState(0),
            onPasswordChanged = {
            },
            onButtonClick = {
            }
        )
    }
}
