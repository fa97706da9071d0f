/*
 * Lists the user events of the dapp action request presentation as Action values: singleton
 * objects signal plain clicks or visibility changes, and classes carry a tooltip id, pincode
 * bytes, a gas price or custom allowance input.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.ui.components.items.DAppActionUIItem

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class DappActionRequestAction : Action {

    object BackClick : DappActionRequestAction()

    object DismissClick : DappActionRequestAction()

    class TooltipClick(val id: DAppActionUIItem.TextInfoUI.Id) : DappActionRequestAction()

    object OnDismissed : DappActionRequestAction()

    object ConfirmClick : DappActionRequestAction()


    /**
     * showOnlyDetails defaults to false when not given.
     */
    class OnAnalyzingInfoClicked(val showOnlyDetails: Boolean = false) : DappActionRequestAction()

    object WarningTitleClick : DappActionRequestAction()

    object DappDomainLinkClick : DappActionRequestAction()

    object ContractAddressLinkClick : DappActionRequestAction()

    object AllowanceEditClick : DappActionRequestAction()

    /**
     * Holds the caller's array itself, not a copy, and being a plain class compares by identity.
     */
    class OnPincodeConfirmed(val pincode: ByteArray) : DappActionRequestAction()

    object AdvancedClick: DappActionRequestAction()

    class GasPriceChanged(val gasPriceEntity: GasPriceEntity) : DappActionRequestAction()

    object WhyTransactionIsNotFreeIconClick : DappActionRequestAction()

    object TransactionGasTokenClick : DappActionRequestAction()

    object TransactionNetworkFeeClick : DappActionRequestAction()

    class OnCustomAllowanceAmountChanged(val value: String?, val data: String) : DappActionRequestAction()

    object ReachBottomMessageView : DappActionRequestAction()

    object MessageViewOutOfVisibleBounds : DappActionRequestAction()
}
