/*
 * Holds the raw state of the password-creation screen: both entered passwords, whether the
 * confirming step is active, the policy checkbox, a blocking-flow flag and the per-rule validation
 * results. The defaults describe an empty, unconfirmed start.
 */
package io.dalledor.android.feature.password.creation.state

import io.dalledor.android.core.arch.State
import io.dalledor.android.domain.password.ValidationRule
import io.dalledor.android.feature.password.creation.R

/**
 * Title and subtitle are string resource ids, not text.
 */
data class CreationPasswordState(
    val screenTitle: Int = R.string.google_drive_backup,
    val subtitle: Int = R.string.google_drive_backup_password_subtitle,
    val isConfirming: Boolean = false,
    val firstPasswordValue: String = "",
    val secondPasswordValue: String = "",
    val isPolicyWarningChecked: Boolean = false,
    val isBlockingFlowInProgress: Boolean = false,
    val validationResult: Map<ValidationRule, Boolean> = emptyMap(),
    val isValidEnteredPassword: Boolean = false,
    val isValidConfirmingPassword: Boolean = false,
) : State {
    /**
     * True only when both flags hold, so a valid confirming password with the checkbox unchecked
     * still gives false.
     */
    val isValid: Boolean get() = isValidConfirmingPassword && isPolicyWarningChecked
}
