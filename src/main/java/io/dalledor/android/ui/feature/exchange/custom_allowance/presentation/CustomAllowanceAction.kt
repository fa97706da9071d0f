/*
 * Lists the user and lifecycle events that the custom allowance screen sends to its view model;
 * two of them carry the edited field value or the unlimited toggle's new state.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.presentation

import androidx.compose.ui.text.input.TextFieldValue

import io.dalledor.android.core.arch.Action

sealed class CustomAllowanceAction: Action {
    object Load: CustomAllowanceAction()
    object OnMaxClicked: CustomAllowanceAction()
    object OnResetClicked: CustomAllowanceAction()
    object OnCloseClicked: CustomAllowanceAction()
    object OnSaveClicked: CustomAllowanceAction()
    class OnAmountChanged(val amount: TextFieldValue): CustomAllowanceAction()
    class OnUnlimitedAmountClicked(val isChecked: Boolean): CustomAllowanceAction()
}
