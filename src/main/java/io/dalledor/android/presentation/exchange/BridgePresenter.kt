/*
 * Runs the cross-chain bridge screen: it takes pay and receive amounts, chain and asset choices,
 * sends them to a quote component and the interactor, and renders the results. All screen data is
 * kept in one SwapState held by swapStateRelay and changed only through reduceState. Payment data
 * from the interactor, quote component output and allowance results are each folded into that
 * state. Subscribers then redraw the view, rebuild the review items, push input changes back to
 * the quote component and send analytics. init must run before onAttach, because onAttach reads
 * the chains it resolved and then wires every stream. Allowance polling and review state are
 * cancelled on detach, on account changes and on chain or asset changes.
 */
package io.dalledor.android.presentation.exchange

import androidx.collection.ArrayMap
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.tunjid.androidx.core.text.plus
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.analytics.models.ExchangeTradeFormFilledInformation
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.BridgeProviderData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.ApprovalStatus
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.extensions.formatExactly
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.parseDoubleOrNull
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.ui.ChequeredSpanColour
import io.dalledor.android.core.ui.extensions.chequered
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.currentQuote
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.exchangeInputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.inputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputQuantityInCurrency
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputValue
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.priceImpact
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.swapInputEntity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.dalledorFeeFiat
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.error
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isPayAssetApproved
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isRisky
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isSentQuantityZero
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValidForFetchingQuotes
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValidForSigning
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isVeryRisky
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.mustEnterRecipient
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.bridge.BridgeInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorHint
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentAction
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.presentation.exchange.common.AllowanceInfoData
import io.dalledor.android.presentation.exchange.common.BalanceInfoUi
import io.dalledor.android.presentation.exchange.common.BaseExchangePresenter
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.exchange.BridgeMvpView
import io.dalledor.android.ui.exchange.KeyboardQuickAmount
import io.dalledor.android.ui.exchange.mappers.ExchangeButtonStateMapper
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.util.Quadruple
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.nullOnThrow
import io.dalledor.utils.converters.toWei
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The interactor is passed to the base presenter and also kept as bridgeInteractor. The chain
 * selector methods read it through that name, while the other methods go through the base's
 * interactor property.
 */
