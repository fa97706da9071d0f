/*
 * Lists every input the send-asset screen can hand to its view model, as one sealed hierarchy of
 * Action values: objects for plain clicks and classes for inputs that carry a payload.
 * SendAssetFragment builds several of them from fragment results, for example OnAccountSelected,
 * OnCustomGasPriceSelected, OnSelectedChainInfo, OnAssetCodeSelected, CustomNonceChanged,
 * RequestFocus and ImportClick.
 */
package io.dalledor.android.feature.send.asset.presentation

import androidx.compose.ui.text.input.TextFieldValue
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.send.asset.presentation.models.FocusData
import java.math.BigInteger

sealed class SendAssetAction : Action {

    object CloseClick : SendAssetAction()

    class FocusChanged(val focusData: FocusData) : SendAssetAction()

    object OnAccountSelectClick : SendAssetAction()

    /**
     * The account is nullable because SendAssetFragment forwards whatever the ADDRESS_KEY result
     * bundle holds, and that is null when no AccountEntity is stored there.
     */
    class OnAccountSelected(val accountEntity: AccountEntity?) : SendAssetAction()

    class OnAddressChanged(val address: TextFieldValue) : SendAssetAction()

    object ClearAddress : SendAssetAction()

    /**
     * Without a position type the selection counts as PositionType.Asset, the same fallback
     * SendAssetFragment uses when a result bundle lacks one.
     */
    class OnAssetCodeSelected(
        val assetCode: String,
        val positionType: PositionType = PositionType.Asset
    ) : SendAssetAction()

    class OnAmountChanged(val amount: TextFieldValue) : SendAssetAction()

    class OnCustomGasPriceSelected(val gasPrice: GasPriceEntity) : SendAssetAction()

    class OnSelectedChainInfo(val chainInfo: ChainInfo) : SendAssetAction()

    object OnSelectorChainClicked : SendAssetAction()

    object TokenSelectorClicked : SendAssetAction()

    object TradeButtonClick : SendAssetAction()

    object OnGasbackInfoClick : SendAssetAction()

    object TransactionNetworkFeeClick : SendAssetAction()

    object TransactionGasTokenClick : SendAssetAction()

    object WhyTransactionIsNotFreeIconClick : SendAssetAction()

    object ToggleInputMode : SendAssetAction()

    object MaxAmountClicked : SendAssetAction()

    object RequestFocus : SendAssetAction()

    object AddressBookClick : SendAssetAction()

    object QrCodeClicked : SendAssetAction()

    object ShowEditCustomNonceClick : SendAssetAction()

    /**
     * The nonce arrives already parsed, so text that is not an integer never produces this action.
     */
    class CustomNonceChanged(val nonce: BigInteger) : SendAssetAction()

    object ImportClick : SendAssetAction()
}
