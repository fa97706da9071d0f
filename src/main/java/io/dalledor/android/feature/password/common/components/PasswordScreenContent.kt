/*
 * Lays out a password-entry screen: a scrollable column with a title, subtitle, password field and
 * optional extra content, and a primary action button fixed below it. The caller owns all state,
 * passing in the text value, error text, button state and scroll state, and edits flow back
 * through onPasswordChanged. One onButtonClick callback serves both the button tap and the
 * keyboard's done action, so the submit logic lives in one place.
 */
package io.dalledor.android.feature.password.common.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.password.common.R
import io.dalledor.android.feature.password.common.model.ButtonUIState

@Composable
fun PasswordScreenContent(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    passwordState: TextFieldValue,
    passwordPlaceholder: String,
    passwordError: String? = null,
    buttonState: ButtonUIState,
    scrollState: ScrollState,
    onPasswordChanged: (TextFieldValue) -> Unit,
    onButtonClick: () -> Unit,
    middleContent: @Composable ColumnScope.() -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrollable column all the height the button leaves free. Only the
        // upper content scrolls, and the button stays at the bottom of the outer column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.xs),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.h2
            )
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.xs),
                color = DalledorTheme.colors.onSurfaceRegular,
                textAlign = TextAlign.Start,
                style = DalledorTheme.typography.smallRegular
            )
            // The keyboard done action calls onButtonClick directly. buttonState.isEnabled is not
            // passed to this component, so the callback should check its own preconditions.
            DalledorPasswordInputComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Gap.gap),
                password = passwordState,
                placeholderValue = passwordPlaceholder,
                errorText = passwordError,
                onPasswordChanged = onPasswordChanged,
                onDoneClick = onButtonClick
            )
            // Caller content goes inside the scrollable ColumnScope, below the password field. The
            // default empty lambda adds nothing.
            middleContent()
        }
        // imePadding comes after the bottom gap in the modifier chain, so the button is lifted
        // above the soft keyboard when it opens. Disabled and loading states come from
        // buttonState.
        DalledorPrimaryButton(
            text = buttonState.title,
            onClick = onButtonClick,
            modifier = Modifier
                .padding(bottom = Gap.l)
                .fillMaxWidth()
                .imePadding(),
            icon = if (buttonState.isArrowVisible) {
                IconHolder.DrawableResIcon(R.drawable.ic_arrow_right)
            } else {
                null
            },
            false,
            isEnabled = buttonState.isEnabled,
            isLoading = buttonState.isLoading
        )
    }
}

@Composable
@ScreenContentPreview
private fun PasswordScreenContentPreview() {
    DalledorTheme {
        // The preview sets an error message and a disabled button with the arrow, showing the
        // failed-validation look in one render.
        PasswordScreenContent(
            title = "Unlock your crypto",
            subtitle = "This helps to protect your wallets on this device from unauthorized access",
            passwordState = TextFieldValue("foo"),
            passwordPlaceholder = "Create Password",
            passwordError = "Passwords do not match",
            buttonState = ButtonUIState(
                title = "Continue",
                isEnabled = false,
                isArrowVisible = true
            ),
            scrollState = rememberScrollState(),
            onPasswordChanged = {},
            onButtonClick = {}
        )
    }
}
