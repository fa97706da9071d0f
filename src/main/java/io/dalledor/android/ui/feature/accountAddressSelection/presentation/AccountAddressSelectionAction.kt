/*
 * Defines the closed set of user intents for the address selection screen, each implementing
 * Action, so a when over them can be exhaustive without an else branch.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation

import io.dalledor.android.core.arch.Action

sealed class AccountAddressSelectionAction : Action {

    /**
     * Carries the address text as a plain String; no validation happens in this type.
     */
    data class AddressChanged(
        val address: String,
    ) : AccountAddressSelectionAction()

    object OnBack : AccountAddressSelectionAction()
    object ConfirmButtonClicked : AccountAddressSelectionAction()
    object ClearSelection : AccountAddressSelectionAction()
    data class OnAccountSelected(val address: String) : AccountAddressSelectionAction()

    data class ProceedWithAddress(
        val address: String,
    ) : AccountAddressSelectionAction()

    object SkipWarning : AccountAddressSelectionAction()
    object QRCodeScanner : AccountAddressSelectionAction()
}
