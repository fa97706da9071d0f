/*
 * Prepares and submits a token spending approval inside an exchange flow. init resolves the chain
 * and skips native assets or assets with no contract. It also skips repeated calls for the same
 * chain, spender, asset and wallet; otherwise it resets state and loads approval info off the main
 * thread. approveClicked needs that info to be loaded: it builds a transaction request event and
 * shows a confirmation dialog. The dialog's callbacks record analytics by exchange mode and add or
 * remove the pending approving-asset record on the interactor.
 */
package io.dalledor.android.presentation.exchange

import android.net.Uri
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.AnalyticsTransactionInfo
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.trackDappRequestEvent
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.ui.ApprovalInfo
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.exchange.ApproveTokenInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.getApprovalAmount
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.ui.base.ChildFragmentPresenter
import io.dalledor.android.ui.exchange.ApproveTokenMvpView
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class ApproveTokenPresenter<V : ApproveTokenMvpView>
@Inject constructor(
    private val interactor: ApproveTokenInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val getChainInfoUseCase: GetChainInfoUseCase,
) : ChildFragmentPresenter<V>() {

    /**
     * Holds the last loaded approval info and is cleared whenever init switches to a new chain,
     * spender, asset or wallet. While it is null, approve returns without showing a dialog.
     */
    private var approvalInfo: ApprovalInfo? = null
    private var chainId: Long? = null
    private var exchangeMode: ExchangeMode? = null
    /**
     * Set to true when an approval starts and set back to false by either confirmation callback.
     */
    private var wasApprovedPressed = true
    /**
     * Part of the key init uses to decide whether approval info must be reloaded.
     */
    private var spenderAddress = ""

    fun init(
        address: String,
        assetCode: String,
        addressWallet: String,
        chainId: Long,
        contractAddress: String?,
        exchangeMode: ExchangeMode
    ) {
        // An unknown chain ends init without changing any state, including exchangeMode.
        val chainInfo = getChainInfoUseCase(chainId)
            ?: return

        this.exchangeMode = exchangeMode

        // No approval is needed for the chain's native token or when no contract is given.
        // exchangeMode has already been updated at this point.
        if (chainInfo.isNativeToken(assetCode) || contractAddress == null) {
            return
        }

        // Same chain, spender, asset and a non-null matching wallet means the earlier approval
        // info, or its pending load, is kept. The non-null check means the load always runs at
        // least once.
        if (this.chainId == chainId &&
            spenderAddress == address &&
            interactor.assetCode == assetCode &&
            interactor.mAddress != null &&
            interactor.mAddress == addressWallet
        ) {
            return
        }

        mvpView?.hideProgress()
        // Cleared first so approve cannot use info from the previous token while the new load is
        // in flight.
        approvalInfo = null
        this.chainId = chainId
        spenderAddress = address
        interactor.contractAddress = contractAddress
        interactor.assetCode = assetCode
        interactor.mAddress = addressWallet

        clearDisposable()

        // Loads on the io scheduler and writes approvalInfo on the main thread.
        connect(interactor.getApprovalInfo(chainInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    approvalInfo = info
                }, {
                    // On failure approvalInfo stays null, so later approve calls do nothing.
                    errorHandler.proceed(it) { mvpView?.showSnackbar("Contract error") }
                }))
    }

    private fun approve(amountToSpend: String, transactionData: RawEthTransactionData) {
        val account = interactor.account ?: return
        wasApprovedPressed = true
        // Enum valueOf throws IllegalArgumentException if the stored provider string matches no
        // MobileWalletProvider name.
        val walletProvider = MobileWalletProvider.valueOf(account.provider)

        // Magic wallet accounts get no confirmation dialog
        if (walletProvider == MobileWalletProvider.Magic) return

        // Returns silently if approval info has not loaded or failed to load, even though
        // wasApprovedPressed is already true.
        val approvalInfo = approvalInfo ?: return

        // The gas price and chain come from the loaded approval info, and the asset comes from the
        // interactor's current fields.
        val event = DAppActionRequestEventMapper.map(
            transactionData,
            approvalInfo.gasPrice,
            interactor.getAsset(),
            amountToSpend,
            approvalInfo.chainInfo,
            account,
        )

        mvpView?.showConfirmationDialog(
            event,
            DappActionResponseMode.SIGN_OR_SEND,
            object : InsideDappActionRequestService {
                override fun onSubmittedRequest(
                    id: Long,
                    event: DappActionEvent,
                    data: String,
                    walletProvider: String,
                    chainSlug: String,
                    actionType: String,
                    walletAddress: String,
                    analyticsTransactionInfo: AnalyticsTransactionInfo?,
                    handleRedirect: (Uri) -> Unit
                ) {
                    // A null exchangeMode maps to null, and no analytics event is sent.
                    val context = when (exchangeMode) {
                        ExchangeMode.Buy -> DappAnalyticsInformation.EventContext.Buy
                        ExchangeMode.Sell -> DappAnalyticsInformation.EventContext.Sell
                        ExchangeMode.Swap -> DappAnalyticsInformation.EventContext.Swap
                        ExchangeMode.Bridge -> DappAnalyticsInformation.EventContext.Bridge
                        else -> null
                    }

                    if (context != null) {
                        analyticsManager.trackDappRequestEvent(
                            DappAnalyticsInformation(
                                context,
                                "",
                                walletProvider,
                                walletAddress,
                                type = DappAnalyticsInformation.Type.SignedTransaction,
                                actionType = actionType,
                                chainSlug = chainSlug,
                                hash = data,
                                analyticsTransactionInfo = analyticsTransactionInfo,
                            )
                        )
                    }

                    // The approved amount is read only from transaction events. Any other event
                    // type, or a missing amount, records an empty string.
                    val approvalAmount = (event as? DappActionEvent.DappTransactionEvent)
                        ?.transaction
                        ?.getApprovalAmount()
                        ?.toString()
                        .orEmpty()

                    // Marks the asset on this chain as being approved, using the amount read from
                    // the signed transaction.
                    interactor.addApprovingAsset(approvalInfo.chainInfo.chainCode, approvalAmount)
                    wasApprovedPressed = false
                }

                override fun onError(id: Long, message: String, handleRedirect: (Uri) -> Unit) {
                    // Removes the pending approval record for this chain when the request fails.
                    interactor.deleteApprovingAsset(approvalInfo.chainInfo.chainCode)
                    wasApprovedPressed = false
                }
            }
        )
    }

    /**
     * Public entry point that only forwards its arguments to approve under named parameters.
     */
    fun approveClicked(transactionData: RawEthTransactionData, amountToSpend: String) {
        approve(
            amountToSpend = amountToSpend,
            transactionData = transactionData
        )
    }

    /**
     * Hides progress before the base class detaches the view.
     */
    override fun onDetach() {
        mvpView?.hideProgress()
        super.onDetach()
    }
}
