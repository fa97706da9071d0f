/*
 * Holds the display-ready form of the password-creation screen for Compose, marked
 * ComposeImmutable. Text arrives as resolved strings rather than resource ids. The button, rule
 * list, warning and complexity indicator each have their own UI model, and the policy checkbox has
 * separate checked and visible flags.
 */
package io.dalledor.android.feature.password.creation.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.password.common.model.ButtonUIState
import io.dalledor.android.feature.password.creation.model.PasswordComplexityUI
import io.dalledor.android.feature.password.creation.model.ValidationRuleUIItem
import io.dalledor.android.ui.components.items.WarningUIItem

/**
 * The defaults describe a blank screen: empty strings, no password error, no warning and a hidden
 * policy checkbox. Complexity defaults to PasswordComplexityUI.NONE, not null, so null is a
 * separate value from the default.
 */
@ComposeImmutable
data class CreationPasswordUIState(
    val screenTitle: String = "",
    val title: String = "",
    val subtitle: String = "",
    val password: String = "",
    val passwordPlaceholder: String = "",
    val passwordError: String? = null,
    val buttonUIState: ButtonUIState = ButtonUIState(),
    val validationUIItems: List<ValidationRuleUIItem> = emptyList(),
    val warningUI: WarningUIItem? = null,
    val isPolicyWarningChecked: Boolean = false,
    val isPolicyWarningVisible: Boolean = false,
    val passwordComplexityUI: PasswordComplexityUI? = PasswordComplexityUI.NONE,
) : UIState
