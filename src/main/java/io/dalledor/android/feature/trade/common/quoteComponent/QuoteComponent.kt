/*
 * Holds the quote state for a swap screen and fetches swap quotes whenever the swap input changes.
 * All state lives in one relay. handle() turns UI actions into state reductions, and onCreated
 * subscribes back to that same state: each distinct, valid swap input is debounced and sent to the
 * quote use case, and its results or errors are written back into the state. A finished, non-empty
 * result starts a 20-second timer that refetches when automatic updates are allowed. Writes go
 * through reduceState; onClear disposes the fetch, the timer and the pipelines, and sets how many
 * replayed emissions the next onCreated skips.
 */
package io.dalledor.android.feature.trade.common.quoteComponent

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.Component
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.useCases.TrxBuilderUseCasesProvider
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.toGwei
import io.dalledor.utils.isZero
import org.web3j.utils.Numeric
import retrofit2.HttpException
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class QuoteComponent @Inject constructor(
    private val quotesUseCase: TrxBuilderUseCasesProvider,
    private val errorHandler: ErrorHandler,
    private val interactiveRepository: InteractiveRepository,
    private val tradeUseCases: TradeUseCases,
    internal val chainUseCases: GetChainInfoUseCase,
    internal val settingsUseCase: SettingsUseCasesProvider,
) : Component {

    /**
     * The relay starts with a default state, so the !! in state cannot fail, and each new
     * subscriber receives the current value at once.
     */
    private val stateEvents =
        BehaviorRelay.createDefault(QuoteComponentState())
    val state get() = stateEvents.value!!
    /**
     * Equal consecutive states are dropped, so a reducer that changes nothing does not retrigger
     * the input pipelines.
     */
    fun observeState(): Observable<QuoteComponentState> = stateEvents.distinctUntilChanged()
    private val disposable = CompositeDisposable()
    /**
     * Kept outside the composite so that a new fetch can cancel only the previous fetch.
     */
    private var fetchingQuotesDisposable: Disposable? = null
    /**
     * Read only when the refresh timer fires; while it is false the timer reschedules itself
     * instead of fetching.
     */
    private var canUpdateRateAuto = false
    private var refreshTimerDisposable: Disposable? = null
    private var defaultSlippage: Double? = null
    /**
     * Read only when onCreated builds its pipelines and set in onClear, so a value set at clear
     * time applies to the next creation.
     */
    private var skipCount = 0L

    override fun onCreated() {
        // doOnNext runs before the debounce, so every distinct input clears the old quotes at
        // once, but only the last input in a 100 ms quiet window is fetched. For example, typing
        // 1, 12 and 120 quickly clears the state three times and fetches once, for 120.
        disposable.addAll(
            observeSwapInputEntity().distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .skip(skipCount)
                .doOnNext { invalidateQuotesState(validate(it)) }
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribe { swapInputEntity ->
                    if (validate(swapInputEntity)) {
                        // Validation is repeated because only the last input survives the
                        // debounce.
                        fetchQuotes(swapInputEntity)
                    }
                }
        )

        // Subscribed only for its side effects: observeCustomNonce writes the nonce into state
        // itself. An error goes to the handler and ends this subscription.
        disposable.addAll(
            observeCustomNonce()
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { },
                    { errorHandler.proceed(it) }
                )
        )
    }

    fun handle(action: QuoteComponentAction) {
        when (action) {
            QuoteComponentAction.GasPriceChanged -> {
                updateGasPrice()
            }

            is QuoteComponentAction.SelectedQuoteIdChanged -> {
                updateSelectedQuote(action)
            }

            QuoteComponentAction.SlippageChanged -> {
                updateSlippage()
            }

            is QuoteComponentAction.FromAddressChanged -> {
                updateFromAddress(action.address)
            }

            is QuoteComponentAction.SwapInputDataChanged -> {
                updateSwapInput(action)
            }

            is QuoteComponentAction.InputAmountChanged -> {
                updateAmountChange(action)
            }

            is QuoteComponentAction.CanUpdateRateAutomatically -> {
                canUpdateRateAuto = action.canUpdateRateAuto
            }

            is QuoteComponentAction.NonceChanged -> {
                // The new value comes back through the use case's stream in observeCustomNonce,
                // which is what reaches the state.
                tradeUseCases.observeCustomNonceUseCase.setNonce(action.nonce)
            }

            is QuoteComponentAction.SetDefaultSlippage -> {
                // Used only when updateSwapInput creates the first swap input; SlippageChanged
                // later reads the repository instead.
                defaultSlippage = action.defaultSlippage
            }

            QuoteComponentAction.ForceUpdateQuotes -> {
                val swapInputEntity = state.swapInputEntity ?: return

                // Calling this directly bypasses the debounce and distinctUntilChanged, so an
                // unchanged input can still be refetched.
                val isLoadingQuotes = validate(swapInputEntity)
                invalidateQuotesState(isLoadingQuotes)

                if (isLoadingQuotes) {
                    fetchQuotes(swapInputEntity)
                }
            }
        }
    }

    /**
     * selectedQuoteId is left as it is, so updateQuotes can match the user's choice again in the
     * next result.
     */
    private fun invalidateQuotesState(isLoadingQuotes: Boolean) {
        reduceState {
            copy(
                swapQuotesEntity = null,
                tradeErrorType = null,
                isLoadingQuotes = isLoadingQuotes,
                currentQuote = null
            )
        }
    }

    /**
     * True only when the sender address's namespace matches the input chain, the recipient fits
     * the output chain and the amount is non-zero.
     */
    private fun validate(swapInputEntity: SwapInputEntity): Boolean {
        val isValidNetworkForInputChain = with(AddressUtil) { swapInputEntity.from.chainNamespace() } ==
            swapInputEntity.inputChain.namespace

        // When the two chains have different namespaces, the recipient's namespace must equal the
        // output chain's; a null recipient gives null, which fails this check.
        val isValidNetworkForOutputChain = if (swapInputEntity.outputChain != null) {
            swapInputEntity.inputChain.namespace == swapInputEntity.outputChain?.namespace ||
                swapInputEntity.outputChain?.namespace ==
                swapInputEntity.to?.let {
                    with(AddressUtil) { it.chainNamespace() }
                }
        } else {
            true
        }

        val amountIsEmpty = swapInputEntity.inputAmount.isZero()

        return isValidNetworkForInputChain && isValidNetworkForOutputChain && !amountIsEmpty
    }

    /**
     * The !! cannot fail because of the filter before it.
     */
    private fun observeSwapInputEntity(): Observable<SwapInputEntity> {
        return observeState()
            .filter { it.swapInputEntity != null }
            .map { it.swapInputEntity!! }
            .subscribeOn(Schedulers.io())
            .distinctUntilChanged()
    }

    /**
     * Reacts only when the sender or the input chain changes, and switchMap drops the nonce stream
     * of the previous pair. Solana, or a missing sender or chain, yields an empty string, which
     * means no nonce.
     */
    private fun observeCustomNonce(): Observable<String> {
        return observeState()
            .filter { it.swapInputEntity != null }
            .map { it.swapInputEntity?.from to it.swapInputEntity?.inputChain }
            .distinctUntilChanged()
            .switchMap { (from, chainCode) ->
                if (from == null || chainCode == null || chainCode.namespace == ChainNamespace.SOLANA) {
                    Observable.just("")
                } else {
                    // The node nonce is always stored in state; the custom nonce passes only when
                    // the custom-nonce setting is enabled, and otherwise becomes an empty string.
                    tradeUseCases.observeCustomNonceUseCase
                        .invoke(from) { chainUseCases.invoke(chainCode)!! }
                        .toObservable()
                        .map { (customNonce, nodeNonce) ->
                            reduceState { copy(nodeNonce = nodeNonce) }
                            (customNonce.takeIf { settingsUseCase.getEnabledCustomNonceUseCase.invoke() }) ?: ""
                        }
                }
            }
            .skip(skipCount)
            .map { nonce ->
                reduceState {
                    // An empty string clears the nonce; any other value is decoded as a hex
                    // quantity, so "0x1a" becomes 26.
                    copy(
                        swapInputEntity = swapInputEntity?.copy(
                            nonce = nonce.takeIf { it.isNotEmpty() }?.let { Numeric.decodeQuantity(it)?.toLong() },
                        ),
                    )
                }
                nonce
            }
    }

    /**
     * Disposing the previous fetch stops results for an outdated input from overwriting newer
     * state, and cancelling the timer keeps a refresh from running alongside this fetch.
     */
    private fun fetchQuotes(swapInputEntity: SwapInputEntity) {
        fetchingQuotesDisposable?.safeDispose()
        cancelUpdateRate()

        fetchingQuotesDisposable =
            quotesUseCase.fetchSwapQuotesUseCase.invoke(swapInputEntity, true)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        updateQuotes(it)
                    },
                    {
                        updateErrorQuotes(it)
                    }
                )
    }

    /**
     * Runs on fetch failure: it clears the quotes and the current quote, stores the mapped error
     * and leaves selectedQuoteId as it is.
     */
    internal fun updateErrorQuotes(error: Throwable) {
        errorHandler.proceed(error)
        val tradeErrorType = mapToTradeErrorType(error)
        reduceState {
            copy(
                swapQuotesEntity = null,
                tradeErrorType = tradeErrorType,
                isLoadingQuotes = false,
                currentQuote = null
            )
        }
    }

    /**
     * 404 gives insufficient liquidity, 500 an internal server error, and 400 or 422 a validation
     * error; any other HTTP code, or a non-HTTP error, gives a general error.
     */
    private fun mapToTradeErrorType(error: Throwable) =
        when (error) {
            is HttpException -> {
                when (error.code()) {
                    HttpURLConnection.HTTP_NOT_FOUND -> TradeErrorType.InsufficientLiquidity

                    HttpURLConnection.HTTP_INTERNAL_ERROR -> {
                        TradeErrorType.WarningCardError.InternalServerError
                    }

                    HttpURLConnection.HTTP_BAD_REQUEST, 422 -> {
                        TradeErrorType.WarningCardError
                            .ValidationTrxBuilderError
                    }

                    else -> TradeErrorType.GeneralError()
                }
            }

            else -> TradeErrorType.GeneralError()
        }

    /**
     * The stream can emit partial results before the finished one. While unfinished, the newest
     * (last) quote is shown; once finished, the selected quote is shown if still present,
     * otherwise the first. For example, with "a" selected and a final list [b, c], the current
     * quote becomes b and the selection is cleared.
     */
    internal fun updateQuotes(newQuotes: SwapQuotesEntity) {
        val currentQuote = newQuotes.quoteEntities.firstOrNull {
            it.contractMetadata.id == state.selectedQuoteId
        }

        val newQuote = when {
            newQuotes.finished && currentQuote != null -> currentQuote
            newQuotes.finished -> newQuotes.quoteEntities.firstOrNull()
            else -> newQuotes.quoteEntities.lastOrNull()
        }

        val selectedQuote = when {
            newQuotes.finished && currentQuote == null -> null
            else -> state.selectedQuoteId
        }
        reduceState {
            copy(
                swapQuotesEntity = newQuotes,
                selectedQuoteId = selectedQuote,
                isLoadingQuotes = !newQuotes.finished,
                currentQuote = newQuote
            )
        }

        // Errors and empty finished results schedule nothing, so automatic refresh stops until a
        // later fetch succeeds.
        if (newQuotes.quoteEntities.isNotEmpty() && newQuotes.finished) {
            scheduleUpdateRate()
        }
    }

    /**
     * Cancelling first keeps at most one timer pending.
     */
    private fun scheduleUpdateRate() {
        cancelUpdateRate()

        refreshTimerDisposable =
            Observable.timer(20L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // fetchQuotes cancels this timer and the next finished result schedules a
                        // new one, giving a repeating refresh every 20 s after each completed
                        // fetch. While automatic updates are off, the timer is simply restarted.
                        if (canUpdateRateAuto) {
                            // Uses the input in state when the timer fires, not the input from
                            // when it was scheduled.
                            state.swapInputEntity?.let(::fetchQuotes)
                        } else {
                            scheduleUpdateRate()
                        }
                    },
                    { errorHandler.proceed(it) }
                )
    }

    private fun cancelUpdateRate() {
        refreshTimerDisposable?.safeDispose()
    }

    /**
     * Each reducer receives the latest value and emits a full new state; callers from several
     * threads are serialised here.
     */
    internal fun reduceState(onState: QuoteComponentState.() -> QuoteComponentState) {
        // The state is read and the new value accepted under the same lock, so two concurrent
        // reducers cannot both build on the same old state and lose one update.
        synchronized(this) {
            stateEvents.accept(onState(state))
        }
    }

    private fun updateAmountChange(action: QuoteComponentAction.InputAmountChanged) {
        // With no swap input yet, the amount is dropped rather than stored.
        reduceState { copy(swapInputEntity = state.swapInputEntity?.copy(inputAmount = action.amount)) }
    }

    /**
     * An existing input keeps its slippage, nonce and gas fields, and its gas is refreshed only
     * when the input chain changes. A first input takes its slippage from defaultSlippage, or else
     * from the repository for that chain.
     */
    private fun updateSwapInput(action: QuoteComponentAction.SwapInputDataChanged) {
        // Runs before the new input is written, so stale quotes are cleared first.
        invalidateStateIfNewAddress(action.address)
        val newSwapInputEntity = if (state.swapInputEntity != null) {
            val swapInputEntity = state.swapInputEntity!!.copy(
                inputChain = action.inputChain,
                outputChain = action.outputChainCode,
                from = action.address,
                to = action.recipientAddress,
                inputTokenId = action.inputTokenId,
                outputTokenId = action.outputTokenId,
                inputAmount = action.inputAmount
            )

            if (action.inputChain != state.swapInputEntity?.inputChain) {
                swapInputEntity.withNewGasPrice()
            } else {
                swapInputEntity
            }
        } else {
            SwapInputEntity(
                inputChain = action.inputChain,
                outputChain = action.outputChainCode,
                from = action.address,
                to = action.recipientAddress,
                inputTokenId = action.inputTokenId,
                outputTokenId = action.outputTokenId,
                inputAmount = action.inputAmount,
                slippage = defaultSlippage ?: interactiveRepository.getSlippage(action.inputChain)
            ).withNewGasPrice()
        }

        reduceState { copy(swapInputEntity = newSwapInputEntity) }
    }

    /**
     * Compares namespaces, not addresses, so switching between two addresses of the same namespace
     * does not clear the quotes here. Loading is set only when the address is non-empty and the
     * current amount is non-zero.
     */
    private fun invalidateStateIfNewAddress(address: String) {
        val currentNamespace = state.swapInputEntity?.from?.let { with(AddressUtil) { it.chainNamespace() } }
        val newNamespace = with(AddressUtil) { address.chainNamespace() }
        if (currentNamespace != newNamespace) {
            val amountInput = state.swapInputEntity?.inputAmount
            val isLoading = address.isNotEmpty() && amountInput != null && !amountInput.isZero()
            invalidateQuotesState(isLoading)
        }
    }

    private fun updateSelectedQuote(action: QuoteComponentAction.SelectedQuoteIdChanged) {
        // A null id means no explicit choice: the first quote is shown. Otherwise the matching
        // quote is shown, or null if it is no longer in the list.
        val newQuote: QuoteEntity? = if (action.selectedQuote == null) {
            state.swapQuotesEntity?.quoteEntities?.firstOrNull()
        } else {
            state.swapQuotesEntity?.quoteEntities?.firstOrNull {
                it.contractMetadata.id == action.selectedQuote
            }
        }

        reduceState {
            copy(
                selectedQuoteId = action.selectedQuote,
                currentQuote = newQuote
            )
        }
    }

    private fun updateFromAddress(address: String) {
        invalidateStateIfNewAddress(address)
        // With no swap input, the address is not stored anywhere.
        if (state.swapInputEntity != null) {
            reduceState {
                copy(
                    swapInputEntity = state.swapInputEntity!!.copy(from = address)
                )
            }
        }
    }

    private fun updateSlippage() {
        if (state.swapInputEntity != null && state.swapInputEntity!!.inputChain != null) {
            reduceState {
                copy(
                    swapInputEntity = state.swapInputEntity.withNewSlippage()
                )
            }
        }
    }

    private fun SwapInputEntity?.withNewSlippage(): SwapInputEntity? {
        return this?.copy(
            slippage = interactiveRepository.getSlippage(this.inputChain)
        )
    }

    private fun updateGasPrice() {
        // With no swap input, the reduction writes null back and nothing changes.
        val newSwapInputEntity = state.swapInputEntity?.withNewGasPrice()
        reduceState { copy(swapInputEntity = newSwapInputEntity) }
    }

    /**
     * Besides returning a copy, this writes gasPriceEntity into the state. On EVM it reads the gas
     * price and speed type from the repository, defaults the type to Fast and converts each fee to
     * gwei. Other namespaces clear every EVM-specific field, including gasLimit and nonce.
     */
    private fun SwapInputEntity.withNewGasPrice(): SwapInputEntity {
        return if (this.inputChain.namespace == ChainNamespace.EVM) {
            val (gasPriceEntity, speedType) = interactiveRepository.getGasPriceAndType(this.inputChain)
            val type = speedType ?: SpeedType.Fast
            reduceState { copy(gasPriceEntity = gasPriceEntity) }

            this.copy(
                maxPriorityFee = gasPriceEntity.eipPriorityFee?.toGwei(),
                maxFee = gasPriceEntity.eipMaxFee?.toGwei(),
                gasPrice = gasPriceEntity.classicFee?.toGwei(),
                prioritizationFee = null,
                gasType = type
            )
        } else {
            reduceState { copy(gasPriceEntity = null) }
            this.copy(
                maxPriorityFee = null,
                maxFee = null,
                gasPrice = null,
                gasLimit = null,
                nonce = null,
                gasType = SpeedType.Fast
            )
        }
    }

    override fun onClear() {
        // On re-creation, skip the replayed state unless quotes were still loading
        skipCount = if (state.isLoadingQuotes) 0L else 1L
        // These two are not in the composite, so they are disposed separately. clear(), unlike
        // dispose(), leaves the composite usable for the next onCreated.
        fetchingQuotesDisposable.safeDispose()
        cancelUpdateRate()
        disposable.clear()
    }
}
