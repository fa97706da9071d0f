/*
 * Lists one-off events for the account-selection screen: finish, open wallet import, show the PIN
 * bottom sheet, or go on to NFT selection for a chosen address.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class SelectAccountForWidgetConfigurationSideEffect : SideEffect {

    object Finish : SelectAccountForWidgetConfigurationSideEffect()

    object ImportWallet : SelectAccountForWidgetConfigurationSideEffect()

    object ShowPincodeBottomSheet : SelectAccountForWidgetConfigurationSideEffect()

    data class SelectNFTForAddress(
        val accountAddress: String,
    ) : SelectAccountForWidgetConfigurationSideEffect()

    /**
     * Carries both the chosen address and the widget id, so a receiver can link that summary
     * widget to that account.
     */
    data class AccountAddressForSummaryWidgetIsCreated(
        val address: String,
        val widgetId: Int
    ) : SelectAccountForWidgetConfigurationSideEffect()
}
