/*
 * Runs a token swap form as an MVP presenter. Typed amounts are debounced and handed to a quote
 * component, and its results and the loaded payment data are merged into one SwapState, kept in a
 * BehaviorRelay and changed through reduceState. Distinct states that carry payment data go to
 * updateUIState, which fills amounts, fiat values, balance status, the rate option, fee rows, the
 * price warning and token approval progress; a separate pipeline maps the same state to the action
 * button. init picks the starting assets when no state exists yet, onAttach restores the view and
 * opens the form's subscriptions, and onDetach cancels allowance work and clears the quote
 * component. Allowance checks, the isInReview step, signing and the analytics events for form
 * filling, errors and signing all read the current quote from that state.
 */
package io.dalledor.android.presentation.exchange

import androidx.collection.ArrayMap
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isVeryRisky
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValidForSigning
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isValidForFetchingQuotes
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isSentQuantityZero
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isRisky
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.isPayAssetApproved
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils.error
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.swapInputEntity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.priceImpactFormatted
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.priceImpact
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputValue
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputQuantityInCurrency
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.outputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.isPositiveImpact
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.isFree
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.inputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.exchangeInputQuantity
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.dalledorFeeFiat
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.currentQuote
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.dalledorFeeFormatted
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions.showsQuoteWarning
import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.analytics.models.ButtonPressedMetabaseEvent
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.analytics.models.AnalyticsExchangeInformation
import io.dalledor.android.core.analytics.models.ExchangeTradeFormFilledInformation
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.data.model.ui.ExchangeButtonState
import io.dalledor.android.core.data.model.ui.exchange.AssetImageData
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.defi.utils.encodeTransaction
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.ApprovalStatus
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.extensions.equalsDelta
import io.dalledor.android.core.extensions.formatExactly
import io.dalledor.android.core.extensions.isZero
import io.dalledor.android.core.extensions.parseDoubleOrNull
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.feature.flags.usecase.ExperimentsUseCases
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapState
import io.dalledor.android.data.model.ui.exchange.SwapStateMappingExtensions
import io.dalledor.android.data.model.ui.exchange.SwapStateValidationUtils
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.interactor.exchange.TradeInteractor
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.domain.tokens.mappers.mapToAsset
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.trade.common.models.StatusState
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorHint
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponent
import io.dalledor.android.feature.trade.common.quoteComponent.QuoteComponentAction
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.presentation.exchange.common.AllowanceInfoData
import io.dalledor.android.presentation.exchange.common.BaseExchangePresenter
import io.dalledor.android.ui.components.models.ReviewTrxModelUI
import io.dalledor.android.ui.exchange.KeyboardQuickAmount
import io.dalledor.android.ui.exchange.TradeMvpView
import io.dalledor.android.ui.exchange.mappers.ExchangeButtonStateMapper
import io.dalledor.android.ui.exchange.mappers.ReviewOptionMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.android.ui.util.Quadruple
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.toWei
import io.dalledor.utils.nullOnThrow
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The view type is a parameter bound to TradeMvpView. The shared collaborators are passed on to
 * BaseExchangePresenter, while the review mapper, screens, use cases and quote component are kept
 * for the swap-specific logic below.
 */
