/*
 * Lists the user intents the account-selection screen can send: going back, choosing an account by
 * its address, adding a wallet, loading, and starting or finishing password entry.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation

import io.dalledor.android.core.arch.Action

sealed class SelectAccountForWidgetConfigurationAction : Action {
    object BackClick : SelectAccountForWidgetConfigurationAction()

    data class OnAccountSelected(
        val address: String
    ) : SelectAccountForWidgetConfigurationAction()

    object AddWallet : SelectAccountForWidgetConfigurationAction()

    object Load : SelectAccountForWidgetConfigurationAction()

    object EnterPassword : SelectAccountForWidgetConfigurationAction()

    object PasswordEntered : SelectAccountForWidgetConfigurationAction()
}
