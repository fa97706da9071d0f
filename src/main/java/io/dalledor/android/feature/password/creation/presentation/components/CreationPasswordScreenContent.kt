/*
 * Builds the password-creation screen body by handing display fields from CreationPasswordUIState
 * to the shared PasswordScreenContent and turning its callbacks into CreationPasswordAction values
 * sent through one action lambda. The middle slot is filled by CreationMiddlePasswordContent,
 * which gets the same state and action. A preview renders the screen with fixed sample state
 * inside the app theme.
 */
package io.dalledor.android.feature.password.creation.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.password.common.components.PasswordScreenContent
import io.dalledor.android.feature.password.common.model.ButtonUIState
import io.dalledor.android.feature.password.creation.model.ValidationRuleUIItem
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordAction
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState
import io.dalledor.android.ui.components.items.WarningUIItem

/**
 * Holds no state of its own: the password text and scroll position come from the caller, which
 * owns them.
 */
@Composable
internal fun CreationPasswordScreenContent(
    modifier: Modifier = Modifier,
    passwordState: TextFieldValue,
    uiState: CreationPasswordUIState,
    action: (CreationPasswordAction) -> Unit,
    scrollState: ScrollState,
) {
    PasswordScreenContent(
        modifier = modifier,
        title = uiState.title.capitalizeWords(),
        subtitle = uiState.subtitle,
        onPasswordChanged = { action(CreationPasswordAction.PasswordChanged(it)) },
        onButtonClick = { action(CreationPasswordAction.ButtonClick) },
        passwordState = passwordState,
        passwordPlaceholder = uiState.passwordPlaceholder,
        buttonState = uiState.buttonUIState,
        scrollState = scrollState,
    ) {
        CreationMiddlePasswordContent(
            uiState = uiState,
            action = action,
        )
    }
}

@ScreenContentPreview
@Composable
private fun CreationPasswordScreenContentPreview() {
    // The sample has one passing and one failing validation rule, so the preview shows both looks.
    val uiState = CreationPasswordUIState(
        title = "title",
        subtitle = "subtitle",
        warningUI = WarningUIItem(
            title = "title",
            "",
            type = WarningUIItem.Type.Warning,
        ),
        validationUIItems = listOf(
            ValidationRuleUIItem(
                title = "title",
                showSuccess = true,
            ),
            ValidationRuleUIItem(
                title = "title",
                showSuccess = false,
            ),
        ),
        buttonUIState = ButtonUIState(
            title = "title",
            isEnabled = true,
        ),
        passwordPlaceholder = "passwordPlaceholder",
    )

    val scrollState = rememberScrollState()

    DalledorTheme {
        Box(
            modifier = Modifier.padding(Gap.gap),
            contentAlignment = Alignment.TopStart,
        ) {
            CreationPasswordScreenContent(
                passwordState = TextFieldValue(""),
                uiState = uiState,
                action = {},
                scrollState = scrollState,
            )
        }
    }
}
