/*
 * Lists the events the password-creation screen sends to its view model's handle method: back
 * presses, button clicks, password edits, policy checkbox toggles and a confirmed pincode.
 */
package io.dalledor.android.feature.password.creation.presentation

import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.arch.Action

sealed class CreationPasswordAction : Action {

    object Back : CreationPasswordAction()
    object ButtonClick : CreationPasswordAction()
    data class PasswordChanged(val password: TextFieldValue) : CreationPasswordAction()
    class OnPincodeConfirmed(val pincode: ByteArray) : CreationPasswordAction()
    data class PolicyWarningChecked(val isChecked: Boolean) : CreationPasswordAction()
}
