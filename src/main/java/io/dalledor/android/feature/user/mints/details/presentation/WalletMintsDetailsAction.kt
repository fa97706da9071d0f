package io.dalledor.android.feature.user.mints.details.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView

/**
 * Every user event and load request on the mint details screen is one of these cases.
 */
sealed class WalletMintsDetailsAction : Action {

    /**
     * Requests loading the mint details.
     */
    object Load : WalletMintsDetailsAction()

    /** Click on the back button */
    object BackClick : WalletMintsDetailsAction()

    /** Click on the dismiss or restore button */
    object DismissOrRestoreClick : WalletMintsDetailsAction()

    /** Click on the connect wallet button */
    object ConnectWallet : WalletMintsDetailsAction()

    /**
     * Carries the address picked in the account bottom sheet.
     */
    data class AccountSelected(val address: String) : WalletMintsDetailsAction()

    /** Display select account bottom sheet */
    data class DisplaySelectAccountBottomSheet(val mode: AvatarClickableView.MODE) : WalletMintsDetailsAction()

    /** Visit link to the mint */
    object VisitLink : WalletMintsDetailsAction()

    /**
     * Carries the address that was clicked.
     */
    data class AddressClick(val address: String) : WalletMintsDetailsAction()
}