class TradePresenter<V : TradeMvpView> @Inject constructor(
    analyticsManager: AnalyticsManager,
    interactor: TradeInteractor,
    mainRouter: Router,
    resourceManager: ResourceManager,
    errorHandler: ErrorHandler,
    getChainInfoUseCase: GetChainInfoUseCase,
    private val reviewOptionMapper: ReviewOptionMapper,
    private val appScreens: AppScreens,
    private val accountsUseCases: AccountsUseCases,
    private val experimentsUseCases: ExperimentsUseCases,
    _quoteComponent: Lazy<QuoteComponent>,
    private val chainUseCaseProvider: ChainUseCaseProvider,
    private val onboardingFeatureUseCases: OnboardingFeatureUseCases,
) : BaseExchangePresenter<V, TradeInteractor>(
        interactor,
        mainRouter,
        analyticsManager,
        resourceManager,
        errorHandler,
        getChainInfoUseCase,
    ) {
    override var noPostAction: Boolean = false

    /**
     * Re-read from resourceManager on every access; the starting button only asks the user to
     * enter an amount.
     */
    override val initialButtonState: ExchangeButtonState
        get() = ExchangeButtonState.Message(resourceManager.getString(R.string.enter_amount))

    /**
     * Delegated to the Dagger Lazy through the imported getValue operator, so the QuoteComponent
     * instance is obtained on first access rather than when the presenter is constructed.
     */
    private val quoteComponent by _quoteComponent

    /**
     * Written by onFocusedChanged and by onDetach, which stores the opposite of isInReview;
     * onAttach reads it to decide whether to reopen the keyboard on the field of the current mode.
     * It starts true, so the first attach focuses the field unless the onboarding is shown.
     */
    private var isAmountFieldFocused = true

    private var tokenSpender: String? = null
    /**
     * Subscription to interactor.observeAllowanceStatus created by updateAllowance. It is disposed
     * before a replacement is made and by cancelUpdateAllowance on detach, account change, asset
     * or chain change and quote errors.
     */
    private var updatingAllowance: Disposable? = null
    /**
     * Subscription created by checkAllowanceStatus after the approve button is used; it disposes
     * itself once the asset is no longer approving.
     */
    private var checkerAllowanceStatus: Disposable? = null
    /**
     * Rate option built by updateRateOption and passed to the fee-row mapper in mapData. It is
     * null when the amount is zero or when an error hides output info, so mapData shows the
     * current option only when it runs after updateRateOption.
     */
    private var latestOption: ReviewTrxModelUI.OfferedByOption? = null

    /**
     * Last spender, sent asset, chain and address combination observed by updateAllowance; an
     * equal combination skips resubscribing unless forceUpdate is set or an approval is pending.
     */
    private var cashedAllowanceInfoData: AllowanceInfoData? = null

    /**
     * Pending wait for full asset info in sendExchangeFormFilledEvent; it is disposed whenever
     * that method gets past its null checks, so at most one report waits at a time.
     */
    private var sendExchangeFormAnalyticsJob: Disposable? = null
    /**
     * Amount, sent asset id, received asset id and contract name of the last reported form; a
     * report with the same four values is dropped.
     */
    private var latestParamsUsedInTheContextOfTradeFormFilledEvent:
        Quadruple<String, String, String, String>? = null

    /**
     * Amount text as typed or as set by the max and quick-amount buttons. It feeds both the input
     * pipeline in subscribeToInputDataEvents and the button pipeline, and as a BehaviorRelay it
     * replays the last text to new subscribers.
     */
    private val quantitySubject: BehaviorRelay<String> = BehaviorRelay.create()

    /**
     * True while the approval of the pay asset is pending; it starts false so combinations that
     * read it can emit before any allowance status arrives.
     */
    private val approvingAssetPublisher: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Created empty, so its subscribers see nothing until the first reduceState, which runs when
     * quotes or payment data arrive.
     */
    private val swapState: BehaviorRelay<SwapState> = BehaviorRelay.create()

    /**
     * Never returns null: before the first emission it returns a fresh default SwapState, so a
     * reduceState at that point builds on defaults.
     */
    private val state: SwapState
        get() {
            return if (swapState.hasValue()) swapState.value!! else SwapState()
        }

    /**
     * Created with INPUT, so the non-null assertion in quantityInputMode cannot fail; it is also
     * handed to observePaymentData as a Flowable that keeps only the latest mode.
     */
    private var quantityInputModeEvents: BehaviorRelay<QuantityInputMode> = BehaviorRelay.createDefault(QuantityInputMode.INPUT)

    /**
     * Reading returns the relay's current value and writing pushes a new event, so a mode change
     * also reaches the payment-data stream.
     */
    private var quantityInputMode: QuantityInputMode
        get() = quantityInputModeEvents.value!!
        set(value) = quantityInputModeEvents.accept(value)

    /**
     * Prepares the presenter for a screen. An address, when given, becomes the default account
     * before the base init runs. Asset codes are chosen only when no SwapState exists yet: Swap
     * mode runs setupSwapInitialValues, other modes only set the output asset. The chain
     * subscription is added next, and an existing state is rendered at once.
     */
    fun init(
        exchangeMode: ExchangeMode,
        assetCode: String,
        chainCode: ChainCode,
        isInputAssetCode: Boolean,
        receivedAssetCode: String?,
        address: String?,
    ) {
        address?.let {
            accountsUseCases.setDefaultAccountUseCase.invoke(it)
        }
        super.init(exchangeMode, chainCode)
        // An existing state means assets were already chosen, so they are kept instead of being
        // reset from the arguments.
        if (!swapState.hasValue()) {
            if (exchangeMode == ExchangeMode.Swap) {
                setupSwapInitialValues(chainCode, assetCode, receivedAssetCode, isInputAssetCode)
            } else {
                interactor.outputAssetCode = assetCode
            }
        }
        setupUpdatingChainEvents()
        // Before any state exists there is nothing to render here; onAttach puts the amount values
        // into the view instead.
        if (swapState.hasValue()) updateTradeView(state)
    }

    /**
     * Chooses the starting input and output asset codes and records whether each came from the
     * caller or from a chain default. Example: isInputAssetCode false, assetCode "abc",
     * receivedAssetCode null on a chain whose native asset is "n": input becomes "n" with
     * inputAssetInited true, output falls to the last branch and becomes "abc", and both
     * predefined flags end true.
     */
    private fun setupSwapInitialValues(
        chainCode: ChainCode,
        assetCode: String,
        receivedAssetCode: String?,
        isInputAssetCode: Boolean,
    ) {
        // Null for a chain code without info; uses below go through null-checked calls, except the
        // branch whose guard has already checked the native asset code.
        val info = getChainInfoUseCase.invoke(chainCode)
        var inputAssetInited = false
        var outputAssetInited = false
        // Pre-fetches the assets the form may show: the given asset, the received asset, the
        // chain's wrapped asset when the interactor reports it missing, and the fixed token
        // address. Blank and null entries are dropped by takeIf and filterNotNull.
        interactor.fetchAssets(
            listOf(
                assetCode.takeIf { it.isNotBlank() },
                receivedAssetCode.takeIf { !it.isNullOrBlank() },
                info?.takeIf { !interactor.isWrappedAssetExists(it) }?.wrappedAsset?.code,
                "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
            ).filterNotNull(),
        )
        // Falls back to the chain's native asset, then to a fixed token address
        interactor.inputAssetCode =
            when {
                // A caller-provided input asset wins; next comes the native asset, whose use sets
                // inputAssetInited.
                isInputAssetCode && assetCode.isNotBlank() -> assetCode
                !info?.nativeAsset?.code.isNullOrBlank() -> {
                    inputAssetInited = true
                    info!!.nativeAsset!!.code
                }
                else -> "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"
            }
        interactor.outputAssetCode =
            when {
                // A non-null receivedAssetCode is used as given and needs no default.
                receivedAssetCode != null -> receivedAssetCode
                // When the given code is the input asset, or no code is given, the output is
                // derived from the input. Example: input "abc" that differs from the native asset
                // "n" takes the else branch and yields "n", or "eth" when the chain info has no
                // native asset.
                isInputAssetCode || assetCode.isBlank() -> {
                    outputAssetInited = true
                    when (interactor.inputAssetCode) {
                        // An input equal to the native asset pairs with the wrapped asset, unless
                        // the wrapped code is blank or the chain is in the Solana namespace; then
                        // the fixed token address is used.
                        info?.nativeAsset?.code ->
                            info?.wrappedAsset?.code?.takeIf {
                                it.isNotBlank() && info?.namespace != ChainNamespace.SOLANA
                            } ?: "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48"

                        else ->
                            if (interactor.inputAssetCode == info?.nativeAsset?.code) {
                                "eth"
                            } else {
                                info?.nativeAsset?.code ?: "eth"
                            }
                    }
                }

                else -> assetCode
            }
        // True when the caller marked the code as the input asset or when the native default was
        // applied; reaching the fixed-address fallback with isInputAssetCode false leaves it
        // false.
        interactor.isInputAssetCodePredefined = isInputAssetCode || inputAssetInited
        // True when a received code was given, when the given code was not an input asset, or when
        // the output was derived from the input.
        interactor.isOutputAssetCodePredefined = receivedAssetCode != null || !isInputAssetCode || outputAssetInited
    }

    /**
     * Chain changes are observed on an io thread and applied to the view on the main thread
     * through updateChain; errors go to errorHandler and the subscription is released on destroy.
     */
    private fun setupUpdatingChainEvents() {
        interactor
            .selectedChainEvents()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { chainInfo -> updateChain(chainInfo) },
                { errorHandler.proceed(it) },
            )
            .disposeOnDestroy()
    }

    /**
     * Restores the amount into the field of the current input mode before the base attach; with a
     * zero amount only the output shows "0". It then refreshes the chain header, logs the screen,
     * handles onboarding or focus in a coroutine and opens the form's subscriptions.
     */
    override fun onAttach(mvpView: V) {
        if (currentAmountValue.isNotZero()) {
            if (quantityInputMode == QuantityInputMode.INPUT) {
                mvpView.updateInputAmount(currentAmountValue)
                mvpView.toggleInputProgress(false)
            } else if (quantityInputMode == QuantityInputMode.OUTPUT) {
                mvpView.updateOutputAmount(currentAmountValue)
                mvpView.toggleOutputProgress(false)
            }
        } else {
            mvpView.updateOutputAmount("0")
        }
        super.onAttach(mvpView)
        updateChain(interactor.selectedChain, false)
        analyticsManager.trackOpenedScreen("Swap", null, interactor.address)

        // The onboarding check runs inside launch. The Solana onboarding takes precedence over
        // refocusing, and the keyboard reopens only if the amount field was focused at detach, on
        // the field that matches the current mode.
        launch {
            if (onboardingFeatureUseCases.shouldShowSolanaSwapOnboardingUseCase()) {
                mvpView.showSolanaOnboarding()
            } else if (isAmountFieldFocused) {
                if (quantityInputMode == QuantityInputMode.INPUT) {
                    mvpView.showKeyboardAndFocus()
                    mvpView.toggleInputProgress(false)
                } else {
                    mvpView.showKeyboardAndFocusOnOutputField()
                    mvpView.toggleOutputProgress(false)
                }
            }
        }
        subscribeToAccountChanges()
        subscribeToInputDataEvents()
        // The button pipeline emits only after swapState has a value, since swapState is the one
        // combined source without a start value.
        subscribeToButtonStates()
        loadInfo()
        // subscribeOnState wires state changes into the quote component before subscribeOnQuotes
        // starts the component and feeds its results back into swapState.
        subscribeOnState()
        subscribeOnQuotes()
        setUpQuickButtons()
    }

    /**
     * Merges quote component state into swapState after a 100 ms debounce. A quote error first
     * stops allowance updates and leaves the isInReview step, so neither stays active for the
     * failing state.
     */
    private fun subscribeOnQuotes() {
        // onCreated is called before observeState is subscribed; onDetach pairs it with onClear.
        quoteComponent.onCreated()
        quoteComponent
            .observeState()
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ quoteComponentState ->
                if (quoteComponentState.tradeErrorType != null) {
                    cancelUpdateAllowance()
                    hideReviewInfo()
                }
                reduceState { it.copy(swapQuoteComponentState = quoteComponentState) }
            }, { errorHandler.proceed(it) })
            .disposeOnDestroy()
    }

    /**
     * Picks the three quick-amount buttons from an experiment flag: the _30, _50 and _80 values
     * when the flag is on, otherwise _25, _50 and _75.
     */
    private fun setUpQuickButtons() {
        val quickAmounts =
            if (experimentsUseCases.areQuickAmountIncreasedInSwapFormUseCase()) {
                Triple(
                    KeyboardQuickAmount.QUICK_AMOUNT_30,
                    KeyboardQuickAmount.QUICK_AMOUNT_50,
                    KeyboardQuickAmount.QUICK_AMOUNT_80,
                )
            } else {
                Triple(
                    KeyboardQuickAmount.QUICK_AMOUNT_25,
                    KeyboardQuickAmount.QUICK_AMOUNT_50,
                    KeyboardQuickAmount.QUICK_AMOUNT_75,
                )
            }
        mvpView?.setUpQuickAmountListeners(
            quickAmounts.first,
            quickAmounts.second,
            quickAmounts.third,
        )
    }

    /**
     * Runs the base click handler except in one case: with an ExchangeAction button, a quote error
     * whose hint is TOP_UP_WALLET and a chain the interactor supports, addFunds opens instead. The
     * base handler is returned unchanged to the caller.
     */
    override fun exchangeButtonClicked(): () -> Unit {
        val default = super.exchangeButtonClicked()
        if (mExchangeButtonState is ExchangeButtonState.ExchangeAction) {
            val isInsufficientNativeBalance =
                state.currentQuote?.error?.hint == SwapErrorHint.TOP_UP_WALLET
            if (
                interactor.isChainSupported(interactor.selectedChain.evmIdLong) &&
                isInsufficientNativeBalance
            ) {
                addFunds()
            } else {
                default()
            }
        } else {
            default()
        }

        return default
    }

    /**
     * Derives the action button from the amount text, the approving flag, manual refresh events
     * and the swap state. startWith values let the first three emit at once, so the first button
     * arrives with the first debounced state. Each source is debounced on its own and the
     * combination again by 50 ms before ExchangeButtonStateMapper runs off the main thread; the
     * result is pushed into buttonStatesEvents, and the refresh value itself is ignored.
     */
    private fun subscribeToButtonStates() {
        Observable.combineLatest(
            quantitySubject
                .debounce(200, TimeUnit.MILLISECONDS)
                .startWith(interactor.currentOutput),
            approvingAssetPublisher
                .debounce(20, TimeUnit.MILLISECONDS)
                .startWith(false),
            refreshButtonStateEvents.startWith(None),
            swapState.debounce(50, TimeUnit.MILLISECONDS),
        ) { quantity: String, isApproveLoading: Boolean, _: Any, swapState: SwapState ->
            Triple(quantity, swapState, isApproveLoading)
        }
            .subscribeOn(Schedulers.io())
            .debounce(50, TimeUnit.MILLISECONDS)
            .map { (quantity, swapState, isApproveLoading) ->
                ExchangeButtonStateMapper.map(
                    input = quantity,
                    state = swapState,
                    isApproving = isApproveLoading,
                    account = interactor.account,
                    isNeedReauthenticate = interactor.isNeedReauthenticate,
                    isNeedAuthenticate = interactor.isNeedAuthenticate(),
                    resourceManager = resourceManager,
                    exchangeMode = exchangeMode,
                )
            }
            .doOnError { errorHandler.proceed(it) }
            .subscribe(buttonStatesEvents)
            .disposeOnDestroy()
    }

    /**
     * Builds the input pipeline: text is debounced, normalized and stored on the main thread, then
     * combined with asset and chain change signals so that either one resets the computed side and
     * requests quotes. Slippage changes are wired at the end.
     */
    private fun subscribeToInputDataEvents() {
        // The comma is replaced with a dot, so "1,5" becomes "1.5" before it is stored as
        // currentAmountValue.
        val quantityFormattedSubject =
            quantitySubject
                .subscribeOn(Schedulers.io())
                .debounce(100, TimeUnit.MILLISECONDS)
                .map { quantity -> quantity.replace(",", ".") }
                .observeOn(AndroidSchedulers.mainThread())
                .map { quantity ->
                    if (maxClicked) {
                        // After a max click the field is rewritten with the full balance, the
                        // cursor moves to the start and the mode returns to INPUT, as max sets the
                        // pay side; clearing maxClicked limits this to one pass per click.
                        maxClicked = false
                        mvpView?.updateInputAmount(currentAmountValue)
                        mvpView?.moveCursorToStart()
                        quantityInputMode = QuantityInputMode.INPUT
                    }
                    // Stored before updateInputCurrency, which reads currentAmountValue to
                    // recompute balance status and the fiat value.
                    currentAmountValue = quantity
                    updateInputCurrency(state)
                    quantity
                }
                .observeOn(Schedulers.io())
        // Relay of asset and chain change signals; it has no initial value, so the quantity
        // combination below gives it None as a start value.
        val feePaidTokenIsValidEvents = BehaviorRelay.create<Any>()

        // The asset stream starts with false and then filters false out, so only true values pass;
        // the chain stream starts with the current chain. Both clear allowance data, and skip(1)
        // drops the first combined value, which appears when the first asset change meets the
        // chain start value.
        Observable.combineLatest(
            interactor.observeAssetChangedEvents()
                .startWith(false)
                .filter { it }
                .doOnNext { tokenChanged -> if (tokenChanged) clearAllowance() },
            interactor.selectedChainEvents()
                .startWith(interactor.selectedChain)
                .doOnNext { clearAllowance() },
        ) { tokenChanged: Boolean, _: ChainInfo -> tokenChanged }
            .subscribeOn(Schedulers.io())
            .skip(1)
            .doOnError { errorHandler.proceed(it) }
            .subscribe {
                feePaidTokenIsValidEvents.accept(it)
            }.disposeOnDestroy()
        // Emits the formatted amount whenever it changes or a fee-token signal arrives. skip(1)
        // drops the first combined value, produced when the first formatted amount meets the None
        // start value; later values are debounced by 50 ms, then the view is reset and quotes
        // requested on the main thread.
        Observable.combineLatest(
            quantityFormattedSubject,
            feePaidTokenIsValidEvents.startWith(None),
        ) { inputString: String, _: Any -> inputString }
            .subscribeOn(Schedulers.io())
            .skip(1)
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { inputString ->
                resetOutputViewAndFetch(inputString)
            }
            .disposeOnDestroy()
        subscribeToSlippageChanges()
    }

    /**
     * Refetches when the configured slippage for the current chain differs, by equalsDelta, from
     * the slippage in the current swap input; with no swap input yet the change is ignored. The
     * quote component is told first, then the view is reset with the interactor's current amount.
     */
    private fun subscribeToSlippageChanges() {
        interactor.observeSlippageChange()
            .map {
                interactor.getSlippage(interactor.selectedChain.chainCode)
            }
            .toObservable()
            .map { slippage ->
                val swapInputEntity = state.swapInputEntity
                swapInputEntity != null && !swapInputEntity.slippage.equalsDelta(slippage)
            }
            .filter { it }
            .subscribeOn(Schedulers.io())
            .debounce(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                quoteComponent.handle(QuoteComponentAction.SlippageChanged)
                resetOutputViewAndFetch(interactor.currentOutput)
            }
            .disposeOnDestroy()
    }

    /**
     * Resets the side that will be computed: the output fields in INPUT mode, the input fields in
     * OUTPUT mode. Keyboard buttons are refreshed and quotes requested afterwards.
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

    /**
     * A non-zero amount puts the output into progress with "0" and an empty fiat value while
     * quotes load; a zero amount goes through setZeroOutput. A zero amount also clears the rate
     * option.
     */
    private fun resetOutputViews(quantity: String) {
        if (quantity.isNotZero()) {
            mvpView?.toggleOutputProgress(true)
            mvpView?.updateOutputAmount("0")
            mvpView?.updateOutputCurrency("", false)
        } else {
            setZeroOutput()
        }
        updateRateOption(quantity.isZero(), state)
    }

    /**
     * OUTPUT mode counterpart of resetOutputViews, where the pay amount is the value being
     * computed.
     */
    private fun resetInputViews(quantity: String) {
        if (quantity.isNotZero()) {
            mvpView?.toggleInputProgress(true)
            mvpView?.updateInputAmount("0")
            mvpView?.updateInputCurrency("")
        } else {
            setZeroOutput()
        }
        updateRateOption(quantity.isZero(), state)
    }

    /**
     * Drops approval state tied to the previous asset or chain: the approving flag goes false and
     * both allowance subscriptions are disposed.
     */
    private fun clearAllowance() {
        approvingAssetPublisher.accept(false)
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
    }

    /**
     * Opens the chain selector in trade mode; on selection the interactor switches chain and the
     * quote component receives a nonce of minus one.
     */
    override fun onSelectorChainClicked() {
        mvpView?.showChainSelector(
            interactor.address,
            interactor.selectedChain,
            null,
            ChainFilterMode.Trade,
            false,
            false,
        ) { chainInfo ->
            interactor.setSelectedChain(chainInfo)
            quoteComponent.handle(QuoteComponentAction.NonceChanged(BigInteger.ONE.negate()))
        }
    }

    /**
     * Records the amount field as focused unless isInReview is set, so the next attach does not
     * open the keyboard over that step. Allowance work stops and the quote component is cleared
     * before the base detach.
     */
    override fun onDetach() {
        isAmountFieldFocused = !state.isInReview
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
        quoteComponent.onClear()
        super.onDetach()
    }

    /**
     * Uses the pay asset's full balance, or zero when the balance is null, as the amount; nothing
     * happens until payment data with a pay asset is loaded. The balance line is marked
     * successful, maxClicked tells the input pipeline to rewrite the field and switch to INPUT
     * mode, and the text goes through onTexInputChange like typed input.
     */
    fun maxAmountClicked() {
        state.paymentReviewData?.payAsset?.let { payAsset ->
            val statusState = StatusState.Success
            updateBalanceInfo(
                payAsset.balance,
                resourceManager.getString(R.string.balance),
                statusState,
            )
            mvpView?.updateStatus(statusState)
            maxClicked = true
            val max = payAsset.balance ?: BigDecimal.ZERO
            interactor.currentOutput = max.formatExactly()
            currentAmountValue = max.formatExactly()
            onTexInputChange(currentAmountValue)
            showKeyboardButtons()
        }
    }

    fun onTexInputChange(inputText: String) {
        quantitySubject.accept(inputText)
    }

    /**
     * Marks the form successful, shows the quote amounts and triggers a new button state through
     * refreshButtonStateEvents.
     */
    private fun updateToSuccessState(swapState: SwapState) {
        mStatusState = StatusState.Success
        updateAssetsValues(swapState)
        refreshButtonStateEvents.accept(None)
        mvpView?.updateStatus(mStatusState)
    }

    /**
     * In INPUT mode the quote fills the receive side; in OUTPUT mode it fills the pay side.
     */
    private fun updateAssetsValues(swapState: SwapState) {
        if (quantityInputMode == QuantityInputMode.INPUT) {
            updateReceivedAssetValues(swapState)
        } else {
            updateSendAssetValues(swapState)
        }
    }

    /**
     * Does nothing when the state has no error. Errors from the quote component are reported to
     * analytics and reset the computed side; other errors keep the computed values only when they
     * allow output info. The error itself is shown last through setError.
     */
    private fun handleTradeError(swapState: SwapState) {
        val tradeError =
            swapState.error()
                ?: return

        if (swapState.swapQuoteComponentState.tradeErrorType != null) {
            sendTradeFormError("Trade form error")
        }
        if (tradeError.showOutputInfo && swapState.swapQuoteComponentState.tradeErrorType == null) {
            updateAssetsValues(swapState)
        } else {
            setReceivedAssetValuesToInitial()
        }

        setError(tradeError)
    }

    /**
     * Shows the quote's output quantity and its fiat and price-impact line, then stops the output
     * spinner.
     */
    private fun updateReceivedAssetValues(swapState: SwapState) {
        mvpView?.updateOutputAmount(
            swapState.outputQuantity,
        )
        updateOutputCurrency(
            swapState,
            swapState.outputValue,
        )
        mvpView?.toggleOutputProgress(false)
    }

    /**
     * OUTPUT mode counterpart: the quote's input quantity and its fiat value go to the pay field,
     * the receive side gets its price-impact line, and the input spinner stops.
     */
    private fun updateSendAssetValues(swapState: SwapState) {
        mvpView?.updateInputAmount(
            swapState.inputQuantity,
        )
        mvpView?.updateInputCurrency(
            swapState.paymentReviewData?.exchangeInputQuantityInCurrency(
                swapState.inputQuantity,
            ) ?: "",
        )
        updateOutputCurrency(
            swapState,
            swapState.outputValue,
        )
        mvpView?.toggleInputProgress(false)
    }

    /**
     * Updates the chain header and asks the interactor to notify slippage subscribers, which lets
     * subscribeToSlippageChanges compare the new chain's slippage with the current swap input.
     */
    internal fun updateChain(
        newlySelectedChain: ChainInfo,
        clearTransaction: Boolean = true,
    ) {
        mvpView?.updateChain(
            name = newlySelectedChain.name,
            iconURL = newlySelectedChain.iconURL,
        )
        interactor.notifySlippageSubscribersAboutChainChange()
    }

    /**
     * Focusing the amount field clears isInReview and shows the keyboard buttons; losing focus
     * hides them.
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
     * Acts only when the button is in the Approve state and the swap input has an amount. The
     * amount is parsed as a double and converted to wei with the input token decimals before the
     * approve flow opens, and the status checker then starts watching the approval.
     */
    override fun approveClicked() {
        val approveState = mExchangeButtonState as? ExchangeButtonState.Approve ?: return
        if (state.swapInputEntity?.inputAmount != null) {
            mvpView?.approveClicked(
                interactor.inputToken,
                interactor.address,
                approveState.transaction,
                state.swapInputEntity?.inputAmount?.toDoubleOrNull()
                    ?.toWei(interactor.inputDecimals)
                    .toString(),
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
     * Replaces any previous checker. While the interactor reports the input token as approving, or
     * the local approving flag is still true, allowance is observed again with forceUpdate from
     * the current quote's approve transaction; once both are false the flag resets and the checker
     * disposes itself.
     */
    private fun checkAllowanceStatus() {
        cancelAllowanceStatusChecker()
        checkerAllowanceStatus =
            interactor.isAssetApproving(interactor.inputToken)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isApproving ->
                    if (isApproving || approvingAssetPublisher.value == true) {
                        state.currentQuote?.transactionApprove?.let { txn ->

                            if (txn is RawEthTransactionData) {
                                updateAllowance(txn, true)
                            }
                        }
                    } else {
                        approvingAssetPublisher.accept(false)
                        cancelAllowanceStatusChecker()
                    }
                }, {
                    errorHandler.proceed(it)
                })
    }

    /**
     * Stores the parsed amount on the interactor and passes it to the quote component; its
     * resulting state returns through subscribeOnQuotes.
     */
    private fun fetchData() {
        interactor.currentOutput = currentAmountValue.parseDoubleOrNull()
        quoteComponent.handle(
            QuoteComponentAction.InputAmountChanged(
                interactor.currentOutput,
            ),
        )
    }

    /**
     * Extends the base zero handling by resetting the computed side of the form.
     */
    override fun setZeroOutput() {
        super.setZeroOutput()
        setReceivedAssetValuesToInitial()
    }

    /**
     * The computed side depends on the mode: the receive fields in INPUT mode, the pay fields in
     * OUTPUT mode. Both get "0", an empty fiat value and no spinner.
     */
    private fun setReceivedAssetValuesToInitial() {
        if (quantityInputMode == QuantityInputMode.INPUT) {
            mvpView?.updateOutputAmount("0")
            mvpView?.updateOutputCurrency("", false)
            mvpView?.toggleOutputProgress(false)
        } else {
            mvpView?.updateInputAmount("0")
            mvpView?.updateInputCurrency("")
            mvpView?.toggleInputProgress(false)
        }
    }

    /**
     * Refreshes the avatar and, with a non-empty address, the wallet provider, then starts the
     * payment data subscription.
     */
    private fun loadInfo() {
        mvpView?.loadIcon(account?.toAvatarDtoUi())
        if (interactor.address.isNotEmpty()) {
            mvpView?.updateAccountProvider(interactor.account?.provider ?: "")
        }
        setupBasicInfo()
    }

    /**
     * Streams payment data for the current input mode, and distinctUntilChanged skips equal
     * results. PayWithData means both assets are loaded; any other value shows placeholders. A
     * stream error is sent to analytics and shown as a general error with the message passed on by
     * errorHandler.
     */
    private fun setupBasicInfo() {
        interactor
            .observePaymentData(quantityInputModeEvents.toFlowable(BackpressureStrategy.LATEST))
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ paymentState ->
                when (paymentState) {
                    is PayWithData -> handleLoadedAssetsState(paymentState)
                    else -> handleEmptyAssetsState()
                }
            }, { error ->
                sendTradeFormError()
                errorHandler.proceed(error) { message ->
                    setError(TradeErrorType.GeneralError(message))
                }
            }).connect()
    }

    /**
     * Sends an error event built from the current state; without a swap input or a current quote
     * nothing is sent. Missing gas, fee and minimum output values are reported as zero.
     */
    private fun sendTradeFormError(errorId: String = "Trade form error") {
        val currentState = state
        val data = currentState.paymentReviewData
        val inputDalledorEntity = currentState.swapInputEntity ?: return
        val quote = currentState.currentQuote ?: return

        if (data != null && inputDalledorEntity != null && quote != null) {
            val balanceChanges =
                SwapStateMappingExtensions.getTransactionChanges(
                    data.sentAsset,
                    data.receiveAsset,
                    currentState.swapInputEntity!!,
                    currentState.currentQuote!!,
                )
            val accountNameProvider = interactor.account.getAnalyticNameProvider()
            quote.let {
                val rawEthTransactionData =
                    state.currentQuote?.transactionSwap as? RawEthTransactionData
                val information =
                    AnalyticsExchangeInformation.BUILDER.buildForPaymentReviewData(
                        state.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                        rawEthTransactionData?.gasLong ?: 0L,
                        data.selectedChain,
                        state.currentQuote?.networkFeeSwapEntity?.amount?.value ?: 0.0,
                        state.dalledorFeeFiat,
                        balanceChanges,
                        interactor.address,
                        accountNameProvider,
                        exchangeMode,
                        quote.protocolFeeEntity?.percentage ?: 0.0,
                        null,
                        currentState.isVeryRisky(),
                        state.isRisky(),
                        errorId,
                        quote.contractMetadata.name,
                        quote.minimumOutputAmount.quantity.toDoubleOrNull() ?: 0.0,
                    )

                sendError(information)
            }
        }
    }

    /**
     * Clears payment data from the state and shows the progress message on both asset labels with
     * an empty balance line.
     */
    private fun handleEmptyAssetsState() {
        reduceState { it.copy(paymentReviewData = null) }
        mvpView?.updateToolbarAssetTitle("", false)
        mvpView?.updatePayAsset(
            resourceManager.getString(R.string.progress_message),
        )
        mvpView?.updateOutputAsset(
            resourceManager.getString(R.string.progress_message),
        )

        updateBalanceInfo("")
    }

    /**
     * Compares with the previous payment data before it is replaced: a different sent asset id or
     * chain code counts as a new input token. The namespace check also runs before the
     * replacement, as it reads the previous account address.
     */
    private fun handleLoadedAssetsState(paymentState: PayWithData) {
        val currentInputToken: Boolean =
            paymentState.sentAsset.id != state.paymentReviewData?.sentAsset?.id ||
                paymentState.selectedChain.chainCode != state.paymentReviewData?.selectedChain?.chainCode
        resetDataIfNamespaceDiff(paymentState)
        reduceState { it.copy(paymentReviewData = paymentState) }
        // Only a new input token refreshes the approval progress view; an unchanged token keeps
        // its progress.
        if (currentInputToken) {
            invalidateApproveProgressView(paymentState)
        }
    }

    /**
     * Switches chain when the namespace of the account address differs from the previous one. On
     * the first load there is no previous address, so the previous namespace is null and the new
     * one counts as a change. The chain becomes the last one this address used for swaps, or the
     * namespace's default chain.
     */
    private fun resetDataIfNamespaceDiff(payWithData: PayWithData) {
        val previousAddress =
            state.paymentReviewData?.accountAddress

        val previousNamespace: ChainNamespace? =
            previousAddress?.let { AddressUtil.chainNamespace(it) }

        val newNamespace = AddressUtil.chainNamespace(payWithData.accountAddress)

        val isNamespaceChanged = previousNamespace != newNamespace
        if (isNamespaceChanged) {
            val chainForIdentity = ChainInfo.defaultChainForNamespace(newNamespace)

            interactor.setSelectedChain(
                chainUseCaseProvider.getLastUsedChainForTransactingUseCase.invoke(
                    payWithData.accountAddress,
                    ExchangeMode.Swap.value,
                ) ?: chainForIdentity,
            )
        }
    }

    private fun invalidateApproveProgressView(payWithData: PayWithData) {
        // Key is the token address on the current chain followed by the chain slug, the same
        // format updateAllowance uses; the slug must be non-null.
        val key = payWithData.sentAsset.addressFor(interactor.selectedChain.chainSlug!!) + interactor.selectedChain.chainSlug
        // A stored FirstStep is shown as Hidden when the input token changes, other stored states
        // are shown as they are, and a missing entry means Hidden.
        val progressState =
            if (approveProgressStates[key] ==
                ApproveProgressState.FirstStep
            ) {
                ApproveProgressState.Hidden
            } else {
                approveProgressStates[key] ?: ApproveProgressState.Hidden
            }
        mvpView?.updateApproveProgressState(progressState)
    }

    /**
     * Renders each distinct state that has payment data on the main thread; distinctUntilChanged
     * relies on SwapState equality. The quote component wiring is set up before this subscription
     * and the form-filled analytics after it.
     */
    private fun subscribeOnState() {
        updateQuoteComponentOnChange()
        swapState
            .subscribeOn(Schedulers.io())
            .filter { it.paymentReviewData != null }
            .distinctUntilChanged()
            .publish {
                it.observeOn(AndroidSchedulers.mainThread())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.updateUIState(it) }, { errorHandler.proceed(it) })
            .disposeOnDestroy()

        subscribeOnSendExchangeFormFilledEvent()
    }

    /**
     * Renders one state in a set order: token labels and balance status, trade amounts, the rate
     * option, approval progress, the price warning and then the fee rows. updateRateOption has to
     * run before mapData so the rows include the newly built rate option.
     */
    internal fun updateUIState(state: SwapState) {
        updateTokenInfo(state)
        updateTradeView(state)
        updateRateOption(state.isSentQuantityZero(), state)
        // Approval is checked only while isInReview is set and quotes have finished loading.
        if (state.isInReview &&
            !state.swapQuoteComponentState.isLoadingQuotes
        ) {
            val paymentReviewData = state.paymentReviewData
            // With an unapproved pay asset and enough funds, allowance is observed for the quote's
            // approve transaction when it is a raw EVM transaction; otherwise progress is hidden
            // and observation stops.
            if (!state.isPayAssetApproved() &&
                paymentReviewData != null &&
                paymentReviewData.isSufficientFunds(state.inputQuantity)
            ) {
                state.currentQuote?.transactionApprove?.let { txn ->
                    if (txn is RawEthTransactionData) {
                        updateAllowance(txn, false)
                    }
                }
            } else {
                mvpView?.updateApproveProgressState(ApproveProgressState.Hidden)
                cancelUpdateAllowance()
            }
        }
        // The price warning appears only while isInReview is set, after loading, for a very risky
        // price impact; other states hide it.
        if (state.isInReview && state.isVeryRisky() &&
            !state.swapQuoteComponentState.isLoadingQuotes
        ) {
            mvpView?.showPriceWarning(
                state.priceImpactFormatted,
                show = true,
            )
        } else {
            mvpView?.showPriceWarning(null, show = false)
        }

        mvpView?.updateItems(mapData(state))
    }

    /**
     * Sends the form-filled analytics for each distinct state with payment data; work stays on the
     * io scheduler and only errors are handled.
     */
    private fun subscribeOnSendExchangeFormFilledEvent() {
        swapState
            .subscribeOn(Schedulers.io())
            .filter { it.paymentReviewData != null }
            .distinctUntilChanged()
            .doOnNext {
                sendExchangeFormFilledEvent(it)
            }
            .subscribe({ }, { errorHandler.proceed(it) })
            .disposeOnDestroy()
    }

    /**
     * Turns states with payment data into SwapInputDataChanged actions for the quote component,
     * carrying chain, account address, current amount and both asset ids. distinctUntilChanged
     * passes an action only when it differs from the previous one by equals, and handling runs on
     * the single scheduler.
     */
    private fun updateQuoteComponentOnChange() {
        swapState
            .filter { it.paymentReviewData != null }
            .map {
                val paymentReviewData = requireNotNull(it.paymentReviewData)
                QuoteComponentAction.SwapInputDataChanged(
                    paymentReviewData.selectedChain.chainCode,
                    paymentReviewData.accountAddress,
                    interactor.currentOutput,
                    paymentReviewData.sentAsset.id,
                    paymentReviewData.receiveAsset.id,
                    null,
                    null,
                )
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.single())
            .map { quoteComponent.handle(it) }
            .subscribe({ }, { errorHandler.proceed(it) })
            .disposeOnDestroy()
    }

    /**
     * State changes go through here: the transform receives the current state, or a default one
     * before the first emission, and its result is emitted to the subscribers of swapState.
     */
    private fun reduceState(onState: (SwapState) -> SwapState) {
        swapState.accept(onState(state))
    }

    /**
     * Reports the filled form once per distinct amount, asset pair and contract. It needs payment
     * data, a quote and a swap input; it cancels the previous pending report, requests full info
     * for assets not cached yet and waits for both assets' info, whose market cap and fully
     * diluted valuation go into the event.
     */
    internal fun sendExchangeFormFilledEvent(swapState: SwapState) {
        val paymentReviewData =
            swapState.paymentReviewData ?: return
        val currentQuote =
            swapState.currentQuote
                ?: return
        val swapInputDalledorEntity =
            swapState.swapInputEntity ?: return
        sendExchangeFormAnalyticsJob?.safeDispose()
        if (interactor.getAssetFullInfo(paymentReviewData.sentAsset.id) == null) {
            interactor.fetchAssetFullInfo(paymentReviewData.sentAsset.id)
        }
        if (interactor.getAssetFullInfo(paymentReviewData.receiveAsset.id) == null) {
            interactor.fetchAssetFullInfo(paymentReviewData.receiveAsset.id)
        }
        sendExchangeFormAnalyticsJob =
            Flowable.combineLatest(
                interactor.observeAssetFullInfo(paymentReviewData.sentAsset.id),
                interactor.observeAssetFullInfo(paymentReviewData.receiveAsset.id),
                BiFunction { sentAsset: Optional<AssetInfo>, receivedAsset: Optional<AssetInfo>
                    ->
                    Pair(sentAsset.toNullable(), receivedAsset.toNullable())
                },
            ).subscribeOn(Schedulers.io())
                .subscribe { (sentAsset, receivedAsset) ->
                    val accountType = interactor.account?.mobileProvider?.analyticsName ?: ""
                    // The amount is read from the live state when the info arrives, not from the
                    // state passed in.
                    val currentAmountValue = state.swapInputEntity?.inputAmount ?: "0"
                    val fullInfo =
                        Quadruple(
                            currentAmountValue,
                            paymentReviewData.sentAsset.id,
                            paymentReviewData.receiveAsset.id,
                            currentQuote.contractMetadata.name,
                        )
                    // The same form parameters are reported only once
                    if (fullInfo.first == latestParamsUsedInTheContextOfTradeFormFilledEvent?.first &&
                        fullInfo.second == latestParamsUsedInTheContextOfTradeFormFilledEvent?.second &&
                        fullInfo.third == latestParamsUsedInTheContextOfTradeFormFilledEvent?.third &&
                        fullInfo.fourth == latestParamsUsedInTheContextOfTradeFormFilledEvent?.fourth
                    ) {
                        // Example: the user types 1 and a quote from one contract is reported; a
                        // later state with only a new gas price has the same four values and
                        // returns here without a new event.
                        return@subscribe
                    }
                    val rawEthTransactionData =
                        swapState.currentQuote?.transactionSwap as? RawEthTransactionData
                    val value =
                        rawEthTransactionData?.gasLong ?: 0L
                    val information =
                        ExchangeTradeFormFilledInformation.buildForPaymentReviewData(
                            swapState.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                            value,
                            paymentReviewData.selectedChain,
                            currentQuote.networkFeeSwapEntity?.amount?.value ?: 0.0,
                            swapState.dalledorFeeFiat,
                            SwapStateMappingExtensions.getTransactionChanges(
                                paymentReviewData.sentAsset,
                                paymentReviewData.receiveAsset,
                                swapInputDalledorEntity,
                                currentQuote,
                            ),
                            interactor.address,
                            accountType,
                            exchangeMode,
                            currentQuote.protocolFeeEntity?.percentage ?: 0.0,
                            paymentReviewData.slippage,
                            swapState.isVeryRisky(),
                            swapState.isRisky(),
                            receivedAsset?.marketCap,
                            sentAsset?.marketCap,
                            receivedAsset?.additionalAssetInfo?.fullyDilutedValuation,
                            sentAsset?.additionalAssetInfo?.fullyDilutedValuation,
                            currentQuote.contractMetadata.name,
                            currentQuote.minimumOutputAmount.quantity.toDoubleOrNull() ?: 0.0,
                            currentQuote.error == null,
                            currentQuote.transactionApprove == null,
                        )
                    // The key is stored just before tracking, so the next identical form is
                    // skipped.
                    latestParamsUsedInTheContextOfTradeFormFilledEvent = fullInfo
                    analyticsManager.trackExchangeTradeFormFilledEvent(
                        exchangeTradeFormFilledInformation = information.toHashMap(),
                    )
                }
    }

    /**
     * Clears the rate option when the amount is zero or when an error does not allow output info.
     * With no error, or an error whose showOutputInfo is true, the option is built instead; its
     * tooltip and click actions capture this state and use its values when tapped later.
     */
    private fun updateRateOption(
        isSentQuantityZero: Boolean,
        state: SwapState,
    ) {
        if (isSentQuantityZero || (
                (
                    state.error()?.showOutputInfo
                        ?: false
                ).not() &&
                    state.error() !=
                    null
            )
        ) {
            latestOption = null

            mvpView?.updateItems(mutableListOf())
        } else {
            // Whether the question icon shows depends on an experiment flag; tapping it opens the
            // rate sheet with premium flags and the formatted fee and logs a button event.
            latestOption =
                reviewOptionMapper.mapToRateOption(
                    quoteState = state.swapQuoteComponentState,
                    resourceManager = resourceManager,
                    showQuotesWarning = state.swapQuoteComponentState.showsQuoteWarning(),
                    isQuestionVisible = experimentsUseCases.isDalledorFeeRevampEnabledUseCase(),
                    questionAction = {
                        mvpView?.showRateBottomSheet(
                            isPremium = state.paymentReviewData?.isPremium ?: false,
                            isLifetimePremium = state.paymentReviewData?.isLifetimePremium ?: false,
                            isFree = state.isFree,
                            dalledorFee =
                                state.currentQuote.dalledorFeeFormatted,
                        )
                        val accountNameProvider = interactor.account?.mobileProvider?.analyticsName ?: ""
                        analyticsManager.trackMetabaseEvent(
                            ButtonPressedMetabaseEvent(
                                interactor.address,
                                accountNameProvider,
                                "Swap",
                                "Rate Tooltip",
                                ButtonPressedMetabaseEvent.ButtonType.GENERAL,
                            ),
                        )
                    },
                    clickAction = {
                        navigateToQuoteSelection(state)
                    },
                )

            mvpView?.updateItems(mapData(state))
        }
    }

    /**
     * Opens quote selection only when the quote component has a swap input; the selected quote id,
     * fee text and premium flags are passed with the screen.
     */
    private fun navigateToQuoteSelection(swapState: SwapState) {
        val paymentReviewData =
            swapState.swapQuoteComponentState.swapInputEntity ?: return
        router.navigateTo(
            ExchangeScreensImpl.TrxQuoteSelectionScreen(
                assetCode = interactor.outputToken,
                swapInputEntity = paymentReviewData,
                selectedChainCode = interactor.selectedChain.chainCode,
                dalledorFee =
                    swapState.currentQuote?.dalledorFeeFormatted ?: "",
                isFree = swapState.isFree,
                isPremium = swapState.paymentReviewData?.isPremium ?: false,
                isLifetimePremium = swapState.paymentReviewData?.isLifetimePremium
                    ?: false,
                selectedQuoteId = swapState.swapQuoteComponentState.selectedQuoteId,
            ),
        )
    }

    /**
     * With isInReview false, updateUIState skips the approval check and hides the price warning.
     */
    private fun hideReviewInfo() {
        reduceState { it.copy(isInReview = false) }
    }

    /**
     * Builds the fee and review rows. The swap transaction is read as a raw EVM transaction and is
     * null for any other type, so custom data then counts as absent. Custom data together with an
     * approve transaction sets one flag, and a paymaster-capable chain with no custom data sets
     * noNeedPayFeePaymaster.
     */
    private fun mapData(state: SwapState): List<ReviewTrxModelUI> {
        val quote = state.currentQuote
        val hasApproveTrx = quote?.transactionApprove != null
        val trxSwap = quote?.transactionSwap as? RawEthTransactionData?
        val hasCustomTrx = trxSwap?.customTrxData != null
        val noNeedPayFeePaymaster =
            interactor.selectedChain.supportsPaymaster &&
                (trxSwap?.customTrxData == null)
        return reviewOptionMapper.mapToFeeItems(
            state,
            state.isInReview,
            latestOption,
            experimentsUseCases.isDalledorFeeRevampEnabledUseCase(),
            quote?.networkFeeSwapEntity?.free == true,
            hasCustomTrx && hasApproveTrx,
            false,
            noNeedPayFeePaymaster,
            ::approveClicked,
            ::showOptionInfo,
            {
                mvpView?.showEditSlippageBottomSheet(interactor.selectedChain.chainCode)
            },
            { nonce, nodeNonce ->
                mvpView?.showEditCustomNonceBottomSheet(
                    nonce,
                    nodeNonce,
                )
            },
            {
                showNetworkFeeIfPossible(state)
            },
            { url ->
                router.navigateTo(appScreens.BrowserExploreScreen(url))
            },
        )
    }

    /**
     * Works only for a raw EVM swap transaction on a chain with an EVM id; the transaction is
     * encoded for that id and passed with its gas limit and the extra estimate the gas price
     * entity computes from the encoded data.
     */
    private fun showNetworkFeeIfPossible(state: SwapState) {
        if (state.currentQuote?.transactionSwap !is RawEthTransactionData) return
        val rawEthTransactionData =
            state.currentQuote?.transactionSwap as? RawEthTransactionData
        val gasLimit = rawEthTransactionData?.gasLong
        val evmId = state.paymentReviewData?.selectedChain?.evmIdLong ?: return
        val encoded = rawEthTransactionData?.encodeTransaction(evmId) ?: ""

        val gasPriceEntity = state.swapQuoteComponentState.gasPriceEntity
        adjustGasPriceSettingClicked(
            gasLimit,
            gasPriceEntity?.calculateAdditionalEstValue(encoded),
            encoded,
        )
    }

    /**
     * The button is recomputed only when it was asking to connect a wallet and authentication is
     * no longer needed.
     */
    override fun onReauthenticated() {
        if (!interactor.isNeedAuthenticate() &&
            mExchangeButtonState is ExchangeButtonState.ConnectWallet
        ) {
            refreshButtonStateEvents.accept(None)
        }
    }

    /**
     * Logs the press, hides the keyboard and keyboard buttons, sets isInReview and lets the quote
     * component update the rate on its own.
     */
    override fun reviewClicked(providerTitle: String) {
        super.reviewClicked(providerTitle)
        analyticsManager.trackEventWithPreviousScreen(
            "Transaction: Pressed review",
            interactor.address,
            providerTitle,
            null,
        )
        mvpView?.hideKeyboard()
        mvpView?.hideKeyboardButtons()
        reduceState { it.copy(isInReview = true) }
        quoteComponent.handle(QuoteComponentAction.CanUpdateRateAutomatically(true))
    }

    /**
     * title is a string resource id; when the mapper returns no tooltip for it nothing is shown.
     */
    fun showOptionInfo(title: Int) {
        reviewOptionMapper.mapToTooltipInfo(
            title,
            exchangeMode,
        )?.let { (titleTooltip, description, icon) ->
            mvpView?.showInfo(
                titleTooltip,
                description,
                icon,
            )
        }
    }

    /**
     * The edited nonce goes straight to the quote component.
     */
    override fun onCustomNonceChanged(nonce: BigInteger) {
        quoteComponent.handle(QuoteComponentAction.NonceChanged(nonce))
    }

    /**
     * Starts signing only for a state valid for signing with a current quote. A blank provider
     * title, a missing swap transaction or an empty address shows a general error instead. The
     * request carries metadata with the contract's icon and name and the received asset and
     * amount, plus gas price, sent asset and input amount; the confirmation callback continues in
     * navigateToSendTransactionScreen.
     */
    override fun signTransactionClicked(providerTitle: String) {
        if (state.isValidForSigning().not()) return

        val quote = state.currentQuote ?: return

        if (providerTitle.isBlank() ||
            quote.transactionSwap == null ||
            interactor.address.isEmpty()
        ) {
            setError(TradeErrorType.GeneralError("Error, you're not authorized"))
            return
        }

        val selectedChain = state.paymentReviewData?.selectedChain ?: return
        val metadata =
            TransactionMetadata(
                "",
                null,
                "",
                false,
                false,
                true,
                quote.contractMetadata.iconUrl,
                quote.contractMetadata.name,
                state.paymentReviewData?.asset?.name,
                state.paymentReviewData?.asset?.iconUrl,
                quote.outputAmount.quantity,
                quote.outputAmount.value,
                state.paymentReviewData?.asset?.symbol,
            )
        // Requires interactor.account to be non-null, in addition to the address check above.
        val signData =
            DAppActionRequestEventMapper.map(
                requireNotNull(quote.transactionSwap),
                state.swapQuoteComponentState.gasPriceEntity,
                state.paymentReviewData?.sentAsset?.mapToAsset(),
                state.swapInputEntity?.inputAmount,
                selectedChain,
                interactor.account!!,
                transactionMetadata = metadata,
            )
        mvpView?.showConfirmationDialog(signData) { event, actionType, historyActionJson ->
            navigateToSendTransactionScreen(providerTitle, actionType, historyActionJson, event)
        }
    }

    /**
     * Sets a share of the pay asset balance, zero when unknown, through the same input pipeline as
     * typing and also writes it to the field directly; the button's percentage is logged.
     */
    fun onQuickAmountClicked(amount: KeyboardQuickAmount) {
        val balance = state.paymentReviewData?.payAsset?.balance ?: BigDecimal.ZERO
        val amountToUpdate = amount.calculateAmount(balance)
        onTexInputChange(amountToUpdate)
        mvpView?.updateInputAmount(amountToUpdate)
        mvpView?.moveCursorToStart()
        analyticsManager.trackMetabaseEvent(
            ButtonPressedMetabaseEvent(
                interactor.address,
                interactor.account.getAnalyticNameProvider(),
                "Swap",
                amount.percentage,
                ButtonPressedMetabaseEvent.ButtonType.GENERAL,
            ),
        )
    }

    /**
     * Continues after confirmation. Without quote, swap input or payment data it returns silently.
     * The wallet press is logged before the checks below, so it is also logged when a blank
     * provider, a missing swap transaction or a non-transaction event leads to the general error.
     * Otherwise it builds the analytics info and opens the send-transaction screen.
     */
    private fun navigateToSendTransactionScreen(
        providerTitle: String,
        actionType: String,
        historyActionJson: String?,
        event: DappActionEvent,
    ) {
        val transactionEvent = event as? DappActionEvent.DappTransactionEvent
        val currentState = state
        val currentQuote = currentState.currentQuote ?: return
        val swapInputEntity = currentState.swapInputEntity ?: return
        val paymentReviewData = currentState.paymentReviewData ?: return
        val transactionChanges =
            SwapStateMappingExtensions.getTransactionChanges(
                paymentReviewData.sentAsset,
                paymentReviewData.receiveAsset,
                swapInputEntity,
                currentQuote,
            )

        // Transaction changes are serialized once here and passed as JSON, or as an empty string
        // when serialization returns null.
        val transactionChangesJson = TransactionChangeLegacy.toJson(transactionChanges)
        analyticsManager.trackEventWithPreviousScreen(
            String.format("Transaction: Pressed %s with Wallet", exchangeMode.analyticType),
            interactor.address,
            providerTitle,
            null,
        )
        if (providerTitle.isBlank() ||
            currentQuote.transactionSwap == null ||
            transactionEvent == null
        ) {
            setError(TradeErrorType.GeneralError("Error, you're not authorized"))
            return
        }

        val rawEthTransactionData = transactionEvent.transaction as? RawEthTransactionData
        val information =
            AnalyticsExchangeInformation.BUILDER.buildForPaymentReviewData(
                currentState.swapQuoteComponentState.gasPriceEntity?.minFee ?: 0L,
                rawEthTransactionData?.gasLong ?: 0L,
                paymentReviewData.selectedChain,
                currentQuote.networkFeeSwapEntity?.amount?.value ?: 0.0,
                currentState.dalledorFeeFiat,
                transactionChanges,
                interactor.address,
                providerTitle,
                exchangeMode,
                currentQuote.protocolFeeEntity?.percentage ?: 0.0,
                actionType,
                currentState.isVeryRisky(),
                currentState.isRisky(),
                contractName = currentQuote.contractMetadata.name,
                outputAmount = currentQuote.minimumOutputAmount.quantity.toDoubleOrNull() ?: 0.0,
            )
        // Arguments are positional; the selected chain code is followed by unknownChainCode, and
        // the pay symbol falls back to the unknown label when empty.
        showSendTransaction(
            transactionEvent.transactionJson(),
            transactionEvent.typedData,
            exchangeMode,
            currentState.exchangeInputQuantity,
            currentState.priceImpact,
            transactionChangesJson ?: "",
            interactor.address,
            information,
            paymentReviewData.selectedChain.chainCode,
            unknownChainCode,
            null,
            false,
            null,
            null,
            historyActionJson,
            AssetImageData(
                paymentReviewData.sentAsset.iconUrl,
                false,
                paymentReviewData.paySymbol.takeIf { it.isNotEmpty() } ?: resourceManager.getString(
                    R.string.unknown,
                ),
                null,
            ),
            AssetImageData(
                paymentReviewData.receiveAsset.iconUrl,
                false,
                paymentReviewData.receiveAsset.symbol,
                null,
            ),
            null,
        )
    }

    /**
     * After reauthentication the allowance for the current approve transaction is evaluated again
     * without forcing, then account info and payment data are reloaded.
     */
    override fun doOnReauthenticate(it: AddressName) {
        super.doOnReauthenticate(it)
        state.currentQuote?.transactionApprove?.let { txn ->
            if (txn is RawEthTransactionData) {
                updateAllowance(txn, false)
            }
        }
        loadInfo()
    }

    /**
     * Observes approval for the spender in a raw approve transaction. A parse failure or a null
     * spender ends the call, and an equal spender, asset, chain and address skip resubscribing
     * unless forced or an approval is pending. Each status updates the stored progress step, the
     * approving flag, the payment data and the view.
     */
    private fun updateAllowance(
        transactionData: RawEthTransactionData,
        forceUpdate: Boolean = false,
    ) {
        // nullOnThrow turns a parsing exception into null, so a transaction that cannot be parsed
        // ends the call here.
        val (spender, _) =
            nullOnThrow(func = TokenSpenderParser(transactionData)) ?: return
        tokenSpender = spender ?: return
        val fullInfoData =
            AllowanceInfoData(
                spender,
                state.paymentReviewData!!.sentAsset.id,
                interactor.selectedChain.chainCode,
                interactor.address,
            )
        if (fullInfoData != cashedAllowanceInfoData ||
            forceUpdate ||
            approvingAssetPublisher.value == true
        ) {
            cashedAllowanceInfoData = fullInfoData
        } else {
            return
        }
        cancelUpdateAllowance()
        updatingAllowance =
            interactor
                .observeAllowanceStatus(
                    spender,
                    state.paymentReviewData!!.sentAsset,
                    chainInfo = interactor.selectedChain,
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinctUntilChanged()
                .subscribe({
                    val (status, entity) = it
                    val tokenAddress = entity.addressFor(interactor.selectedChain.chainSlug!!)
                    // Progress states are kept per token address and chain
                    val key = tokenAddress + interactor.selectedChain.chainSlug
                    if (!approveProgressStates.containsKey(key)) {
                        approveProgressStates[key] = ApproveProgressState.Hidden
                    }
                    // Mapping: authentication needed gives Hidden; Pending gives SecondStep;
                    // NotApproved on a non-native token gives FirstStep; other cases give Hidden.
                    // Example: NotApproved for the native token gives Hidden.
                    approveProgressStates[key] =
                        if (interactor.isNeedAuthenticate()) {
                            ApproveProgressState.Hidden
                        } else if (status == ApprovalStatus.Pending) {
                            ApproveProgressState.SecondStep
                        } else if (status == ApprovalStatus.NotApproved &&
                            !interactor.selectedChain.isNativeToken(entity.id)
                        ) {
                            ApproveProgressState.FirstStep
                        } else {
                            ApproveProgressState.Hidden
                        }
                    approvingAssetPublisher.accept(status == ApprovalStatus.Pending)
                    // Approved means neither NotApproved nor Pending while authenticated; it asks
                    // the quote component to refresh quotes.
                    val isApproved = status != ApprovalStatus.NotApproved && status != ApprovalStatus.Pending && !interactor.isNeedAuthenticate()
                    if (isApproved) {
                        quoteComponent.handle(QuoteComponentAction.ForceUpdateQuotes)
                    }
                    val paymentReviewData = state.paymentReviewData
                    paymentReviewData?.isPayAssetApproved(isApproved)
                    reduceState { current -> current.copy(paymentReviewData = paymentReviewData) }
                    if (isApproved) {
                        quoteComponent.handle(QuoteComponentAction.ForceUpdateQuotes)
                    }

                    // The approve info uses the current amount in wei with input decimals and
                    // requires the chain to have an EVM id.
                    mvpView?.updateApproveInfo(
                        entity.id,
                        tokenAddress,
                        spender,
                        interactor.address,
                        interactor.selectedChain.evmIdLong!!,
                        currentAmountValue.toWei(interactor.inputDecimals)
                            .toBigInteger(),
                    )
                    mvpView?.updateApproveProgressState(approveProgressStates[key] ?: ApproveProgressState.Hidden)
                }, { errorHandler.proceed(it) })
    }

    /**
     * Reloads account info and, for a non-zero amount, refetches quotes and refreshes the button.
     */
    override fun doOnChangedAccount() {
        loadInfo()
        if (currentAmountValue.isNotZero()) {
            fetchData()
            refreshButtonStateEvents.accept(None)
        }
    }

    /**
     * Stops the approval checker before the base handling, then refreshes the button for the
     * signed-out state.
     */
    override fun doOnUnauthenticate() {
        cancelAllowanceStatusChecker()
        super.doOnUnauthenticate()
        refreshButtonStateEvents.accept(None)
    }

    /**
     * Resets per-account data: allowance work stops, reauthentication is marked as needed, stored
     * approval steps are replaced by an empty map, the approving flag resets and the quote
     * component gets the new from-address, empty when there is no account.
     */
    override fun initDataOnChangedAccounts(account: Optional<Account>) {
        cancelUpdateAllowance()
        cancelAllowanceStatusChecker()
        interactor.isNeedReauthenticate = true
        setupInteractor()
        approveProgressStates = ArrayMap()
        val address: String? = account?.toNullable()?.publicAddress
        approvingAssetPublisher.accept(false)
        quoteComponent.handle(QuoteComponentAction.FromAddressChanged(address ?: ""))
    }

    /**
     * Updates the balance line and error status, hiding the max button for native tokens. Commas
     * are removed and a zero amount is normalized to "0". In INPUT mode the amount is compared
     * with the balance; in OUTPUT mode the caller's sufficiency flag decides. Example: "2.5"
     * against a balance of 2 in INPUT mode with an address gives InsufficientBalance, while "0"
     * resets the output and gives Success.
     */
    private fun updateStatusAndBalance(
        payAsset: PayAssetEntity,
        accountAddress: String,
        enoughBalance: Boolean,
    ) {
        val isNativeToken = interactor.selectedChain.isNativeToken(interactor.inputToken)
        mvpView?.toggleVisibilityMaxButton(!isNativeToken)
        currentAmountValue = currentAmountValue.replace(",", "")
        if (currentAmountValue.isZero()) currentAmountValue = "0"
        val isNotEnoughBalance =
            if (quantityInputMode ==
                QuantityInputMode.INPUT
            ) {
                BigDecimal(currentAmountValue) > (payAsset.balance ?: BigDecimal.ZERO)
            } else {
                enoughBalance.not()
            }
        // Without an account address, an empty or short balance is not reported as an error.
        mStatusState =
            if (currentAmountValue == "0") {
                setZeroOutput()
                StatusState.Success
            } else if (accountAddress.isNotBlank() && (
                    payAsset.isBalanceEmpty() || isNotEnoughBalance
                )
            ) {
                StatusState.Error(TradeErrorType.InsufficientBalance)
            } else {
                StatusState.Success
            }
        updateBalanceInfo(
            payAsset.balance,
            resourceManager.getString(R.string.balance),
            mStatusState,
        )
        mvpView?.updateStatus(mStatusState)
    }

    /**
     * Picks what to show in priority order: an error; zero output when loading finished without a
     * quote or the amount is zero; success when the state can fetch quotes and has a quote; zero
     * output when not loading. While quotes are still loading and nothing else matches, the view
     * keeps its progress state.
     */
    private fun updateTradeView(state: SwapState) {
        if (state.error() != null) {
            handleTradeError(state)
        } else if ((
                state.swapQuoteComponentState.isLoadingQuotes.not() &&
                    state.currentQuote ==
                    null
            ) ||
            state.isSentQuantityZero()
        ) {
            setZeroOutput()
        } else if (state.isValidForFetchingQuotes() &&
            state.swapQuoteComponentState.currentQuote != null
        ) {
            updateToSuccessState(state)
        } else if (state.swapQuoteComponentState.isLoadingQuotes.not()) {
            setZeroOutput()
        }
    }

    /**
     * Shows the receive asset in the toolbar and output label and the pay asset on the pay label,
     * with empty icon URLs when missing, then refreshes balance and fiat values.
     */
    private fun updateTokenInfo(state: SwapState) {
        state.paymentReviewData?.asset?.let { asset ->
            mvpView?.updateToolbarAssetTitle(asset.name, asset.verified)

            mvpView?.updateOutputAsset(
                asset.symbol,
                asset.iconUrl ?: "",
            )
        }
        state.paymentReviewData?.payAsset?.asset?.let { asset ->
            mvpView?.updatePayAsset(
                asset.symbol,
                asset.iconUrl ?: "",
            )
        }

        updateInputCurrency(state)
    }

    /**
     * Recomputes balance status and the fiat value of the amount. In INPUT mode the fiat value
     * goes to the pay field; otherwise the amount is converted to wei with interactor.decimals and
     * shown as output fiat with price impact, so the wei amount matters only in that branch.
     */
    private fun updateInputCurrency(state: SwapState) {
        state.paymentReviewData?.let { paymentReviewData ->
            updateStatusAndBalance(
                paymentReviewData.payAsset,
                paymentReviewData.accountAddress,
                enoughBalance = paymentReviewData.isSufficientFunds(currentAmountValue),
            )

            val decimals =
                if (paymentReviewData.quantityInputMode == QuantityInputMode.INPUT) {
                    interactor.inputDecimals
                } else {
                    interactor.decimals
                }
            val amount =
                currentAmountValue.toWei(
                    decimals,
                )
            if (paymentReviewData.quantityInputMode == QuantityInputMode.INPUT) {
                mvpView?.updateInputCurrency(paymentReviewData.exchangeInputQuantityInCurrency(currentAmountValue))
            } else {

                updateOutputCurrency(
                    state,
                    paymentReviewData.exchangeOutputQuantityInCurrency(
                        amount,
                    ),
                )
            }
        }
    }

    /**
     * Opens token selection for the current chain with the interactor's output code for selection;
     * sendMode may be null.
     */
    fun showTokenSelection(sendMode: Boolean?) {
        mvpView?.showTokenSelection(
            isSendMode = sendMode,
            chainCode = interactor.selectedChain.chainCode,
            assetCode = interactor.getOutputAssetCodeForSelection(),
        )
    }

    fun switchTokens() {
        interactor.switchTokens()
    }

    /**
     * Keyboard buttons show only once a status exists, when that status is success or an
     * insufficient balance error, and while isInReview is false.
     */
    private fun showKeyboardButtons() {
        if (isStatusStateInitialized() &&
            (mStatusState !is StatusState.Error || (mStatusState as? StatusState.Error)?.tradeErrorType == TradeErrorType.InsufficientBalance)
        ) {
            if (state.isInReview.not()) {
                mvpView?.showKeyboardButtons(
                    isNativeTokenSelected = chain.isNativeToken(interactor.inputToken),
                )
            }
        }
    }

    /**
     * Needs a current quote; builds the fiat and price-impact triple and sends it to the view. The
     * experiment check is passed as a lambda, so the mapper decides whether to call it.
     */
    private fun updateOutputCurrency(
        swapState: SwapState,
        outputValue: String?,
    ) {
        val quote =
            swapState.currentQuote ?: return

        val priceImpactInfo =
            SwapStateMappingExtensions.mapPriceImpactInfo(
                isRisky = swapState.isRisky(),
                priceImpact = swapState.priceImpact,
                isLoadingQuotes = swapState.swapQuoteComponentState.isLoadingQuotes,
                outputValue = outputValue.orEmpty(),
                isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase = {
                    experimentsUseCases.isShowingUsersThatTheyAreReceivingMoreThanWhatTheyPayUseCase()
                },
                outputQuantityInCurrency = swapState.outputQuantityInCurrency,
                isPositiveImpact = swapState.isPositiveImpact,
            )

        mvpView?.updateOutputCurrency(
            priceImpactInfo.first,
            priceImpactInfo.second,
            priceImpactInfo.third,
        )
    }

    /**
     * Opens the slippage editor for the current chain, the same sheet the fee rows open.
     */
    fun onSettingsIconClicked() {
        mvpView?.showEditSlippageBottomSheet(
            interactor.selectedChain.chainCode,
        )
    }

    /**
     * A slippage-too-high link opens the slippage sheet once payment data is loaded; other links
     * go to the base presenter.
     */
    override fun errorLinkClicked(tradeErrorType: TradeErrorType) {
        if (tradeErrorType == TradeErrorType.WarningCardError.SlippageTooHighError) {
            if (state.paymentReviewData != null) {
                mvpView?.showEditSlippageBottomSheet(
                    interactor.selectedChain.chainCode,
                )
            }
        } else {
            super.errorLinkClicked(tradeErrorType)
        }
    }

    /**
     * Forwarded to the quote component; any resulting state returns through subscribeOnQuotes.
     */
    fun onTypeGasPriceChanged() {
        quoteComponent.handle(QuoteComponentAction.GasPriceChanged)
    }

    /**
     * The chosen quote id, possibly null, goes to the quote component.
     */
    fun onQuoteSelectionChange(selectedQuoteId: String?) {
        quoteComponent.handle(QuoteComponentAction.SelectedQuoteIdChanged(selectedQuoteId))
    }
}
