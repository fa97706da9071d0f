/*
 * Declares what the exchange screen's view must show, for a presenter to call. It extends a list
 * view of ReviewTrxModelUI rows, chain selection and a parent bottom sheet with a button, then
 * adds setters for the pay asset, balance, status, input and review button, plus calls that open
 * pickers, sheets and dialogs. Methods that need a user choice get it back through a callback
 * parameter rather than a return value.
 */
package io.dalledor.android.ui.exchange.common

import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.core.ui.legacy.base.SelectableChainMvpView
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.ui.common.ParentBottomSheetWithButtonMvpView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.api.chain.ChainCode

interface ExchangeMvpView :
    ListMvpView<ReviewTrxModelUI>,
    SelectableChainMvpView,
    ParentBottomSheetWithButtonMvpView {
    fun updatePayAsset(title: String?, iconUrl: String? = "")
    fun updateToolbarAssetTitle(title: String?, verified: Boolean)
    /**
     * The text is a CharSequence and the colour an Int, so styled spans can be passed straight
     * through to the view.
     */
    fun updateBalanceTextView(text: CharSequence?, textColor: Int)
    fun updateStatus(statusState: StatusState?)
    fun updateInputCurrency(inputCurrency: String?)
    fun updateAccountProvider(provider: String?)
    fun updateButtonTitle(title: String?, isRisky: Boolean)
    fun updateInputAmount(string: String?)
    fun moveCursorToStart()
    fun toggleEnableReviewButton(
        isEnabled: Boolean,
        showProgress: Boolean
    )

    fun showTokenSelection(
        isSendMode: Boolean?,
        chainCode: ChainCode?,
        assetCode: String?
    )

    /**
     * The chosen chain comes back only through onSelected. excludedChain defaults to null and the
     * filter to ChainFilterMode.Trade, so callers need to pass only the address, the selected
     * chain and the two visibility flags.
     */
    fun showChainSelector(
        address: String?,
        selectedChain: ChainInfo?,
        excludedChain: ChainInfo? = null,
        chainFilterMode: ChainFilterMode = ChainFilterMode.Trade,
        showZeroBalances: Boolean,
        isAvailableOptionVisible: Boolean,
        onSelected: (item: ChainInfo) -> Unit,
    )

    fun launchIntercomConversation()
    fun loadIcon(dtoUi: AvatarUI?)
    fun showKeyboardAndFocus()
    fun toggleBalanceProgress(isVisible: Boolean)
    fun toggleRecyclerViewVisibility(isVisible: Boolean)

    fun showAddFundsBottomSheet(
        hasAnotherWallet: Boolean,
        topUpWalletAddress: String?,
        chain: ChainInfo?,
        textForPopupGas: Boolean
    )

    /**
     * This overload takes the description as an Int, and the one below takes it as a String. In
     * both, the title is an Int and url is optional.
     */
    fun showInfo(
        title: Int,
        description: Int,
        iconRes: Int?,
        url: String? = null
    )

    fun showInfo(
        title: Int,
        description: String,
        iconRes: Int?,
        url: String? = null
    )

    fun showIsntFreeTransactionBottomSheet()

    fun showConnectingLedgerDialog()

    fun showNetworkFee(
        address: String?,
        chain: ChainInfo?,
        gas: Long?,
        additionalEstimationValue: Long? = null,
        encodedTransaction: String?
    )

    fun showEditCustomNonceBottomSheet(
        nonce: String?,
        nodeNonce: String?
    )

    /**
     * The event argument is nullable here, while onConfirmClick is declared to receive a non-null
     * event, destination address and value.
     */
    fun showConfirmationDialog(
        dappActionEvent: DappActionEvent?,
        onConfirmClick: (dappActionEvent: DappActionEvent, toAddress: String, value: String) -> Unit
    )

    fun showChainSupportDisclaimer()
}