class BridgePresenter<V : BridgeMvpView> @Inject constructor(
    analyticsManager: AnalyticsManager,
    mainRouter: Router,
    resourceManager: ResourceManager,
    errorHandler: ErrorHandler,
    private val bridgeInteractor: BridgeInteractor,
    getChainInfoUseCase: GetChainInfoUseCase,
    private val appScreens: AppScreens,
    private val reviewOptionMapper: ReviewOptionMapper,
    private val experimentsUseCases: ExperimentsUseCases,
    private val accountsUseCases: AccountsUseCases,
    _quoteComponent: Lazy<QuoteComponent>,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val onboardingFeatureUseCases: OnboardingFeatureUseCases,
) : BaseExchangePresenter<V, BridgeInteractor>(
    bridgeInteractor,
    mainRouter,
    analyticsManager,
    resourceManager,
    errorHandler,
    getChainInfoUseCase,
) {
    /**
     * Holds the recipient chosen on the address selection screen. None means no other recipient is
     * set. The relay is fed into observePaymentData, so each change recomputes the payment data
     * and the swap state.
     */
    private var anotherRecipientEvents: BehaviorRelay<Optional<AccountEntity>> = BehaviorRelay.createDefault(None)
    /**
     * Records which amount field the user is typing in. INPUT means the pay field and the receive
     * side is computed; OUTPUT is the reverse. Because it also feeds observePaymentData, switching
     * fields reloads the payment data.
     */
    private var quantityInputModeEvents: BehaviorRelay<QuantityInputMode> = BehaviorRelay.createDefault(QuantityInputMode.INPUT)

    /**
     * Label shown on the action button before any amount is entered.
     */
    override val initialButtonState get() = ExchangeButtonState.Message(resourceManager.getString(R.string.enter_amount))

    /**
     * Before the first reduceState this returns a new default SwapState on every read, and does
     * not store it. Reads made that early therefore never see each other's changes.
     */
    private val state: SwapState
        get() = if (swapStateRelay.hasValue()) swapStateRelay.value!! else SwapState()
    /**
     * Resolved through the dagger Lazy delegate on first access, which is the onCreated call in
     * subscribeOnQuotes or an earlier handle call.
     */
    private val quoteComponent by _quoteComponent
    /**
     * The one store for screen state. It is only written in reduceState, and it is read by the
     * button, UI, quote component and analytics subscriptions as well as by the state getter.
     */
    private val swapStateRelay: BehaviorRelay<SwapState> = BehaviorRelay.create()
    /**
     * The backing relay is created with a default value, so the read never finds null. Writing
     * pushes into the relay, which also notifies setupBasicInfo's payment data stream.
     */
    private var quantityInputMode: QuantityInputMode
        get() = quantityInputModeEvents.value!!
        set(value) {
            quantityInputModeEvents.accept(value)
        }

    /**
     * Subscription made by updateAllowance. It is disposed through cancelUpdateAllowance before a
     * new one is started and whenever allowance state is cleared.
     */
    private var updatingAllowance: Disposable? = null
    /**
     * Starts true, so the first attach focuses an amount field. onDetach sets it to false while
     * the review is open, so returning to the screen does not pop the keyboard over the review.
     */
    private var isAmountFieldFocused: Boolean = true
    /**
     * Mutable holder for the receive-side balance line. The hide flag and the balance are updated
     * separately, and both paths redraw through refreshReceivedBalanceView.
     */
    private val receivedBalanceInfo = BalanceInfoUi(false, false, false, "", BigDecimal.ZERO)
    /**
     * The allowance parameters of the last started allowance subscription. updateAllowance
     * compares against it to avoid restarting the same subscription.
     */
    private var cashedAllowanceInfoData: AllowanceInfoData? = null
    /**
     * The last spender address parsed from an approve transaction in updateAllowance.
     */
    private var tokenSpender: String? = null
    /**
     * The rate or provider option built by updateRateOption. It is null when the amount is zero,
     * the state has an error or a recipient is still required. mapData uses it, and so does the
     * provider block passed to the send transaction screen.
     */
    private var latestOption: ReviewTrxModelUI.OfferedByOption? = null
    /**
     * Holds the input amount, sent asset id, received asset id and contract name of the last
     * form-filled analytics event. An event is sent only when at least one of these four differs.
     */
    private var latestParamsUsedInTheContextOfTradeFormFilledEvent: Quadruple<String, String, String, String>? = null
    /**
     * The pending form-filled analytics subscription. It is disposed before each new one, so only
     * the newest swap state is reported.
     */
    private var sendExchangeFormAnalyticsJob: Disposable? = null

    private var loadAssetsDisposable: Disposable? = null

    override var noPostAction: Boolean = false

    /**
     * Raw text of the active amount field, pushed by onTexInputChange. The button state pipeline
     * and the input pipeline each read it with their own debounce.
     */
    private val quantitySubject: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * True while an approval transaction is pending. It feeds the button state and is checked by
     * checkAllowanceStatus and updateAllowance, which keep refreshing allowance while it is set.
     */
    private val approvingAssetPublisher = BehaviorRelay.createDefault(false)

    /**
     * Subscription made by checkAllowanceStatus. It disposes itself once approval is no longer
     * pending.
     */
    private var checkerAllowanceStatus: Disposable? = null

    /**
     * Takes the screen arguments. The input chain is resolved from the account's namespace when
     * the given asset code belongs to the receive side. The base presenter is initialised with
     * that chain. Asset codes and the output chain are seeded into the interactor only when no
     * swap state exists yet, so a second init on a live presenter keeps the user's choices and
     * just redraws.
     */
    fun init(
        exchangeMode: ExchangeMode,
        chainCode: ChainCode,
        assetCode: String,
        isInputAssetCode: Boolean,
        address: String?,
        receivedAssetCode: String?,
        outputChainCode: ChainCode?,
        recipientAddress: String?,
    ) {

        // A given address becomes the default account first. The recipient and namespace lookups
        // below are then resolved against it.
        address?.also { accountsUseCases.setDefaultAccountUseCase(it) }

        // The recipient is applied only when the address matches a known account; otherwise the
        // argument has no effect.
        if (recipientAddress != null) {
            accountsUseCases.getAccountUseCase(recipientAddress)?.also {
                updateRecipient(AccountEntityMapper.map(it))
            }
        }

        // Namespace of the given address, or of the default account
        val addressNamespace = address?.let { AddressUtil.chainNamespace(it) }
            ?: accountsUseCases.getDefaultAddressNameUseCase()?.chainNamespace
        // EVM is assumed only for choosing the default output chain. accountDefaultChainCode below
        // stays null when no namespace is known, so an output asset code then puts the input on
        // Ethereum. Example: assetCode "X", isInputAssetCode false, no address and no default
        // account gives an input chain of Ethereum and an output default of Solana.
        val accountNamespace = addressNamespace ?: ChainNamespace.EVM

        // Find the default chain for the account namespace
        val accountDefaultChainCode = addressNamespace?.let { ChainInfo.defaultChainForNamespace(it) }?.chainCode

        // When the assetCode is an output asset code, the input is on the account's default chain
        val resolvedChainCode = if (assetCode.isNotEmpty() && !isInputAssetCode) {
            // Falls back to Ethereum when no account namespace is known
            accountDefaultChainCode ?: ChainInfo.eth.chainCode
        } else {
            // assetCode is an input token — use chainCode as-is
            chainCode
        }

        // The base receives the resolved chain, not the raw chainCode argument, so an output asset
        // code does not move the input side onto its chain.
        super.init(
            exchangeMode = exchangeMode,
            chainCode = resolvedChainCode,
        )

        // Only a fresh presenter has no swap state. This block therefore runs once per presenter,
        // and a later init does not overwrite assets or chains the user has since picked.
        if (!swapStateRelay.hasValue()) {
            if (assetCode.isNotEmpty()) {
                if (isInputAssetCode) {
                    interactor.shouldSetAssetCodeOnFirstTime = true
                    interactor.inputAssetCode = assetCode
                } else {
                    interactor.shouldSetOutputAssetCodeOnFirst = true
                    interactor.outputAssetCode = assetCode
                }
            }

            // If both an output asset code and receivedAssetCode are given, receivedAssetCode wins
            // because it is written last.
            if (!receivedAssetCode.isNullOrEmpty()) {
                interactor.shouldSetOutputAssetCodeOnFirst = true
                interactor.outputAssetCode = receivedAssetCode
            }

            // Resolve output chain: explicit output chain > output asset chain > namespace default
            val resolvedOutput = resolveOutputChain(
                resolvedInputChainCode = resolvedChainCode,
                accountNamespace = accountNamespace,
                outputChainCode = outputChainCode,
                assetCode = assetCode,
                isInputAssetCode = isInputAssetCode,
                chainCode = chainCode,
                getChainInfo = getChainInfoUseCase::invoke,
            )
            // Setting the output chain on the interactor triggers its selected-output-chain
            // events, which the streams in subscribeToInputDataEvents react to once attached.
            interactor.setSelectedOutputChain(resolvedOutput)
        }

        // On a repeated init the existing state is drawn again straight away instead of waiting
        // for a new emission.
        if (swapStateRelay.hasValue()) {
            updateTradeView(state)
        }
    }

    /**
     * Resolves the output chain.
     *
     * Priority order:
     * 1. Explicit outputChainCode, or chainCode when assetCode is an output asset code
     *    -- if found and different from the input chain
     * 2. Default based on account namespace:
     *    - SOLANA -> Zero Network
     *    - others -> Solana
     * 3. Fallback alternatives in order: Solana, Zero, ETH
     */
    private fun resolveOutputChain(
        resolvedInputChainCode: ChainCode,
        accountNamespace: ChainNamespace,
        outputChainCode: ChainCode?,
        assetCode: String,
        isInputAssetCode: Boolean,
        chainCode: ChainCode,
        getChainInfo: (ChainCode) -> ChainInfo?,
    ): ChainInfo {
        // 1. Explicit output chain code, or the chain of the output asset code
        val requestedChain = when {
            // An explicit output chain takes precedence. When it is absent and the asset code
            // names a receive asset, the raw chainCode argument is used, because in that case it
            // is the receive asset's chain and not the input chain.
            outputChainCode != null -> getChainInfo(outputChainCode)
            !isInputAssetCode && assetCode.isNotEmpty() -> getChainInfo(chainCode)
            else -> null
        }
        // A requested chain equal to the input chain is rejected, since a bridge needs two
        // different chains; resolution then falls to the namespace default.
        if (requestedChain != null && requestedChain.chainCode != resolvedInputChainCode) {
            return requestedChain
        }

        // 2. Default based on account namespace
        val defaultOutput = when (accountNamespace) {
            ChainNamespace.SOLANA -> ChainInfo.zero
            else -> ChainInfo.solana
        }
        // Example: a Solana account whose input chain is Zero gets Zero as its default, which
        // equals the input, so the fallback list is consulted and Solana is returned.
        if (defaultOutput.chainCode != resolvedInputChainCode) {
            return defaultOutput
        }

        // 3. Fallback: try each alternative, skip if same as input
        val fallbacks = listOf(ChainInfo.solana, ChainInfo.zero, ChainInfo.eth)
        // first throws NoSuchElementException only when all three fallbacks share the input chain
        // code.
        return fallbacks.first { it.chainCode != resolvedInputChainCode }
    }

    /**
     * Picks the first matching case. Errors win; then missing quotes or a zero amount clear the
     * computed side; then a valid state with a quote renders success. While quotes are loading
     * with no quote and no error, no branch matches and the view is left as it is.
     */
    private fun updateTradeView(state: SwapState) {
        when {
            state.error() != null -> handleTradeError(state)
            (!state.swapQuoteComponentState.isLoadingQuotes && state.currentQuote == null) || state.isSentQuantityZero() -> setZeroOutput()
            state.isValidForFetchingQuotes() && state.swapQuoteComponentState.currentQuote != null ->
                updateToSuccessState(state)
            !state.swapQuoteComponentState.isLoadingQuotes -> setZeroOutput()
        }
    }

    /**
     * Restores the typed amount into the field that matches the input mode before the base attach,
     * and shows "0" on the receive side when the amount is zero. Chain labels are then drawn, the
     * onboarding check and focus run in a coroutine, and the streams are wired. loadInfo comes
     * last and starts the payment data that fills the state.
     */
    override fun onAttach(mvpView: V) {
        if (currentAmountValue.isNotZero()) {
            if (quantityInputMode == QuantityInputMode.INPUT)
                mvpView.updateInputAmount(currentAmountValue)
            else if (quantityInputMode == QuantityInputMode.OUTPUT)
                mvpView.updateOutputAmount(currentAmountValue)
        } else {
            mvpView.updateOutputAmount("0")
        }
        super.onAttach(mvpView)
        updateFromChain(interactor.selectedChain, false)
        updateToChain(interactor.selectedOutputChain, false)
        launch {
            // Show Solana bridge onboarding for EVM accounts
            val isEvmOnly = account?.chainNamespace == ChainNamespace.EVM
            val shouldShowSolanaOnboarding = isEvmOnly &&
                onboardingFeatureUseCases.shouldShowSolanaBridgeOnboardingUseCase()
            if (shouldShowSolanaOnboarding) {
                mvpView.showSolanaOnboarding()
            }

            // Focus goes to the field the user was last typing in, and that field's progress
            // indicator is hidden.
            if (isAmountFieldFocused) {
                if (quantityInputMode == QuantityInputMode.INPUT) {
                    mvpView.showKeyboardAndFocus()
                    mvpView.toggleInputProgress(false)
                } else {
                    mvpView.showKeyboardAndFocusOnOutputField()
                    mvpView.toggleOutputProgress(false)
                }
            }
        }

        // Each subscription is tied to disposeOnDestroy. setupBasicInfo inside loadInfo then
        // produces the payment data, and with it the first swap state the other streams wait for.
        subscribeToAccountChanges()
        subscribeToInputDataEvents()
        subscribeToButtonStates()
        subscribeOnQuotes()
        subscribeOnState()
        loadInfo()

        observeBalanceHiddenStatus()
    }

    /**
     * Each emitted hidden flag masks or unmasks the receive balance line.
     */
    private fun observeBalanceHiddenStatus() {
        interactor.observeBalanceHidden()
            .subscribe(
                ::updateBalanceInfo,
                errorHandler::proceed
            )
            .disposeOnDestroy()
    }

    /**
     * Starts the quote component's life cycle; onDetach ends it with onClear. A default slippage
     * of 0.5 is set before observing. The 100 ms debounce folds bursts of component states into
     * one reduceState.
     */
    private fun subscribeOnQuotes() {
        quoteComponent.onCreated()
        quoteComponent.handle(QuoteComponentAction.SetDefaultSlippage(0.5))
        quoteComponent.observeState()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // A trade error from the quote component stops allowance polling and leaves
                    // review mode before the component state is merged.
                    if (it.tradeErrorType != null) {
                        cancelUpdateAllowance()
                        hideReviewInfo()
                    }
                    // The component state is merged into SwapState through the lambda built from
                    // it, under reduceState's lock.
                    reduceState(BridgePresenterSubscribeOnQuotesStateLambda(it))
                },
                errorHandler::proceed
            )
            .disposeOnDestroy()
    }

    /**
     * Only the hide flag changes here; the stored balance and text are kept and the line is
     * redrawn.
     */
    private fun updateBalanceInfo(hideBalance: Boolean) {
        receivedBalanceInfo.hideBalance = hideBalance
        refreshReceivedBalanceView()
    }

    private fun showProgressOnInputAndOutputFields(isVisible: Boolean) {
        mvpView?.showProgressOnInputTokenInfo(isVisible)
        mvpView?.showProgressOnOutputTokenInfo(isVisible)
    }

    private fun showInputFields(isVisible: Boolean) {
        mvpView?.changeVisibilityOnInputFields(isVisible)
        mvpView?.changeVisibilityOnOutputFields(isVisible)
    }

    /**
     * When the button offers the exchange action and the quote error hints at topping up the
     * wallet on a supported chain, add funds opens instead. In every other case the base action
     * runs here. The base lambda is returned in both cases.
     */
    override fun exchangeButtonClicked(): () -> Unit {
        val action = super.exchangeButtonClicked()
        if (mExchangeButtonState is ExchangeButtonState.ExchangeAction) {
            val shouldAddFunds = state.currentQuote?.error?.hint == SwapErrorHint.TOP_UP_WALLET

            if (interactor.isChainSupported(interactor.selectedChain.evmIdLong) && shouldAddFunds)
                addFunds()
            else
                action()
        } else
            action()
        return action
    }

    /**
     * Maps the latest amount, approving flag and swap state to a button state. startWith gives the
     * first three inputs a value right away, so the button updates as soon as the first SwapState
     * arrives; swapState has no start value, so nothing is emitted before that.
     * refreshButtonStateEvents carries no data and only forces a recompute, for example after
     * reauthentication.
     */
    private fun subscribeToButtonStates() {
        val currentInput = quantitySubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .startWith(interactor.currentOutput)

        val isAssetApprovingObserve = approvingAssetPublisher
            .debounce(20, TimeUnit.MILLISECONDS)
            .startWith(false)

        val refreshButtonState = refreshButtonStateEvents.startWith(None)

        val swapState = swapStateRelay
            .debounce(50, TimeUnit.MILLISECONDS)

        // The 100 ms debounce after combining folds the updates from a single user action into one
        // mapping before the button state is published to buttonStatesEvents.
        Observable.combineLatest(
            currentInput, isAssetApprovingObserve, refreshButtonState, swapState,
            Function4 { amount: String, isApproving: Boolean, _: Any, current: SwapState ->
                Triple(amount, current, isApproving)
            }
        )
            .subscribeOn(Schedulers.io())
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { (amount, state, isApproving) ->
                ExchangeButtonStateMapper.map(
                    amount, state, isApproving, interactor.account, interactor.isNeedReauthenticate,
                    interactor.isNeedAuthenticate(), resourceManager, exchangeMode
                )
            }
            .doOnError(errorHandler::proceed)
            .subscribe(buttonStatesEvents)
            .disposeOnDestroy()
    }

    /**
     * Two pipelines meet here. Typed text is trimmed, stored as currentAmountValue on the main
     * thread and used to update currency lines. Chain and asset changes clear allowance work and
     * are forwarded. Either source then calls resetOutputViewAndFetch with the latest amount.
     */
    private fun subscribeToInputDataEvents() {
        val nextOutputQuantity: Observable<String> = quantitySubject
            .subscribeOn(Schedulers.io())
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // maxClicked is set by maxAmountClicked. The next amount writes the full balance
                // back into the pay field, moves the cursor, forces INPUT mode, and clears the
                // flag so later typing is unaffected.
                if (maxClicked) {
                    maxClicked = false
                    mvpView?.updateInputAmount(currentAmountValue)
                    mvpView?.moveCursorToStart()
                    quantityInputMode = QuantityInputMode.INPUT
                }
                currentAmountValue = it
                updateInputCurrency(state)
                it
            }
            .observeOn(Schedulers.io())

        // Carries chain and asset change signals into the amount pipeline, so changing a chain or
        // asset fetches again even when the amount did not change.
        val allowanceFetchPublisher = BehaviorRelay.create<Any>()

        // Any change of asset, input chain or output chain cancels allowance work, since allowance
        // depends on token and chain. An asset-change event clears allowance only when its value
        // is true.
        Observable.combineLatest(
            interactor.observeAssetChangedEvents().startWith(false)
                .filter { it != null }
                .doOnNext {
                    if (it) clearAllowance()
                },
            interactor.selectedChainEvents()
                .startWith(interactor.selectedChain.chainCode)
                .doOnNext {
                    clearAllowance()
                },
            interactor.selectedOutputChainEvents()
                .startWith(interactor.selectedOutputChain.chainCode)
                .doOnNext {
                    clearAllowance()
                },
            Function3 { assetChanged: Boolean, _: ChainCode, _: ChainCode -> assetChanged }
        )
            .subscribeOn(Schedulers.io())
            // Ignore the value built from the start values
            .skip(1)
            .doOnError(errorHandler::proceed)
            .subscribe { allowanceFetchPublisher.accept(it) }
            .disposeOnDestroy()

        // A new amount or a forwarded chain or asset change re-runs the reset and fetch with the
        // latest amount. The 50 ms debounce merges an amount and a change signal that arrive
        // together.
        Observable.combineLatest(
            nextOutputQuantity,
            allowanceFetchPublisher.startWith(None),
            BiFunction { quantity: String, _: Any -> quantity }
        )
            .subscribeOn(Schedulers.io())
            // Ignore the first combined value
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::resetOutputViewAndFetch)
            .disposeOnDestroy()
    }

    /**
     * Needs loaded payment data. It re-checks balance and status for the current amount, then
     * updates the pay-side fiat line in INPUT mode, or the receive-side value line in OUTPUT mode.
     */
    private fun updateInputCurrency(state: SwapState) {
        state.paymentReviewData?.apply {
            updateStatusAndBalance(
                payAsset,
                receivePayAsset?.balance,
                accountAddress,
                isSufficientFunds(currentAmountValue),
            )
            if (quantityInputMode == QuantityInputMode.INPUT) {
                mvpView?.updateInputCurrency(
                    exchangeInputQuantityInCurrency(currentAmountValue)
                )
            } else {
                updateOutputCurrency(state.outputValue, state.isRisky())
            }
        }
    }

    /**
     * Result from the address selection screen. The recipient is stored and quotes are requested
     * again, since the recipient is part of the quote input.
     */
    fun onReceivedRecipient(accountEntity: AccountEntity) {
        updateRecipient(accountEntity)
        fetchData()
    }

    /**
     * The interactor gets the address for building the trade, and the relay triggers a reload of
     * the payment data with the new recipient.
     */
    private fun updateRecipient(accountEntity: AccountEntity) {
        interactor.toAccount = accountEntity.address
        anotherRecipientEvents.accept(accountEntity.toOptional())
    }

    /**
     * Clears the computed side before new quotes arrive: the receive fields in INPUT mode, the pay
     * fields in OUTPUT mode. It then asks the quote component for quotes. Example: typing "2" in
     * the pay field shows "0" on the receive side with a spinner, and then requests quotes for
     * "2".
     */
    private fun resetOutputViewAndFetch(quantity: String) {
        if (quantityInputMode == QuantityInputMode.INPUT) {
            resetOutputViews(quantity)
        } else {
            resetInputViews(quantity)
        }
        showKeyboardButtons()
        fetchData()
    }

    private fun resetOutputViews(quantity: String) {
        if (quantity.isNotZero()) {
            // The spinner is shown only when a recipient is not still required.
            mvpView?.toggleOutputProgress(!state.mustEnterRecipient)
            mvpView?.updateOutputAmount("0")
            mvpView?.updateOutputCurrency("", false)
        } else {
            setZeroOutput()
        }
        // The review options are rebuilt only after payment data has loaded, since the mapper
        // reads it.
        if (state.paymentReviewData != null) {
            updateRateOption(quantity.isZero(), state)
        }
    }

    private fun resetInputViews(quantity: String) {
        if (quantity.isNotZero()) {
            mvpView?.toggleInputProgress(true)
            mvpView?.updateInputAmount("0")
            mvpView?.updateInputCurrency("")
        } else {
            setZeroOutput()
        }
        if (state.paymentReviewData != null) {
            updateRateOption(quantity.isZero(), state)
        }
    }

    /**
     * Resets the approving flag and stops both the allowance subscription and the status checker.
     * It runs on every chain or asset change.
     */
    private fun clearAllowance() {
        approvingAssetPublisher.accept(false)
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
    }

    /**
     * Records focus for the next attach: while the review is open the field is treated as
     * unfocused. Allowance work is stopped, and the quote component is cleared to match onCreated
     * in subscribeOnQuotes.
     */
    override fun onDetach() {
        isAmountFieldFocused = !state.isInReview
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
        loadAssetsDisposable?.safeDispose()
        quoteComponent.onClear()
        super.onDetach()
    }

    /**
     * Does nothing until payment data is loaded. The whole balance (zero when unknown) is written
     * exactly to both the interactor and the field value, then sent through the normal input path
     * in INPUT mode. maxClicked makes that path rewrite the field once.
     */
    fun maxAmountClicked() {
        val payAsset = state.paymentReviewData?.payAsset ?: return
        val statusState = StatusState.Success
        updateBalanceInfo(payAsset.balance, resourceManager.getString(R.string.balance), statusState)
        mvpView?.updateStatus(statusState)
        maxClicked = true
        val amount = payAsset.balance ?: BigDecimal.ZERO
        interactor.currentOutput = amount.formatExactly()
        currentAmountValue = amount.formatExactly()
        onTexInputChange(currentAmountValue)
        showKeyboardButtons()
    }

    /**
     * The mode is set before the text is pushed, so the debounced pipeline reads the mode that
     * goes with this text.
     */
    fun onTexInputChange(inputText: String, quantityInputMode: QuantityInputMode = QuantityInputMode.INPUT) {
        this.quantityInputMode = quantityInputMode
        quantitySubject.accept(inputText)
    }

    /**
     * Marks the status as successful, writes the computed amounts and forces a button state
     * recompute.
     */
    private fun updateToSuccessState(state: SwapState) {
        mStatusState = StatusState.Success
        updateAssetsValues(state)
        refreshButtonStateEvents.accept(None)
        mvpView?.updateStatus(mStatusState)
    }

    /**
     * Writes to whichever side is computed: the receive fields when the user typed the pay amount,
     * the pay fields otherwise.
     */
    private fun updateAssetsValues(state: SwapState) {
        if (quantityInputMode == QuantityInputMode.INPUT)
            updateReceivedAssetValues(state)
        else
            updateSendAssetValues(state)
    }

    /**
     * Only errors coming from the quote component are reported to analytics. Computed amounts stay
     * visible only when the error allows it and the component reported no trade error; otherwise
     * the computed side is reset.
     */
    private fun handleTradeError(state: SwapState) {
        val error = state.error() ?: return
        if (state.swapQuoteComponentState.tradeErrorType != null) sendBridgeError("Bridge form error")
        if (error.showOutputInfo && state.swapQuoteComponentState.tradeErrorType == null)
            updateAssetsValues(state)
        else
            setReceivedAssetValuesToInitial()
        setError(error)
    }

    private fun updateReceivedAssetValues(state: SwapState) {
        mvpView?.updateOutputAmount(state.outputQuantity)
        updateOutputCurrency(state.outputValue, state.isRisky())
        mvpView?.toggleOutputProgress(false)
    }

    /**
     * Returns without drawing while payment data is missing. Below a price impact of 5, the given
     * text is replaced by the almost-equal sign followed by outputQuantityInCurrency. The risk
     * flag is passed through unchanged.
     */
    private fun updateOutputCurrency(outputValueFormatted: String, isRisky: Boolean) {
        var newOutputValueFormatted = outputValueFormatted
        if (state.paymentReviewData == null)
            return
        if (state.priceImpact < 5)
            newOutputValueFormatted =
                "${Typography.almostEqual}${state.outputQuantityInCurrency}"
        mvpView?.updateOutputCurrency(newOutputValueFormatted, isRisky)
    }

    private fun updateSendAssetValues(state: SwapState) {
        mvpView?.updateInputAmount(state.inputQuantity)
        mvpView?.updateInputCurrency(state.paymentReviewData?.exchangeInputQuantityInCurrency(currentAmountValue) ?: "")
        updateOutputCurrency(state.outputValue, state.isRisky())
        mvpView?.toggleInputProgress(false)
    }

    /**
     * Gaining focus leaves review mode and shows the quick amount buttons; losing focus hides
     * them.
     */
    fun onFocusedChanged(isFocused: Boolean) {
        isAmountFieldFocused = isFocused
        if (isFocused) {
            hideReviewInfo()
            showKeyboardButtons()
        } else {
            mvpView?.hideKeyboardButtons()
        }
    }

    /**
     * Acts only when the button is in the Approve state. The view gets the token, wallet address,
     * approve transaction and the amount converted with the input token's decimals. Status polling
     * then starts.
     */
    override fun approveClicked() {
        val buttonState = mExchangeButtonState as? ExchangeButtonState.Approve
        buttonState?.let { approve ->
            mvpView?.approveClicked(
                interactor.inputToken, interactor.address, approve.transaction,
                interactor.currentOutput.toWei(interactor.inputDecimals).toString()
            )
            checkAllowanceStatus()
        }
    }

    private fun cancelAllowanceStatusChecker() {
        checkerAllowanceStatus?.safeDispose()
    }

    private fun cancelUpdateAllowance() {
        updatingAllowance?.safeDispose()
    }

    /**
     * Each pending emission, or a still-set approving flag, refreshes allowance with forceUpdate
     * so the cache check is bypassed. Once the interactor reports not pending and the flag is
     * false, the flag is reset and the checker disposes itself.
     */
    private fun checkAllowanceStatus() {
        checkerAllowanceStatus = interactor.isAssetApproving(interactor.inputToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pending ->
                if (pending || approvingAssetPublisher.value == true) {
                    state.currentQuote?.transactionApprove?.also { if (it is RawEthTransactionData) updateAllowance(it, true) }
                } else {
                    approvingAssetPublisher.accept(false)
                    cancelAllowanceStatusChecker()
                }
            },
                {
                    errorHandler.proceed(it) { }
                })
    }

    private fun fetchData() {
        // parseDoubleOrNull only strips grouping commas, so "1,000.5" reaches the interactor as "1000.5".
        interactor.currentOutput = currentAmountValue.parseDoubleOrNull()
        // The quote component is given the normalised amount, which is the same value later read
        // in updateSwapComponent.
        quoteComponent.handle(QuoteComponentAction.InputAmountChanged(interactor.currentOutput))
    }

    /**
     * Extends the base reset by also clearing the computed side's fields.
     */
    override fun setZeroOutput() {
        super.setZeroOutput()
        setReceivedAssetValuesToInitial()
    }

    /**
     * In INPUT mode the receive amount and its currency line are cleared. In OUTPUT mode the pay
     * amount, its currency line and the receive currency line are cleared, and the pay progress is
     * hidden.
     */
    private fun setReceivedAssetValuesToInitial() {
        if (quantityInputMode == QuantityInputMode.INPUT) {
            mvpView?.updateOutputAmount("0")
            mvpView?.updateOutputCurrency("", false)
            mvpView?.toggleOutputProgress(false)
        } else {
            mvpView?.updateInputAmount("0")
            mvpView?.updateOutputCurrency("", false)
            mvpView?.updateInputCurrency("")
            mvpView?.toggleInputProgress(false)
        }
    }

    /**
     * Draws the avatar, and the wallet provider only when an address is known, then starts payment
     * data loading. It is called on attach, after reauthentication and after account changes.
     */
    private fun loadInfo() {
        mvpView?.loadIcon(account?.toAvatarDtoUi())
        if (interactor.address.isNotEmpty()) {
            mvpView?.updateAccountProvider(interactor.account?.provider.orEmpty())
        }
        setupBasicInfo()
    }

    /**
     * Combines the input mode and recipient relays into the interactor's payment data stream, with
     * LATEST backpressure so only current values matter. distinctUntilChanged drops identical
     * payloads. Anything other than PayWithData counts as no assets. An error is reported to
     * analytics and then handled the same way as empty data.
     */
    private fun setupBasicInfo() {
        interactor.observePaymentData(
            quantityInputModeEvents.toFlowable(BackpressureStrategy.LATEST),
            anotherRecipientEvents.toFlowable(BackpressureStrategy.LATEST)
        )
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it) {
                    is PayWithData -> handleLoadedAssetsState(it)
                    else -> handleEmptyAssetsState()
                }
            },
                {
                    sendBridgeError("Bridge form error")
                    errorHandler
                        .proceed(it) { handleEmptyAssetsState() }
                })
            .connect()
    }

    private fun handleEmptyAssetsState() {
        // The state is reduced with the empty-assets lambda, and the balance line is given an
        // empty value.
        reduceState(BridgePresenterHandleEmptyAssetsStateLambda)
        updateBalanceInfo("")
    }

    private fun handleLoadedAssetsState(event: PayWithData) {
        // The receive amount field is disabled whenever payment data loads.
        mvpView?.setOutPutFieldEnabled(false)
        // Compared against the state before the reduce below: a different sent asset or input
        // chain means the approve progress shown for the old token is out of date.
        val needUpdateApprovingData = event.sentAsset.id != state.paymentReviewData?.sentAsset?.id ||
            event.selectedChain.chainCode != state.paymentReviewData?.selectedChain?.chainCode
        // Namespace handling runs first, because it may switch chains and trigger a new payment
        // data emission.
        resetDataIfNamespaceDiff(event)
        reduceState(BridgePresenterHandleLoadedAssetsStateLambda(event))
        if (needUpdateApprovingData) {
            invalidateApproveProgressView(event)
        }
    }

    /**
     * Runs when the account namespace changed and the input chain does not belong to the new one.
     * If the output chain is in the new namespace and the chains differ in namespace, the chains
     * are swapped. Otherwise the last chain used by that wallet, or the namespace default, becomes
     * the input. Example: on ETH to Solana, switching to a Solana account swaps to Solana to ETH.
     */
    private fun resetDataIfNamespaceDiff(event: PayWithData) {
        val currentAccountAddress = state.paymentReviewData?.accountAddress
        val currentNativeAccountNamespace = currentAccountAddress?.let(AddressUtil::chainNamespace)
        val newAccountAddress = event.accountAddress
        val newAccountNamespace = AddressUtil.chainNamespace(newAccountAddress)
        // A missing previous address makes the namespaces count as different, so the first load is
        // checked too.
        if (currentNativeAccountNamespace != newAccountNamespace &&
            interactor.selectedChain.namespace != AddressUtil.chainNamespace(newAccountAddress)
        ) {
            val namespaceDefaultCachedChain = ChainInfo.defaultChainForNamespace(chainNamespace = newAccountNamespace)
            if (event.selectedChain.namespaceDiffers(event.selectedOutputChain) &&
                AddressUtil.chainNamespace(newAccountAddress) == event.selectedOutputChain.namespace
            ) {
                switchChains(false, false)
            } else {
                val cachedChain = chainUseCaseProvider.getLastUsedChainForTransactingUseCase(
                    walletAddress = newAccountAddress,
                    exchangeMode = ExchangeMode.Swap.value,
                )
                onChainFromSelected(cachedChain ?: namespaceDefaultCachedChain)
            }
        }
    }

    /**
     * Progress states are keyed by token address followed by the chain slug. A stored FirstStep is
     * shown as Hidden after a change of asset or chain, and any other stored step is shown as it
     * is. chainSlug is required, so a chain without one throws here.
     */
    private fun invalidateApproveProgressView(event: PayWithData) {
        val asset = event.sentAsset
        val tokenAddress = asset.addressFor(
            interactor.selectedChain.chainSlug!!
        ) + interactor.selectedChain.chainSlug
        val currentApprovingState = approveProgressStates[tokenAddress]
        val approveProgressState = when (currentApprovingState) {
            ApproveProgressState.FirstStep -> ApproveProgressState.Hidden
            else -> approveProgressStates[tokenAddress] ?: ApproveProgressState.Hidden
        }
        mvpView?.updateApproveProgressState(approveProgressState)
    }

    /**
     * Needs payment data, a quote and quote input; otherwise it sends nothing. Full info for
     * either asset is fetched when missing, and both are observed together. The first combined
     * emission builds and tracks the event unless the four key values equal the last ones sent.
     * The swapState captured here, not the live state, supplies the values.
     */
    internal fun sendExchangeFormFilledEvent(swapState: SwapState) {
        val paymentReviewData = swapState.paymentReviewData ?: return
        val currentQuote = swapState.currentQuote ?: return
        val swapInput = swapState.swapQuoteComponentState.swapInputEntity ?: return
        sendExchangeFormAnalyticsJob?.safeDispose()
        if (interactor.getAssetFullInfo(paymentReviewData.sentAsset.id) == null) {
            interactor.fetchAssetFullInfo(paymentReviewData.sentAsset.id)
        }
        if (interactor.getAssetFullInfo(paymentReviewData.receiveAsset.id) == null) {
            interactor.fetchAssetFullInfo(paymentReviewData.receiveAsset.id)
        }
        sendExchangeFormAnalyticsJob = Flowable.combineLatest(
            interactor.observeAssetFullInfo(paymentReviewData.sentAsset.id),
            interactor.observeAssetFullInfo(paymentReviewData.receiveAsset.id),
            BiFunction { sent: Optional<AssetInfo>, received: Optional<AssetInfo> -> Pair(sent.toNullable(), received.toNullable()) }
        )
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    val sendAssetFullInfo = it.first
                    val receiveAssetFullInfo = it.second
                    val analyticsNameProvider = interactor.account?.getMobileProvider()?.analyticsName.orEmpty()
                    val dalledorFeePriceImpact = currentQuote.bridgeFeeEntity?.amount?.usdValue
                    val currentParams = Quadruple(
                        swapInput.inputAmount,
                        paymentReviewData.sentAsset.id,
                        paymentReviewData.receiveAsset.id,
                        currentQuote.contractMetadata.name
                    )
                    if (currentParams.first == latestParamsUsedInTheContextOfTradeFormFilledEvent?.first &&
                        currentParams.second == latestParamsUsedInTheContextOfTradeFormFilledEvent?.second &&
                        currentParams.third == latestParamsUsedInTheContextOfTradeFormFilledEvent?.third &&
                        currentParams.fourth == latestParamsUsedInTheContextOfTradeFormFilledEvent?.fourth
                    ) return@subscribe
                    // Non-EVM swap transactions report a gas limit of 0.
                    val gasLimit = (swapState.currentQuote?.transactionSwap as? RawEthTransactionData)?.gasLong ?: 0L
                    val information = ExchangeTradeFormFilledInformation.buildForBridgePaymentReviewData(
                        gasPrice = swapState.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                        gas = gasLimit,
                        chainInfo = paymentReviewData.selectedChain,
                        outputChain = with(ChainInfoMapper) {
                            paymentReviewData.selectedOutputChain.chainSlug.orUnknownSlug()
                        },
                        networkFeeCurrency = currentQuote.networkFeeSwapEntity?.amount?.value ?: 0.0,
                        transactionChanges = SwapStateMappingExtensions.getTransactionChanges(
                            paymentReviewData.sentAsset,
                            paymentReviewData.receiveAsset,
                            swapInput,
                            currentQuote
                        ),
                        address = interactor.address,
                        provider = analyticsNameProvider,
                        dalledorFeePercentage = currentQuote.protocolFeeEntity?.percentage ?: 0.0,
                        dalledorFeeFiat = swapState.dalledorFeeFiat,
                        bridgeFeeUsdAmount = dalledorFeePriceImpact,
                        slippage = paymentReviewData.slippage,
                        warningWasShown = swapState.isVeryRisky(),
                        isRisky = swapState.isRisky(),
                        marketCapAssetReceived = receiveAssetFullInfo?.marketCap,
                        marketCapAssetSent = sendAssetFullInfo?.marketCap,
                        fdvAssetReceived = receiveAssetFullInfo?.additionalAssetInfo?.fullyDilutedValuation,
                        fdvAssetSent = sendAssetFullInfo?.additionalAssetInfo?.fullyDilutedValuation,
                        contractName = currentQuote.contractMetadata.name,
                        outputAmount =
                        currentQuote.minimumOutputAmount.quantity
                            .toDoubleOrNull() ?: 0.0,
                        enoughAllowance = currentQuote.transactionApprove == null,
                        enoughBalance = currentQuote.error == null
                    )
                    // Recorded only after the event is built, so later emissions with the same
                    // four values are skipped.
                    latestParamsUsedInTheContextOfTradeFormFilledEvent = currentParams
                    analyticsManager.trackExchangeTradeFormFilledEvent(exchangeTradeFormFilledInformation = information.toHashMap())
                }
            )
    }

    /**
     * Sends nothing unless payment data, a quote and quote input all exist. Values follow the
     * form-filled event, but go through the generic payment review builder with the error type
     * attached.
     */
    private fun sendBridgeError(type: String = "Bridge form error") {
        val paymentReviewData = state.paymentReviewData ?: return
        val currentQuote = state.currentQuote ?: return
        val exchangeChanges = SwapStateMappingExtensions.getTransactionChanges(
            paymentReviewData.sentAsset,
            paymentReviewData.receiveAsset,
            state.swapQuoteComponentState.swapInputEntity ?: return,
            currentQuote
        )
        sendError(
            AnalyticsExchangeInformation.BUILDER.buildForPaymentReviewData(
                state.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                (currentQuote.transactionSwap as? RawEthTransactionData)?.gasLong ?: 0L,
                paymentReviewData.selectedChain,
                currentQuote.networkFeeSwapEntity?.amount?.value ?: 0.0,
                state.dalledorFeeFiat,
                exchangeChanges,
                interactor.address,
                interactor.account.getAnalyticNameProvider(),
                exchangeMode,
                currentQuote.protocolFeeEntity?.percentage ?: 0.0,
                null,
                state.isVeryRisky(),
                state.isRisky(),
                type,
                currentQuote.contractMetadata.name,
                currentQuote.minimumOutputAmount.quantity
                    .toDoubleOrNull() ?: 0.0
            )
        )
    }

    /**
     * Entries for a required recipient address are built first. A zero amount, an error or a
     * missing required recipient shows only those entries and clears latestOption. Otherwise a
     * rate option is built, whose click opens quote selection, and the full list from mapData is
     * shown.
     */
    private fun updateRateOption(
        isSentQuantityZero: Boolean,
        state: SwapState,
    ) {
        val items =
            state.paymentReviewData
                ?.let { reviewOptionMapper.mapToMustReceivedAddress(it) { receiveOnMustAddressClicked() } }
                ?: emptyList()

        if (
            isSentQuantityZero ||
            state.error() != null ||
            state.mustEnterRecipient
        ) {
            latestOption = null
            mvpView?.updateItems(items.toMutableList())
            return
        }

        latestOption = reviewOptionMapper.mapToRateOption(
            state,
            state.swapQuoteComponentState,
            resourceManager,
            clickAction = { navigateToQuoteSelection(state) },
        )

        mvpView?.updateItems(mapData(state).toMutableList())
    }

    /**
     * A slippage-too-high warning opens quote selection so another quote can be picked; other
     * links go to the base handler.
     */
    override fun errorLinkClicked(tradeErrorType: TradeErrorType) {
        when (tradeErrorType) {
            is TradeErrorType.WarningCardError.SlippageTooHighError -> navigateToQuoteSelection(state)
            else -> super.errorLinkClicked(tradeErrorType)
        }
    }

    /**
     * Returns early when quote input is missing. The screen is given both tokens, the quote input
     * and the input chain.
     */
    private fun navigateToQuoteSelection(swapState: SwapState) {
        swapState.swapQuoteComponentState.swapInputEntity ?: return
        router.navigateTo(
            ExchangeScreensImpl.QuoteSelectionScreen(
                interactor.outputToken,
                interactor.inputToken,
                requestData = swapState.swapQuoteComponentState.swapInputEntity ?: return,
                chainCode = interactor.selectedChain.chainCode,
            )
        )
    }

    /**
     * Leaves review mode in the swap state.
     */
    private fun hideReviewInfo() {
        reduceState(BridgePresenterHideReviewInfoLambda)
    }

    /**
     * needAllowance is true when the quote has an approve transaction. hasCustomGasPrice is true
     * when the swap is an EVM transaction with custom data. The nonce component shows on paymaster
     * chains unless the swap is an EVM transaction that already carries custom data; a missing
     * quote or a non-EVM transaction counts as showing it.
     */
    private fun mapData(state: SwapState): MutableList<ReviewTrxModelUI> {
        val currentQuote = state.currentQuote

        val needAllowance = currentQuote
            ?.transactionApprove
            .let { it != null }

        val hasCustomGasPrice =
            (currentQuote?.transactionSwap as? RawEthTransactionData)
                ?.customTrxData
                .let { it != null }

        val shouldShowNonceComponent = interactor.selectedChain.supportsPaymaster &&
            (currentQuote?.transactionSwap as? RawEthTransactionData)
                ?.let { it.customTrxData == null } ?: true

        return reviewOptionMapper.mapBridgeData(
            state,
            state.isInReview,
            latestOption,
            currentQuote?.networkFeeSwapEntity?.free == true,
            hasCustomGasPrice && needAllowance,
            false,
            shouldShowNonceComponent,
            { customNonce, nodeNonce ->
                mvpView?.showEditCustomNonceBottomSheet(
                    customNonce,
                    nodeNonce
                )
            },
            questionAfterSymbolAction = ::onGasPriceChanged,
            questionAction = ::showOptionInfo,
            receiveOnAnotherAddressClicked = ::receiveOnAnotherAddressClicked,
            receiveOnMustAddressClicked = ::receiveOnMustAddressClicked,
            receiveAssetsOnAnotherAddressChecked = ::receiveOnAnotherAddressChecked,
            onLearnMoreClick = { url -> router.navigateTo(appScreens.BrowserExploreScreen(url)) },
            adjustGasPriceSettingClicked = { if (currentQuote != null) navigateToQuoteSelection(state) },
            onPremiumBannerClick = {
                val account = interactor.account
                // Dalledor and Ledger wallets open the premium page, other wallets get an info dialog
                if (account != null && AddressNameMapper.isDalledorOrLedgerWallet(account)) {
                    router.navigateTo(
                        appScreens.BrowserExploreScreen(
                            "https://wallet.example/premium",
                            setAndInjectWalletAddress = interactor.address,
                        )
                    )
                } else {
                    mvpView?.showInfo(
                        R.string.premium_nudging_title,
                        R.string.premium_nudging_text,
                        R.drawable.ic_info_warning,
                        "https://wallet.example/premium",
                    )
                }
            }
        ).toMutableList()
    }

    /**
     * The mapper returns title, text and icon for the tapped option, or null, in which case
     * nothing is shown.
     */
    internal fun showOptionInfo(title: Int) {
        reviewOptionMapper.mapToTooltipInfo(
            clickedTitle = title,
            exchangeMode = exchangeMode,
        )?.let {
            mvpView?.showInfo(
                it.first,
                it.second,
                it.third,
            )
        }
    }

    /**
     * Checking opens address selection with no preselected account; unchecking clears the
     * recipient.
     */
    internal fun receiveOnAnotherAddressChecked(isChecked: Boolean) =
        if (isChecked) {
            router.navigateTo(ExchangeScreensImpl.AccountAddressSelectionScreen())
        } else {
            invalidateAnotherRecipient()
        }

    /**
     * Clearing the interactor address and the relay together keeps trade building and payment data
     * in agreement.
     */
    private fun invalidateAnotherRecipient() {
        interactor.toAccount = null
        anotherRecipientEvents.accept(None)
    }

    internal fun receiveOnAnotherAddressClicked() {
        // The relay starts with None, so the value is never null; the current recipient, if any,
        // is preselected.
        router.navigateTo(ExchangeScreensImpl.AccountAddressSelectionScreen(anotherRecipientEvents.value!!.toNullable()))
    }

    /**
     * Same screen, but limited to the output chain's namespace when payment data is loaded, since
     * the recipient must be valid on the destination chain.
     */
    internal fun receiveOnMustAddressClicked() {
        router.navigateTo(
            ExchangeScreensImpl.AccountAddressSelectionScreen(
                accountEntity = anotherRecipientEvents.value!!.toNullable(),
                mandatoryChainNameSpace = this.let {
                    state.paymentReviewData?.selectedOutputChain?.namespace?.canonicalName
                }
            )
        )
    }

    /**
     * The button is recomputed only when the user no longer needs to authenticate and the button
     * still asks to connect a wallet.
     */
    override fun onReauthenticated() {
        if (!interactor.isNeedAuthenticate() && mExchangeButtonState is ExchangeButtonState.ConnectWallet)
            refreshButtonStateEvents.accept(None)
    }

    /**
     * Tracks the review tap, hides the keyboard and quick buttons, enters review mode, and lets
     * the quote component refresh rates automatically while the review is open.
     */
    override fun reviewClicked(providerTitle: String) {
        super.reviewClicked(providerTitle)
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed review",
            interactor.address,
            providerTitle,
            null
        )
        mvpView?.hideKeyboardButtons()
        mvpView?.hideKeyboard()
        reduceState(BridgePresenterReviewClickedLambda)
        quoteComponent.handle(QuoteComponentAction.CanUpdateRateAutomatically(true))
    }

    /**
     * Needs a state that is valid for signing, a quote, payment data, a provider title and a swap
     * transaction; otherwise an authorization error is shown. The transaction, gas price, asset
     * and chain are turned into a dapp request. A confirmation dialog then continues to the send
     * screen. interactor.account is required, so a missing account throws.
     */
    override fun signTransactionClicked(providerTitle: String) {
        if (!state.isValidForSigning()) return

        val currentQuote = state.currentQuote ?: return
        val paymentReviewData = state.paymentReviewData ?: return

        if (providerTitle.isNotBlank() && currentQuote.transactionSwap != null) {

            // The recipient and native amount are left blank; only the contract icon and name
            // describe the transaction.
            val metadata = TransactionMetadata(
                recipient = "",
                amountNative = "",
                contactIcon = currentQuote.contractMetadata.iconUrl,
                contractName = currentQuote.contractMetadata.name,
            )

            if (interactor.address.isEmpty()) {
                setError(TradeErrorType.GeneralError("Error, you're not authorized"))
                return
            }

            val event = DAppActionRequestEventMapper.map(
                transaction = currentQuote.transactionSwap
                    ?: throw IllegalArgumentException("Required value was null."),
                gasPriceEntity = state.swapQuoteComponentState.gasPriceEntity,
                assetToSend = interactor.getAsset(
                    assetCode = paymentReviewData.sentAsset.id
                ),
                assetAmountToSend = state.swapInputEntity?.inputAmount,
                chainInfo = paymentReviewData.selectedChain,
                account = interactor.account!!,
                transactionMetadata = metadata
            )

            mvpView?.showConfirmationDialog(event) { dappEvent, json, extension ->
                navigateToSendTransactionScreen(
                    providerTitle = providerTitle,
                    actionType = json,
                    actionDbJson = extension,
                    event = dappEvent,
                )
            }

        } else setError(TradeErrorType.GeneralError("Error, you're not authorized"))
    }

    /**
     * The quick amount is derived from the pay balance (zero when unknown). It goes through the
     * normal input path in INPUT mode, is written to the field, and is tracked with its percentage
     * as the button name.
     */
    fun onQuickAmountClicked(amount: KeyboardQuickAmount) {
        val balance = state.paymentReviewData?.payAsset?.balance ?: BigDecimal.ZERO
        val newAmount = amount.calculateAmount(balance)

        onTexInputChange(newAmount)
        mvpView?.updateInputAmount(newAmount)
        mvpView?.moveCursorToStart()

        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                address = interactor.address,
                walletProvider = interactor.account.getAnalyticNameProvider(),
                screenName = "Bridge",
                buttonName = amount.percentage,
                buttonType = ButtonPressedMetabaseEvent.ButtonType.GENERAL
            )
        )
    }

    /**
     * Only a dapp transaction event leads to the send screen; any other event, a blank provider or
     * a missing swap transaction shows the authorization error. Missing payment data, quote or
     * quote input returns silently. Provider details come from latestOption, with empty strings
     * when there is none.
     */
    private fun navigateToSendTransactionScreen(
        providerTitle: String,
        actionType: String,
        actionDbJson: String?,
        event: DappActionEvent,
    ) {
        val dAppEvent = event as? DappActionEvent.DappTransactionEvent
        val paymentReviewData = state.paymentReviewData ?: return
        val currentQuote = state.currentQuote ?: return
        val transactionChanges = SwapStateMappingExtensions.getTransactionChanges(
            paymentReviewData.sentAsset,
            paymentReviewData.receiveAsset,
            state.swapQuoteComponentState.swapInputEntity ?: return,
            currentQuote
        )
        val exchangeChanges = TransactionChangeLegacy.toJson(transactionChanges)

        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed %s with Wallet".format(exchangeMode.analyticType),
            interactor.address,
            providerTitle,
            null
        )

        if (providerTitle.isNotBlank() &&
            currentQuote.transactionSwap != null &&
            dAppEvent != null
        ) {
            // Gas is read from the confirmed event's transaction, not from the quote; non-EVM
            // transactions report 0.
            val gasLimit = (dAppEvent.transaction as? RawEthTransactionData)?.gasLong ?: 0L
            val information = AnalyticsExchangeInformation.BUILDER.buildForBridgePaymentReviewData(
                gasPrice = state.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                gas = gasLimit,
                chainInfo = paymentReviewData.selectedChain,
                outputChain = with(ChainInfoMapper) {
                    paymentReviewData.selectedOutputChain.chainSlug.orUnknownSlug()
                },
                networkFeeCurrency = currentQuote.networkFeeSwapEntity?.amount?.value ?: 0.0,
                transactionChanges = transactionChanges,
                address = interactor.address,
                provider = providerTitle,
                dalledorFeePercentage = currentQuote.protocolFeeEntity?.percentage ?: 0.0,
                dalledorFeeFiat = state.dalledorFeeFiat,
                actionType = actionType,
                warningWasShown = state.isVeryRisky(),
                isRisky = state.isRisky(),
                contractName = currentQuote.contractMetadata.name,
                outputAmount =
                currentQuote.minimumOutputAmount.quantity
                    .toDoubleOrNull() ?: 0.0
            )
            showSendTransaction(
                transactionJson = dAppEvent.transactionJson(),
                typedData = dAppEvent.typedData,
                exchangeMode = this@BridgePresenter.exchangeMode,
                amount = state.exchangeInputQuantity,
                priceImpact = state.priceImpact,
                transactionChangeLegacyJson = exchangeChanges ?: "",
                address = interactor.address,
                analyticsInfo = information,
                chainCode = paymentReviewData.selectedChain.chainCode,
                outputChainCode = paymentReviewData.selectedOutputChain.chainCode,
                recipientAccountInfo = paymentReviewData.selectedToAddressName?.let(AccountShortUIMapper::map),
                historyActionJson = actionDbJson,
                sendAsset = AssetImageData(
                    iconUrl = paymentReviewData.sentAsset.iconUrl,
                    symbol = paymentReviewData.sentAsset.symbol,
                ),
                receiveAsset = AssetImageData(
                    iconUrl = paymentReviewData.receiveAsset.iconUrl,
                    symbol = paymentReviewData.receiveAsset.symbol,
                ),
                bridgeProviderData = BridgeProviderData(
                    iconUrl = latestOption?.iconProvider.orEmpty(),
                    name = latestOption?.nameProvider.orEmpty(),
                    estimatedTime = latestOption?.estimatedTime.orEmpty(),
                    txUrl = currentQuote.contractMetadata.explorer?.txUrl
                ),
            )
        } else setError(TradeErrorType.GeneralError("Error, you're not authorized"))
    }

    /**
     * After reauthentication the allowance is checked again without forcing, and the account info
     * and payment data are reloaded.
     */
    override fun doOnReauthenticate(it: AddressName) {
        super.doOnReauthenticate(it)
        state.currentQuote?.transactionApprove?.also { if (it is RawEthTransactionData) updateAllowance(it, false) }
        loadInfo()
    }

    /**
     * Finds the spender by parsing the approve transaction; a parse exception or a missing result
     * stops here. The subscription is not restarted for the same spender, asset, chain and wallet
     * unless forced or an approval is pending. Each status updates the stored progress step, the
     * approving flag, the swap state, the quotes and the approve info in the view.
     */
    private fun updateAllowance(transactionData: RawEthTransactionData, forceUpdate: Boolean = false) {
        val tokenSpender = nullOnThrow(func = TokenSpenderParser(transactionData))?.first
            ?: return

        this.tokenSpender = tokenSpender
        val paymentReviewData = this.state.paymentReviewData ?: return
        val allowanceInfoData = AllowanceInfoData(
            tokenSpender = tokenSpender,
            addressAsset = paymentReviewData.sentAsset.id,
            chainCode = interactor.selectedChain.chainCode,
            walletAddress = interactor.address,
        )

        if (allowanceInfoData == cashedAllowanceInfoData &&
            !forceUpdate &&
            approvingAssetPublisher.value != true
        ) return

        cashedAllowanceInfoData = allowanceInfoData

        cancelUpdateAllowance()
        updatingAllowance = interactor
            .observeAllowanceStatus(tokenSpender, paymentReviewData.sentAsset, chainInfo = interactor.selectedChain)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .subscribe(
                { (allowanceStatus, asset) ->
                    val tokenAddress = asset.addressFor(interactor.selectedChain.chainSlug!!)
                    val oldTokenAddress = tokenAddress + interactor.selectedChain.chainSlug
                    if (approveProgressStates.containsKey(oldTokenAddress).not()) {
                        approveProgressStates[oldTokenAddress] = ApproveProgressState.Hidden
                    }
                    // Priority: a user who must authenticate sees nothing; Pending shows the
                    // second step; NotApproved on a non-native token shows the first step;
                    // anything else hides the progress.
                    approveProgressStates[oldTokenAddress] = when {
                        interactor.isNeedAuthenticate() -> ApproveProgressState.Hidden
                        allowanceStatus == ApprovalStatus.Pending -> ApproveProgressState.SecondStep
                        allowanceStatus == ApprovalStatus.NotApproved &&
                            !interactor.selectedChain.isNativeToken(asset.id) -> ApproveProgressState.FirstStep
                        else -> ApproveProgressState.Hidden
                    }

                    // Only Pending sets the flag, which keeps checkAllowanceStatus polling and
                    // feeds the button state.
                    approvingAssetPublisher.accept(allowanceStatus == ApprovalStatus.Pending)

                    // True only for a status other than NotApproved or Pending while
                    // authenticated. The payment data is then marked approved and quotes are
                    // refreshed.
                    val allowanceFetched = allowanceStatus != ApprovalStatus.NotApproved &&
                        allowanceStatus != ApprovalStatus.Pending &&
                        !interactor.isNeedAuthenticate()

                    paymentReviewData.isPayAssetApproved(allowanceFetched)

                    reduceState(SwapStatePaymentUpdater(paymentReviewData))

                    if (allowanceFetched) quoteComponent.handle(QuoteComponentAction.ForceUpdateQuotes)

                    mvpView?.updateApproveInfo(
                        assetCode = asset.id,
                        contractAddress = tokenAddress,
                        tokenSpender = tokenSpender,
                        address = interactor.address,
                        chainId = interactor.selectedChain.evmIdLong!!,
                        value = currentAmountValue.toWei(interactor.inputDecimals).toBigInteger()
                    )

                    mvpView?.updateApproveProgressState(
                        approveProgressStates[oldTokenAddress] ?: ApproveProgressState.Hidden
                    )
                },
                errorHandler::proceed
            )
    }

    /**
     * The account info is reloaded. Quotes and the button are refreshed only when an amount is
     * entered.
     */
    override fun doOnChangedAccount() {
        loadInfo()
        if (currentAmountValue.isNotZero()) {
            fetchData()
            refreshButtonStateEvents.accept(None)
        }
    }

    override fun doOnUnauthenticate() {
        // Approval polling is stopped before the base handles sign-out, and the button is
        // recomputed afterwards.
        cancelAllowanceStatusChecker()
        super.doOnUnauthenticate()
        refreshButtonStateEvents.accept(None)
    }

    /**
     * Stops allowance work and forces reauthentication. The interactor is set up again, the
     * per-token approve steps are replaced by an empty map, and the quote component gets the new
     * address (empty when there is no account).
     */
    override fun initDataOnChangedAccounts(account: Optional<Account>) {
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
        interactor.isNeedReauthenticate = true
        setupInteractor()
        approveProgressStates = ArrayMap<String, ApproveProgressState>()
        approvingAssetPublisher.accept(false)
        quoteComponent.handle(QuoteComponentAction.FromAddressChanged(account?.toNullable()?.publicAddress.orEmpty()))
    }

    /**
     * The max button is hidden for the chain's native token. The amount is normalised and compared
     * with the balance. A zero amount resets the computed side and is treated as success. With a
     * known account, an empty balance or an excess gives InsufficientBalance. Both balance lines
     * are then redrawn.
     */
    private fun updateStatusAndBalance(
        payAsset: PayAssetEntity,
        receiveAssetBalance: BigDecimal?,
        accountAddress: String?,
        isSufficientFunds: Boolean,
    ) {

        val isToVisibleLimitButton = !interactor.selectedChain.isNativeToken(interactor.inputToken)

        mvpView?.toggleVisibilityMaxButton(isToVisibleLimitButton)

        // Grouping commas are removed and any zero value becomes exactly "0", so the comparisons
        // below see the same text for the same amount.
        currentAmountValue = currentAmountValue.replace(",", "")
        if (currentAmountValue.isZero()) {
            currentAmountValue = "0"
        }
        val exceedsBalance = when (quantityInputMode) {
            // In INPUT mode the typed amount is compared with the balance directly. Example:
            // balance 1.2 and typed "1,500" gives 1500 > 1.2, which is insufficient. In OUTPUT
            // mode the typed value is a receive amount, so the payment data's sufficiency check is
            // used.
            QuantityInputMode.INPUT -> currentAmountValue.toBigDecimal() > (payAsset.balance ?: BigDecimal.ZERO)
            else -> !isSufficientFunds
        }
        // This local state is a status, not the swap state property it shadows.
        val state = when {
            currentAmountValue == "0" -> {
                setZeroOutput()
                StatusState.Success
            }

            accountAddress.isNullOrBlank().not() && (payAsset.isBalanceEmpty() || exceedsBalance) ->
                StatusState.Error(TradeErrorType.InsufficientBalance)

            else -> StatusState.Success
        }
        mStatusState = state
        updateBalanceInfo(
            balance = payAsset.balance,
            prefix = resourceManager.getString(R.string.balance),
            statusState = mStatusState
        )

        updateReceivedBalanceInfo(
            balance = receiveAssetBalance,
            balanceText = resourceManager.getString(R.string.balance)
        )
        mvpView?.updateStatus(mStatusState)
    }

    /**
     * A missing balance is shown as zero; the label gets a trailing space before the number.
     */
    private fun updateReceivedBalanceInfo(balance: BigDecimal?, balanceText: CharSequence) {
        receivedBalanceInfo.balance = balance ?: BigDecimal.ZERO
        receivedBalanceInfo.text = "$balanceText "
        receivedBalanceInfo.isBalance = true
        refreshReceivedBalanceView()
    }

    /**
     * When balances are hidden, the plain number text is replaced by a grey chequered span;
     * otherwise it is formatted with formatQuantity(1).
     */
    private fun refreshReceivedBalanceView() {
        val spanColour = ChequeredSpanColour.GREY
        val color = resourceManager.getColor(R.color.colorNeutralTertiery)
        val textWithBalance = receivedBalanceInfo.text +
            if (receivedBalanceInfo.hideBalance) {
                receivedBalanceInfo.balance
                    .toString()
                    .chequered(resourceManager, spanColour)

            } else {
                receivedBalanceInfo.balance.formatQuantity(1)
            }

        mvpView?.updateReceiveAssetBalanceTextView(textWithBalance, color)
    }

    /**
     * Draws the receive asset's title, verification, symbol and icon, and the pay asset's symbol
     * and icon. A missing icon becomes an empty string. Currency lines are then refreshed.
     */
    private fun updateTokenInfo(state: SwapState) {
        state.paymentReviewData?.receiveAsset?.let {
            mvpView?.updateToolbarAssetTitle(it.name, it.verified)
            mvpView?.updateOutputAsset(it.symbol, it.iconUrl ?: "")
        }
        state.paymentReviewData?.sentAsset?.let {
            mvpView?.updatePayAsset(it.symbol, it.iconUrl ?: "")
        }
        updateInputCurrency(state)
    }

    /**
     * By default the swap happens only when the current output chain's namespace matches the
     * account address's namespace; a missing address blocks it. The input chain is saved first
     * because onChainFromSelected changes it. The amount is reset to "0" unless told otherwise.
     */
    fun switchChains(shouldResetAmount: Boolean = true, blockIncompatibleChains: Boolean = true) {
        if (blockIncompatibleChains) {
            val namespace = interactor.selectedOutputChain.namespace
            val accountAddress = state.paymentReviewData?.accountAddress
            val addressNamespace = accountAddress?.let { AddressUtil.chainNamespace(it) }
            if (namespace != addressNamespace) return
        }
        val originalChainFrom = interactor.selectedChain
        onChainFromSelected(interactor.selectedOutputChain)
        onChainToSelected(originalChainFrom)
        if (shouldResetAmount) {
            resetOutputViewAndFetch("0")
        }
    }

    /**
     * The current output chain is excluded, so input and output can't become the same chain, and
     * zero-balance chains are hidden.
     */
    fun onChainFromClicked() {
        mvpView?.showChainSelector(
            address = bridgeInteractor.address,
            selectedChain = bridgeInteractor.selectedChain,
            excludedChain = bridgeInteractor.selectedOutputChain,
            chainFilterMode = ChainFilterMode.Bridge,
            showZeroBalances = false,
            isAvailableOptionVisible = false,
        ) { onChainFromSelected(it) }
    }

    /**
     * The input chain is excluded, and zero-balance chains are listed, since the destination does
     * not need a balance.
     */
    fun onChainToClicked() {
        mvpView?.showChainSelector(
            address = bridgeInteractor.address,
            selectedChain = bridgeInteractor.selectedOutputChain,
            excludedChain = bridgeInteractor.selectedChain,
            chainFilterMode = ChainFilterMode.Bridge,
            showZeroBalances = true,
            isAvailableOptionVisible = false,
        ) { onChainToSelected(it) }
    }

    internal fun onChainFromSelected(chain: ChainInfo) {
        updateFromChain(chainInfo = chain)
        // Negating zero leaves zero, so the quote component is sent a nonce of zero for the new
        // chain.
        quoteComponent.handle(QuoteComponentAction.NonceChanged(BigInteger.ZERO.negate()))
        // Setting the chain on the interactor emits its chain events, which clear allowance work
        // and fetch again through subscribeToInputDataEvents.
        bridgeInteractor.setSelectedChain(chain)
    }

    internal fun onChainToSelected(chain: ChainInfo) {
        val newChainNamespace = chain.namespace
        val selectedOutputChainNamespace = state
            .paymentReviewData
            ?.selectedOutputChain
            ?.namespace
        // A recipient chosen for another namespace is cleared when the destination moves to a
        // different namespace.
        if (newChainNamespace != selectedOutputChainNamespace) invalidateAnotherRecipient()
        updateToChain(chainInfo = chain)
        bridgeInteractor.setSelectedOutputChain(chain)
    }

    private fun showProgressOnFields() {
        showProgressOnInputAndOutputFields(true)
        showInputFields(false)
        mvpView?.changeVisibilityOnBalanceField(false)
        mvpView?.toggleVisibilityMaxButton(false)
        mvpView?.showNoOutputAssetFound(false)
        mvpView?.showNoInputAssetFound(false)
    }

    private fun updateFromChain(chainInfo: ChainInfo, clearTransaction: Boolean = true) {
        mvpView?.updateFromChain(
            iconUrl = chainInfo.iconURL,
            chainTitle = chainInfo.name,
        )
    }

    private fun updateToChain(chainInfo: ChainInfo, clearTransaction: Boolean = true) {
        mvpView?.updateToChain(
            iconUrl = chainInfo.iconURL,
            chainTitle = chainInfo.name,
        )
    }

    /**
     * Opens token selection only when the interactor allows the input asset code to be used.
     */
    fun showTokenSelectionFromChain() {
        if (interactor.canUseInputAssetCode)
            mvpView?.showTokenSelection(
                isSendMode = true,
                chainCode = interactor.selectedChain.chainCode,
                assetCode = interactor.inputAssetCode
            )
    }

    /**
     * Same as the input side, for the output chain and output asset code.
     */
    fun showTokenSelectionToChain() {
        if (interactor.canUseOutputAssetCode)
            mvpView?.showTokenSelection(
                isSendMode = false,
                chainCode = interactor.selectedOutputChain.chainCode,
                assetCode = interactor.outputAssetCode
            )
    }

    /**
     * Shown only once a status exists or while reviewing, and never for an error other than
     * insufficient balance. The flag tells the view whether the input token is the chain's native
     * asset.
     */
    private fun showKeyboardButtons() {
        if (isStatusStateInitialized() || state.isInReview) {
            if (mStatusState is StatusState.Error &&
                (mStatusState as? StatusState.Error)?.tradeErrorType != TradeErrorType.InsufficientBalance
            ) {
                return
            }
            mvpView?.showKeyboardButtons(chain.nativeAsset?.code == interactor.inputToken)
        }
    }

    /**
     * The quote component feed is set up first. The UI stream then redraws on the main thread for
     * each distinct state that has payment data. Form-filled analytics run on a separate stream.
     */
    private fun subscribeOnState() {
        updateSwapComponent()
        swapStateRelay
            .subscribeOn(Schedulers.io())
            .filter { it.paymentReviewData != null }
            .distinctUntilChanged()
            .publish { swapStateStream(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::updateUIState, errorHandler::proceed)
            .disposeOnDestroy()
        subscribeOnSwapForFilledEvents()
    }

    /**
     * Passes the stream through unchanged as publish's selector.
     */
    private fun swapStateStream(swapState: Observable<SwapState>): ObservableSource<SwapState> {
        return swapState
    }

    /**
     * Redraws tokens, the trade values, the receive spinner and the review options. In review mode
     * with quotes loaded, an unapproved pay asset with enough funds starts the allowance check;
     * otherwise the approve progress is hidden and allowance work stops. The final updateItems
     * replaces the list set in updateRateOption.
     */
    internal fun updateUIState(state: SwapState) {
        val swapQuoteComponentState = state.swapQuoteComponentState
        updateTokenInfo(state)
        updateTradeView(state)

        mvpView?.toggleOutputProgress(
            visible = swapQuoteComponentState.isLoadingQuotes &&
                swapQuoteComponentState.currentQuote == null &&
                state.error() == null
        )
        updateRateOption(
            isSentQuantityZero = state.isSentQuantityZero(),
            state = state,
        )

        if (state.isInReview && !swapQuoteComponentState.isLoadingQuotes) {
            if (!state.isPayAssetApproved() && state.paymentReviewData != null && state.paymentReviewData!!.isSufficientFunds(state.inputQuantity))
                state.currentQuote?.transactionApprove?.also { if (it is RawEthTransactionData) updateAllowance(it, false) }
            else {
                mvpView?.updateApproveProgressState(ApproveProgressState.Hidden)
                cancelUpdateAllowance()
            }
        }
        mvpView?.updateItems(mapData(state))
    }

    /**
     * Each distinct state with payment data triggers sendExchangeFormFilledEvent, which cancels
     * the previous pending event.
     */
    private fun subscribeOnSwapForFilledEvents() {
        swapStateRelay
            .subscribeOn(Schedulers.io())
            .filter { it.paymentReviewData != null }
            .distinctUntilChanged()
            .doOnNext(::sendExchangeFormFilledEvent)
            .subscribe({ }, errorHandler::proceed)
            .disposeOnDestroy()
    }

    /**
     * Turns each state with payment data into the quote component's input. The amount is read from
     * the interactor at mapping time rather than from the state. distinctUntilChanged passes only
     * real input changes to the component.
     */
    private fun updateSwapComponent() {
        swapStateRelay
            .filter { it.paymentReviewData != null }
            .map {
                val paymentReviewData = requireNotNull(it.paymentReviewData)
                QuoteComponentAction.SwapInputDataChanged(
                    paymentReviewData.selectedChain.chainCode,
                    paymentReviewData.accountAddress,
                    interactor.currentOutput,
                    paymentReviewData.sentAsset.id,
                    paymentReviewData.receiveAsset.id,
                    paymentReviewData.selectedOutputChain.chainCode,
                    paymentReviewData.selectedToAddressName?.address,
                )
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.single())
            .map(quoteComponent::handle)
            .subscribe({ }, errorHandler::proceed)
            .disposeOnDestroy()
    }

    /**
     * onState gets the current state, or a default one before the first update, and its result is
     * published to every subscriber of the relay.
     */
    private fun reduceState(onState: (SwapState) -> SwapState) {
        // Reads and writes happen under one lock, so updates from different threads do not
        // overwrite each other.
        synchronized(swapStateRelay) {
            swapStateRelay.accept(onState(state))
        }
    }

    /**
     * The chosen quote id is passed to the quote component, whose state then flows back through
     * subscribeOnQuotes.
     */
    fun onSelectedQuoteChanged(quoteId: String) {
        quoteComponent.handle(QuoteComponentAction.SelectedQuoteIdChanged(quoteId))
    }

    /**
     * Asks the quote component to re-quote with a new gas price.
     */
    fun onGasPriceChanged() {
        quoteComponent.handle(QuoteComponentAction.GasPriceChanged)
    }

    /**
     * Passes the user's custom nonce to the quote component.
     */
    override fun onCustomNonceChanged(nonce: BigInteger) {
        quoteComponent.handle(QuoteComponentAction.NonceChanged(nonce))
    }
}
