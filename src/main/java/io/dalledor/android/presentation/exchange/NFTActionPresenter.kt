/*
 * Drives an NFT claim (mint) screen. On attach it resets the interactor to the address captured at
 * construction, then loads claim data and combines it with button-refresh requests, so each
 * refresh re-emits the latest data. Each emission stores `paymentData`, recomputes the button
 * state and pushes review rows to the view. The exchange click, the signing path and the row
 * mapping all read that shared `paymentData`. Signing builds a dapp event from the successful
 * transaction, asks for confirmation, then opens the send-transaction screen with analytics
 * attached.
 */
package io.dalledor.android.presentation.exchange

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.defi.models.net.FullTransactionDataResponse
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.model.ui.PaymentNFTClaimData
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.NFTActionInteractor
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.presentation.exchange.common.BaseExchangePresenter
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.exchange.NFTActionMvpView
import io.dalledor.android.ui.mappers.NetworkFeeDataMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class NFTActionPresenter<V : NFTActionMvpView> @Inject constructor(
    analyticsManager: AnalyticsManager,
    interactor: NFTActionInteractor,
    mainRouter: Router,
    resourceManager: ResourceManager,
    errorHandler: ErrorHandler,
    getChainInfoUseCase: GetChainInfoUseCase,
) : BaseExchangePresenter<V, NFTActionInteractor>(
    interactor,
    mainRouter,
    analyticsManager,
    resourceManager,
    errorHandler,
    getChainInfoUseCase
) {
    /**
     * Captured once in `init`, before any view attaches, and reapplied as the default account on
     * every `onAttach`.
     */
    private val initialAddress: String
    override var noPostAction: Boolean = false
    /**
     * Stays null until the first emission of the stream built in `loadInfo`. The exchange click,
     * signing and `mapData` all read it.
     */
    private var paymentData: PaymentNFTClaimData? = null

    init {
        this.initialAddress = interactor.address
    }

    override fun approveClicked() {

    }

    override fun doOnChangedAccount() {

    }

    override val initialButtonState: ExchangeButtonState
        get() = ExchangeButtonState.Loading("")

    override fun initDataOnChangedAccounts(account: Optional<Account>) {

    }

    override fun onAttach(mvpView: V) {
        // This runs before `super.onAttach`, so whatever the base attach does already sees the
        // account reset to the initial address.
        interactor.setDefaultAccount(initialAddress)
        super.onAttach(mvpView)
        launch {
            // The status is marked Success before loading, then `loadInfo` starts the data
            // subscription inside the coroutine.
            mStatusState = StatusState.Success
            loadInfo()
        }
    }

    override fun exchangeButtonClicked(): () -> Unit {
        // The base action is always fetched and returned, but it is only run here when the
        // add-funds branch is not taken.
        val function: () -> Unit = super.exchangeButtonClicked()

        if (mExchangeButtonState is ExchangeButtonState.ExchangeAction) {
            val value = paymentData
            // For example, when the button is ExchangeAction and `hasFundsForGas` is false,
            // `addFunds` runs instead of the base action. A null `paymentData` falls through to
            // the base action.
            if (value != null && !value.hasFundsForGas) {
                addFunds()
            } else {
                function()
            }
        } else {
            function()
        }
        return function
    }

    override fun signTransactionClicked(providerTitle: String) {
        // This returns silently unless the claim result is Success, and that check is what makes
        // the cast below hold.
        if (paymentData?.resultData !is ResultData.Success) return
        val tempNftData = paymentData ?: return
        val transaction =
            (tempNftData.resultData as ResultData.Success<FullTransactionDataResponse.Transaction>).data
        // A blank provider title or an empty address is reported as a general error, and no dialog
        // is shown.
        if (providerTitle.isBlank() || interactor.address.isEmpty()) {
            setError(TradeErrorType.GeneralError("Error, you're not authorized"))
            return
        }

        // If the chain info lookup for the Ethereum chain code returns null, signing stops without
        // an error.
        val device =
            getChainInfoUseCase(ethereumChainCode)
                ?: return

        // The event is built from the claimed transaction, the gas price of the claim data and the
        // interactor's account.
        val event = DAppActionRequestEventMapper.map(
            transaction,
            tempNftData.gasPrice,
            null,
            chainInfo = device,
            account = interactor.account!!
        )
        // The confirmation callback uses only the confirmed event; the other two arguments are
        // ignored.
        mvpView?.showConfirmationDialog(event) { dappEvent: DappActionEvent, _: String, _: String? ->
            navigateToSendTransactionScreen(
                providerTitle,
                dappEvent
            )
        }
    }

    private fun navigateToSendTransactionScreen(
        providerTitle: String,
        event: DappActionEvent?
    ) {
        // Any event type other than DappTransactionEvent becomes null here and is rejected with an
        // error further down.
        val dappEvent = event as? DappActionEvent.DappTransactionEvent
        val data = this.paymentData ?: return
        val trackingTitle =
            String.format("Transaction: Pressed %s with Wallet", exchangeMode.analyticType)
        // Both analytics events fire before the provider and event-type checks below, so they are
        // tracked even when navigation is then rejected.
        analyticsManager.trackEventWithPreviousScreen(
            trackingTitle,
            interactor.address,
            providerTitle,
            null
        )
        analyticsManager.trackEvent("Claim DNA: Mint NFT")
        // A null result returns quietly, after analytics have already been sent.
        val resultData = data.resultData ?: return
        val transaction =
            (resultData as ResultData.Success<FullTransactionDataResponse.Transaction>).data
        if (providerTitle.isBlank()) {
            setError(TradeErrorType.GeneralError("Error, you're not authorized"))
            return
        }
        if (dappEvent == null) {
            setError(TradeErrorType.GeneralError("Error, invalid type"))
            return
        }

        // The mint analytics context is built from the gas price in wei, the gas and the fee
        // currency of the claim data.
        val exchangeInformation =
            AnalyticsExchangeInformation.buildForMintContext(
                data.gasPriceWei,
                data.gas,
                data.networkFeeCurrency,
                interactor.address,
                providerTitle,
                null
            )
        Timber.d("to " + transaction.to)
        // The send screen gets a fixed title and a zero amount, together with the chain code of
        // the current chain.
        this.showSendTransaction(
            dappEvent.transactionJson(),
            dappEvent.typedData,
            this.exchangeMode,
            "Dalledor DNA",
            0.0,
            "",
            interactor.address,
            exchangeInformation,
            this.chain.chainCode,
            historyActionJson = null
        )
    }

    override fun doOnReauthenticate(it: AddressName) {
        super.doOnReauthenticate(it)
        // This may push a button refresh, and then `loadInfo` builds and connects a fresh
        // subscription.
        onReauthenticated()
        loadInfo()
    }

    private fun loadInfo() {
        // The subject is a nullable Boolean: a null account gives null, which lands in the empty
        // else branch.
        when (
            account?.let {
                AddressNameMapper.isDalledorOrLedgerWallet(account!!)
            }
        ) {
            true -> {
                // The avatar icon is loaded only when the account is a Dalledor or Ledger wallet;
                // for other accounts or a null account nothing is shown.
                mvpView?.loadIcon(account?.toAvatarDtoUi())
            }

            else -> {
            }
        }
        // The provider label is only updated for a non-empty address. A null provider is shown as
        // an empty string.
        if (interactor.address.isNotEmpty()) {
            mvpView?.updateAccountProvider(
                interactor.account?.provider.orEmpty()
            )
        }
        var streamData = interactor.loadNftClaimData()
        // `startWith(None)` lets `combineLatest` emit as soon as the first claim data arrives,
        // rather than waiting for a refresh. LATEST backpressure keeps only the newest pending
        // refresh.
        val stream = refreshButtonStateEvents
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(None)

        // Re-emit the claim data whenever a button state refresh is requested
        streamData = Flowable.combineLatest(
            streamData,
            stream,
            { data, _ ->
                data
            }
        )
            .observeOn(AndroidSchedulers.mainThread())
        // On error the stream ends, so no later refresh re-emits data until `loadInfo` runs again.
        val result = streamData.subscribe(
            { data ->
                paymentData = data
                // Button state is pushed before the rows are mapped, because `mapData` checks
                // `mExchangeButtonState` to decide whether to include the fee row.
                updateButtonState()
                if (mvpView != null) {
                    mvpView?.updateItems(mapData(data))
                }
            },
            { e ->
                buttonStatesEvents.accept(
                    ExchangeButtonState.ExchangeAction(
                        resourceManager.getString(R.string.claim),
                        paymentData?.resultData is ResultData.Success,
                        showProgress = false
                    )
                )
                // Before the error is handed on, the button falls back to Claim, enabled only if
                // the last stored result was Success.
                errorHandler.proceed(e)
            }
        )
        connect(result)
    }

    private fun updateButtonState() {
        // The claim button is shown only when no authentication is needed and the account is
        // absent or is a Dalledor or Ledger wallet; otherwise the connect-wallet button is shown.
        val state: ExchangeButtonState =
            when (!interactor.isNeedAuthenticate() &&
                interactor.account.let { it == null || AddressNameMapper.isDalledorOrLedgerWallet(it) }) {
                // The second argument enables the button. For example, Claim is disabled while the
                // claim data result is anything but Success.
                true -> {
                    ExchangeButtonState.ExchangeAction(
                        resourceManager.getString(
                            R.string.claim
                        ),
                        paymentData?.resultData is ResultData.Success,
                        showProgress = false
                    )
                }

                else -> {
                    // This is chosen when authentication is needed, or when a present account is
                    // neither a Dalledor nor a Ledger wallet.
                    ExchangeButtonState.ConnectWallet(
                        resourceManager.getString(
                            R.string.dna_nft_onboarding_action_button
                        )
                    )
                }
            }

        buttonStatesEvents.accept(state)
    }

    private fun mapData(paymentInfo: PaymentNFTClaimData): List<ReviewTrxModelUI> {
        val list = mutableListOf<ReviewTrxModelUI>()

        // When the button is ConnectWallet the list stays empty; otherwise it holds one fee row.
        if (mExchangeButtonState !is ExchangeButtonState.ConnectWallet) {
            list.add(
                with(NetworkFeeDataMapper) {
                    // The row is marked free, and its question icon opens the why-not-free sheet.
                    // Its button opens the gas price settings with the gas, extra estimate and
                    // encoded transaction of this same claim data.
                    paymentInfo.toReviewOption(
                        resourceManager,
                        cornerType = ReviewTrxModelUI.CornerType.ALL,
                        isTransactionFree = true,
                        withQuestionAfterSymbol = true,
                        questionAfterSymbolAction = {
                            showWhyTransactionIsNotFreeBottomSheet()
                        },
                        buttonAction = {
                            adjustGasPriceSettingClicked(
                                paymentInfo.gas,
                                paymentInfo.additionalEstValue,
                                paymentInfo.encodedTransaction
                            )
                        }
                    )
                }
            )
        }
        return list
    }

    override fun onReauthenticated() {
        // When authentication is still needed nothing happens, so the button keeps its current
        // state.
        when (interactor.isNeedAuthenticate()) {
            true -> {
            }

            else -> {
                // Pushing None makes `combineLatest` re-emit the last claim data, which recomputes
                // the button state and the review rows.
                refreshButtonStateEvents.accept(None)
            }
        }
    }
}
