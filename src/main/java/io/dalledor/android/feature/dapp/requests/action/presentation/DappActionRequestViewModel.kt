/*
 * Runs the confirmation sheet for one dapp request, either a transaction or a signature, from
 * creation until it is signed, sent or cancelled. Construction sets the interactor's event and
 * seeds the chain flags. onCreated then starts the gas limit, fee and nonce lookups and the
 * interpretation. Two relays hold the latest gas price and nonce, and combineLatest merges them so
 * an EVM transaction is rebuilt and interpreted again, directly or through the paymaster, whenever
 * either changes. UI actions arrive in handle; a confirm is routed by wallet provider to a pincode
 * sheet, to Ledger or straight to signData. interactor.event is kept equal to
 * state.dappActionEvent because signing reads the interactor's copy.
 */
package io.dalledor.android.feature.dapp.requests.action.presentation

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.DappAnalyticsInformation
import io.dalledor.android.core.analytics.models.HistoryActionToAnalyticsTransactionMapper
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.arch.reduceError
import io.dalledor.android.core.data.mappers.AccountEntityMapper
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappTransactionError
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.EstimateGasLimitUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.GetTransactionNonceUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretActionUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretPendingHistoryActionMapper
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InterpretSignatureUseCase
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.UniversalSigningInteractor
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.model.NetworkFeeData
import io.dalledor.android.core.domain.model.SecurityWarningData
import io.dalledor.android.core.extensions.UrlExtensions.sanitize
import io.dalledor.android.core.extensions.formatQuantity
import io.dalledor.android.core.extensions.safeDispose
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeFirstChar
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.core.transactions.getApprovalAmount
import io.dalledor.android.core.transactions.isApproval
import io.dalledor.android.core.ui.extensions.capitalizeWords
import io.dalledor.android.data.local.legacy.models.getMobileProvider
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases
import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.feature.dapp.requests.action.mapper.DappActionRequestUIStateMapper
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestState.Status
import io.dalledor.android.feature.dapp.requests.action.state.DappActionRequestUIState
import io.dalledor.android.feature.dapp.requests.common.mappers.AnalyzingStatusMapper
import io.dalledor.android.feature.dapp.requests.common.models.BottomSheetContent
import io.dalledor.android.feature.trade.common.utils.SendTransactionUtils
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.ui.components.items.DAppActionUIItem
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.HexConverter.hex
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.dalledor.utils.nullOnThrow
import io.dalledor.utils.then
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit

/**
 * Seconds that an interpretation stream may wait for its next item before timeout fails it with an
 * error, which reaches handleInterpretError. It is applied in interpretTransaction and
 * makePaymasterTransactionIfPossible, not in interpretSignature.
 */
private const val INTERPRETATION_TIMEOUT = 10L

/**
 * Seconds allowed per gas limit attempt. The timeout sits before retry(5), so every resubscription
 * gets its own timer: at most six attempts, about 6 × 45 = 270 seconds, before the error callback
 * runs.
 */
private const val FETCHING_GAS_LIMIT_TIMEOUT = 45L

/**
 * The three assisted parameters come from Factory.create for each request; everything else is
 * injected. dappActionRequestService is nullable, and every call on it uses ?. or a null check, so
 * those callbacks are skipped when it is absent. The biometric flag and gasback availability are
 * read once, when the initial state is built.
 */
class DappActionRequestViewModel @AssistedInject constructor(
    @Assisted internal val event: DappActionEvent,
    @Assisted private val dappActionRequestService: DappActionRequestService?,
    @Assisted private val mode: DappActionResponseMode,
    private val errorHandler: ErrorHandler,
    internal val interactor: UniversalSigningInteractor,
    private val interpretActionUseCase: InterpretActionUseCase,
    private val interpretSignatureUseCase: InterpretSignatureUseCase,
    private val getTransactionNonceUseCase: GetTransactionNonceUseCase,
    private val estimateGasLimitUseCase: Lazy<EstimateGasLimitUseCase>,
    internal val resourceManager: ResourceManager,
    private val dispatchers: AppDispatchers,
    private val ledgerUseCases: LedgerUseCases,
    _historyActionToAnalyticsTransactionMapper: Lazy<HistoryActionToAnalyticsTransactionMapper>,
    _interpretationHistoryActionMapper: Lazy<InterpretPendingHistoryActionMapper>,
    passcodePreferenceStorage: UserPreferences,
    private val paymasterTrxUseCasesProvider: PaymasterTrxUseCasesProvider,
    referralUseCases: ReferralUseCases,
    private val gasUseCases: GasUseCases,
    private val sendTransactionUtils: SendTransactionUtils,
    private val accountsUseCases: AccountsUseCases,
) : BaseViewModel<DappActionRequestState, DappActionRequestSideEffect, DappActionRequestUIState, DappActionRequestAction>(
    DappActionRequestState(
        status = Status.INITIAL,
        dappActionEvent = event,
        networkFeeData = null,
        chainInfo = null,
        isFingerprintAvailable = passcodePreferenceStorage.isBiometricEnabled,
        mode = mode,
        isGasbackEnabled = referralUseCases.isReferralProgramAvailableUseCase(),
    ),
    DappActionRequestUIStateMapper(resourceManager)
) {
    // Holds only the current interpretation subscription, kept apart from connect.
    // tryInterpretAction can then dispose the previous run before starting a new one, and an error
    // or a result with isDone can stop it.
    private var interpretDisposable: Disposable? = null

    // With extraBufferCapacity 1, tryEmit can queue one sheet event for a slow collector; a second
    // one is dropped while the buffer is full. Because there is no replay, an event sent while
    // nothing collects is lost.
    private val _sheetEvents = MutableSharedFlow<BottomSheetContent.AnalysisBottomSheetContent>(extraBufferCapacity = 1)
    val sheetEvents: SharedFlow<BottomSheetContent.AnalysisBottomSheetContent> = _sheetEvents.asSharedFlow()

    // Both mappers delegate to the injected dagger Lazy values through the imported getValue
    // operator, so they are taken from Lazy only when signData first reads them.
    private val interpretationHistoryActionMapper: InterpretPendingHistoryActionMapper by _interpretationHistoryActionMapper
    private val historyActionToAnalyticsTransactionMapper: HistoryActionToAnalyticsTransactionMapper by _historyActionToAnalyticsTransactionMapper

    // Starts as None so observeEvmNetworkFee can tell its first fee emission apart and seed the
    // relay only once. After that, only GasPriceChanged replaces the value. Both combining streams
    // filter out None, so they wait for a real price.
    private val gasPriceEntityEvents = BehaviorRelay.createDefault<Optional<GasPriceEntity>>(None)
    // Has no default, so combineLatest holds back until subscribeToNonceEvents pushes a value: the
    // transaction's own nonce, a fetched one, or None on failure. The EVM path turns None into a
    // null nonce. The paymaster path drops None, so it never builds a transaction without a nonce.
    private val nonceEvents = BehaviorRelay.create<Optional<String>>()

    // The event is given to the interactor first because the next line reads the id back from
    // interactor.event.
    init {
        interactor.event = state.dappActionEvent
        dappActionRequestService?.onShow(id = interactor.event.id)

        val chainInfo = interactor.currentChain
        // Interpretation is off for SignWithEthereum events and whenever no chain is known;
        // paymaster support needs a transaction event on a chain flagged for it. Example: a
        // signature request on a chain that supports both gives interpretation true and paymaster
        // false.
        val isInterpretationSupported = event !is DappActionEvent.SignWithEthereumEvent && chainInfo != null && chainInfo.supportsInterpretation
        val isPaymasterSupported = event is DappActionEvent.DappTransactionEvent && chainInfo != null && chainInfo.supportsPaymaster
        reduceState {
            copy(
                isInterpretationSupported = isInterpretationSupported,
                isPaymasterSupported = isPaymasterSupported,
                chainInfo = chainInfo
            )
        }
        // InitialStateReducer runs only when a chain is known. With no chain the state keeps the
        // flags set just above, which are both false in that case.
        chainInfo?.let { reduceState(InitialStateReducer(isPaymasterSupported, isInterpretationSupported, this, it)) }
    }

    // Returns state.errors with error appended at the end only if it is not already present, so
    // repeated failures do not stack duplicates. A null error returns a plain copy. Example: [A]
    // plus A gives [A]; [A] plus B gives [A, B].
    internal fun copyErrors(
        state: DappActionRequestState,
        error: DappTransactionError? = null
    ): List<DappTransactionError> {
        return buildList {
            addAll(state.errors)
            if (error != null && !state.errors.contains(error)) {
                add(error)
            }
        }
    }

    // Same rule as copyErrors, but over submittingTrxErrors; the two lists are kept apart.
    internal fun copySubmittedTrxErrors(
        state: DappActionRequestState,
        error: DappTransactionError? = null
    ): List<DappTransactionError> {
        return buildList {
            addAll(state.submittingTrxErrors)
            if (error != null && !state.submittingTrxErrors.contains(error)) {
                add(error)
            }
        }
    }

    // Starts the pending-transaction worker for a submitted transaction. Signature events return
    // before anything is sent. The worker key joins the wallet address and the hash, so two
    // transactions from one wallet get different keys.
    private fun createNotification(actionId: String, hash: String) {
        val uniqueAddressId = state.dappActionEvent.walletAddress + hash
        val event = state.dappActionEvent
        if (event !is DappActionEvent.DappTransactionEvent) {
            return
        }
        // The amount goes into the text only for native transfers, formatted by formatQuantity(6,
        // true) and followed by the token symbol. For other transactions it is empty, and the text
        // ends after the action name.
        val amountWithSymbol = if (event.isNativeTransfer()) {
            "${event.getNormalizedTotal().formatQuantity(6, true)} ${event.tokenSymbol}"
        } else ""

        // The first match wins: a transfer is labelled as a transfer before the approval check,
        // and anything else counts as a contract interaction.
        val actionNameRes = when {
            event.isTransfer() -> R.string.transfer
            event.transaction.isApproval() -> R.string.approve
            else -> R.string.contract_interaction
        }

        val placeholder =
            "⏳ ${resourceManager.getString(actionNameRes)} $amountWithSymbol"

        sendTransactionUtils.startPendingTransactionWorker(
            event.walletAddress,
            hash,
            actionId,
            placeholder,
            state.chainInfo?.chainCode?.toString(),
            uniqueAddressId
        )
    }

    // Estimates the gas limit on the io scheduler. On success the estimate is written into the raw
    // transaction, and the interactor and state are updated before fee and nonce subscriptions
    // start. On failure EstimateGasLimitHandler reports the message, and the subscriptions start
    // from inside that callback, so the fee can still load with the event's original gas.
    private fun estimateGasLimit(
        chainInfo: ChainInfo,
        event: DappActionEvent.DappTransactionEvent
    ) {
        val disposable = estimateGasLimitUseCase.get().invoke(
            chainInfo,
            event.walletAddress,
            event.toAddress,
            event.weiAmount.toBigInteger(),
            event.data
        )
            .subscribeOn(Schedulers.io())
            .timeout(FETCHING_GAS_LIMIT_TIMEOUT, TimeUnit.SECONDS)
            .retry(5)
            .subscribe({ gasLimit ->
                val encodedGasLimit = Numeric.encodeQuantity(gasLimit)
                // The event is re-read from state here because it may have changed while the
                // estimate was running. Non-raw transactions pass through unchanged. The estimate
                // is written into gas, which wins over gasLimit when read (a WalletConnect request
                // without gas carries zero in both).
                val newDappEvent = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
                    ?.let { dappEvent ->
                        (dappEvent.transaction as? RawEthTransactionData)
                            ?.let { dappEvent.copy(transaction = it.copy(gas = encodedGasLimit)) }
                            ?: dappEvent
                    } ?: state.dappActionEvent
                // The interactor is updated before the state so signing and the state both hold
                // the event that carries the estimated gas.
                interactor.event = newDappEvent
                reduceState { copy(dappActionEvent = newDappEvent) }
                // Fee and nonce subscriptions start only after the estimate has settled, so the
                // fee is computed against the updated gas.
                subscribeOnTrxSettings()
            }, {
                errorHandler.proceed(it) { message ->
                    EstimateGasLimitHandler(this)(message)
                    subscribeOnTrxSettings()
                }
            })
        connect(disposable)
    }

    // Does nothing for non-transaction events. A raw EVM transaction whose gas reads 0 is
    // estimated first. Solana transactions, and EVM ones that already carry gas, go straight to
    // the fee and nonce subscriptions. checkNotNull throws IllegalStateException with its message
    // when no chain is known.
    internal fun fetchTrxSettingIfNeeded() {
        if (state.dappActionEvent is DappActionEvent.DappTransactionEvent) {
            val event = (state.dappActionEvent as DappActionEvent.DappTransactionEvent)
            val transaction = event.transaction
            if (transaction is RawEthTransactionData && event.gas == 0L) {
                estimateGasLimit(
                    chainInfo = checkNotNull(state.chainInfo) { "Chain info is not available" },
                    event = event
                )
            } else {
                subscribeOnTrxSettings()
            }
        }
    }

    // Fetches the Solana fee on io and stores the result as networkFeeData directly, without
    // NetworkFeeReducer as in the EVM path. The amount argument falls back to BigDecimal.ZERO when
    // then yields null. Errors go to errorHandler.proceed and leave the state untouched.
    private fun getSolanaNetworkFee(
        chainInfo: ChainInfo,
        dappEvent: DappActionEvent.DappTransactionEvent,
        transaction: SolanaTransaction
    ) {
        val disposable =
            gasUseCases.getSolanaNetworkFeeUseCase.get().invoke(
                chainInfo,
                dappEvent.walletAddress,
                transaction.estimatedFee,
                dappEvent.isNativeTransfer().then(dappEvent.weiAmount) ?: BigDecimal.ZERO,
                transaction.serialized
            )
                .subscribeOn(Schedulers.io())
                .subscribe({
                    reduceState { copy(networkFeeData = it) }
                }, errorHandler::proceed)
        connect(disposable)
    }

    // Marks the state INTERPRETATION_FAILED through reduceError, then disposes the interpretation
    // subscription so no late result overwrites that status. A later GasPriceChanged or allowance
    // edit calls tryInterpretAction again.
    internal fun handleInterpretError(error: Throwable) {
        reduceError(errorHandler, error) {
            copy(status = Status.INTERPRETATION_FAILED)
        }
        interpretDisposable?.safeDispose()
    }

    // For an interpreted SEND whose label carries a wallet address, looks that address up among
    // local accounts to show the receiver. The subscription stays open after a success until a
    // result reports isDone.
    private fun handleInterpretSuccess(result: InterpretActionResult) {
        if (result.action?.type?.getTypeValue() == TransactionType.SEND) {
            result.action?.label?.displayValue?.walletAddress?.let { walletAddress ->
                reduceLocalReceiver(walletAddress)
            }
        }
        reduceState(InterpretationSuccess(result))
        if (result.isDone) {
            interpretDisposable?.safeDispose()
        }
    }

    // Reports the signing to the service with the chain slug (empty when no chain is known), the
    // action type and the interpreted action as JSON. It is called from the interactor's signed
    // callback and from ConfirmClick in SEND_CONFIRMATION mode.
    private fun handleOnSigned(event: DappActionEvent, walletAddress: String, walletProvider: String) {
        val actionType = mapToActionType()
        dappActionRequestService?.onSigned(
            event,
            walletAddress,
            walletProvider,
            state.chainInfo?.chainSlug.orEmpty(),
            actionType,
            HistoryActionMapper.toJson(state.interpretActionResult?.action)
        )
    }

    // Pushes the nonce first so the nonce relay has a value to combine. Each gas price and nonce
    // pair rebuilds the raw transaction with hex-encoded fees. distinctUntilChanged, going by
    // RawEthTransactionData equality, skips pairs that produce the same transaction. flatMap
    // starts a new interpretation for each distinct transaction without cancelling the earlier
    // ones, so their results can interleave.
    private fun interpretEvmTransaction(): Flowable<Optional<InterpretActionResult>> {
        subscribeToNonceEvents()
        val gasPriceFlowable = gasPriceEntityEvents.toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }
        val nonceFlowable = nonceEvents.toFlowable(BackpressureStrategy.LATEST)

        return Flowable.combineLatest(
            gasPriceFlowable,
            nonceFlowable,
            BiFunction<Optional<GasPriceEntity>, Optional<String>, RawEthTransactionData> { gasPriceEntityOptional, nonce ->
                val data = ((state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
                    ?.transaction as? RawEthTransactionData)
                    ?: throw IllegalStateException("Not supported event type")
                if (state.chainInfo == null) {
                    throw IllegalStateException("Chain info is null")
                }
                // The cast holds because gasPriceFlowable lets only Some through.
                val gasPrice = (gasPriceEntityOptional as Some).value
                // Fee fields that are null stay null, so a legacy price sets only gasPrice and an
                // EIP-1559 price sets the two max fees. Example: a classicFee of 20000000000 is
                // encoded as "0x4a817c800".
                val classicFee = gasPrice.classicFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) }
                val priorityFee = gasPrice.eipPriorityFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) }
                val maxFee = gasPrice.eipMaxFee?.let { Numeric.encodeQuantity(BigInteger.valueOf(it)) }
                data.copy(
                    nonce = nonce.toNullable(),
                    gasPrice = classicFee,
                    maxFeePerGas = maxFee,
                    maxPriorityFeePerGas = priorityFee
                )
            }
        )
            .distinctUntilChanged()
            .flatMap { transaction ->
                val walletAddress = state.dappActionEvent.walletAddress
                // The chain id is added only to the copy sent for interpretation; the transaction
                // kept in state is unchanged. requireNotNull throws when the chain has no slug.
                val chainSlug = requireNotNull(state.chainInfo?.chainSlug)
                interpretActionUseCase(
                    walletAddress,
                    chainSlug,
                    state.dappActionEvent.dAppUrl,
                    transaction.copy(chainId = state.chainInfo?.evmIdHex)
                )
            }
    }

    // TYPED_MESSAGE data is sent as typedData, and every other sign type as a plain message, so
    // exactly one of the two is non-null.
    private fun interpretSignature(event: DappActionEvent.SignatureRequestEvent): Flowable<Optional<InterpretActionResult>> {
        val message: String?
        val typedData: String?
        when (event.type) {
            MessageSignType.TYPED_MESSAGE -> {
                typedData = event.dataToSign
                message = null
            }

            else -> {
                message = event.dataToSign
                typedData = null
            }
        }
        return interpretSignatureUseCase(
            state.dappActionEvent.walletAddress,
            requireNotNull(state.chainInfo?.chainCode),
            state.dappActionEvent.dAppUrl,
            message,
            typedData
        )
    }

    // A non-transaction event gets an empty Flowable. It completes without emitting, so neither
    // handler in tryInterpretAction runs and the status stays as it is. Solana transactions are
    // interpreted once, while EVM ones follow the relays.
    private fun interpretTransaction(): Flowable<Optional<InterpretActionResult>> {
        val event = state.dappActionEvent as? DappActionEvent.DappTransactionEvent
            ?: return Flowable.empty()
        val interpretationStream = when (event.transaction) {
            is RawEthTransactionData -> interpretEvmTransaction()
            is SolanaTransaction -> interpretActionUseCase(
                state.dappActionEvent.walletAddress,
                requireNotNull(state.chainInfo?.chainSlug),
                state.dappActionEvent.dAppUrl,
                event.transaction
            )
        }
        return interpretationStream.timeout(INTERPRETATION_TIMEOUT, TimeUnit.SECONDS)
    }

    // Sets isPaymasterSupported to false and returns just(None) when a known chain lacks paymaster
    // support or the event is not a transaction. With no chain and a transaction event it goes on.
    // tryInterpretAction turns that None into handleInterpretError.
    private fun makePaymasterTransactionIfPossible(): Flowable<Optional<InterpretActionResult>> {
        val chainInfo = state.chainInfo
        if (chainInfo != null && !chainInfo.supportsPaymaster || state.dappActionEvent !is DappActionEvent.DappTransactionEvent) {
            reduceState { copy(isPaymasterSupported = false) }
            return Flowable.just<Optional<InterpretActionResult>>(None)
        }
        // Both inputs drop None. If the nonce fetch fails, nothing is emitted and the timeout at
        // the end fails the stream after INTERPRETATION_TIMEOUT seconds.
        val gasPriceFlowable = gasPriceEntityEvents.toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }
        val nonceFlowable = nonceEvents.toFlowable(BackpressureStrategy.LATEST)
            .filter { it is Some }

        return Flowable.combineLatest(
            gasPriceFlowable,
            nonceFlowable,
            BiFunction<Optional<GasPriceEntity>, Optional<String>, RawEthTransactionData> { gasPriceEntityOptional, nonce ->
                val data = ((state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
                    ?.transaction as? RawEthTransactionData)
                    ?: throw IllegalStateException("Not supported event type")
                val gasPrice = (gasPriceEntityOptional as Some).value
                // These fees are encoded with the hex extension, while interpretEvmTransaction
                // uses Numeric.encodeQuantity.
                val classicFee = gasPrice.classicFee?.hex
                val priorityFee = gasPrice.eipPriorityFee?.hex
                val maxFee = gasPrice.eipMaxFee?.hex
                data.copy(
                    nonce = (nonce as Some).value,
                    gasPrice = classicFee,
                    maxFeePerGas = maxFee,
                    maxPriorityFeePerGas = priorityFee
                )
            }
        )
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .flatMapSingle { trx ->
                paymasterTrxUseCasesProvider.preparePaymasterTransactionUseCase(
                    requireNotNull(state.chainInfo),
                    trx
                ).map { it to trx }
            }
            .flatMap { (paymasterOptional, transaction) ->
                val paymasterData = paymasterOptional.toNullable()
                val event = state.dappActionEvent as DappActionEvent.DappTransactionEvent
                // With paymaster data, the updated transaction carrying paymasterParams as
                // customTrxData replaces the transaction. Without it, the combined transaction is
                // kept and typedData is set to null.
                val newTransaction = paymasterData?.updatedTransaction
                    ?.copy(customTrxData = paymasterData.paymasterParams)
                    ?: transaction
                val newEvent = event.copy(
                    transaction = newTransaction,
                    typedData = paymasterData?.typedData
                )
                // With no paymaster data, PaymasterTrxGenerationFailed is added once. With data,
                // it is removed only when the new event counts as a paymaster transaction;
                // otherwise the existing errors are kept unchanged.
                val errors = if (paymasterData == null) {
                    copyErrors(state, DappTransactionError.PaymasterTrxGenerationFailed)
                } else {
                    state.errors.toMutableList().apply {
                        if (newEvent.isPaymasterTransaction()) {
                            removeIf { it == DappTransactionError.PaymasterTrxGenerationFailed }
                        }
                    }
                }
                reduceState(PaymasterErrorsReducer(this, newEvent, errors))
                // The interactor gets the new event so signing uses the paymaster version of the
                // transaction.
                interactor.event = newEvent

                val currentChain = state.chainInfo
                // Paymaster typed data is interpreted as a typed signature. Otherwise the updated
                // or combined transaction is interpreted as an action, and the chain slug falls
                // back to an empty string here.
                if (currentChain != null && currentChain.supportsInterpretation) {
                    val typedData = paymasterData?.typedData
                    if (typedData != null) {
                        interpretSignatureUseCase(
                            state.dappActionEvent.walletAddress,
                            requireNotNull(state.chainInfo?.chainCode),
                            state.dappActionEvent.dAppUrl,
                            null,
                            typedData
                        )
                    } else {
                        interpretActionUseCase(
                            state.dappActionEvent.walletAddress,
                            state.chainInfo?.chainSlug ?: "",
                            state.dappActionEvent.dAppUrl,
                            paymasterData?.updatedTransaction ?: transaction
                        )
                    }
                } else {
                    // None here ends in handleInterpretError through tryInterpretAction.
                    Flowable.just<Optional<InterpretActionResult>>(None)
                }
            }
            .subscribeOn(Schedulers.io())
            .timeout(INTERPRETATION_TIMEOUT, TimeUnit.SECONDS)
    }

    // Signature types map to the analytics signing values, with SOLANA_MESSAGE sharing
    // PERSONAL_SIGN. Transactions check approval before transfer. The final else covers
    // SignWithEthereum events.
    private fun mapToActionType(): String {
        val actionType = when (val event = state.dappActionEvent) {
            is DappActionEvent.SignatureRequestEvent -> when (event.type) {
                MessageSignType.TYPED_MESSAGE -> DappAnalyticsInformation.SigningType.TYPED_DATA.value
                MessageSignType.MESSAGE -> DappAnalyticsInformation.SigningType.ETH_SIGN.value
                MessageSignType.PERSONAL_MESSAGE -> DappAnalyticsInformation.SigningType.PERSONAL_SIGN.value
                MessageSignType.SOLANA_MESSAGE -> DappAnalyticsInformation.SigningType.PERSONAL_SIGN.value
            }

            is DappActionEvent.DappTransactionEvent -> when {
                event.transaction.isApproval() -> TransactionType.APPROVE.value
                event.isTransfer() -> TransactionType.SEND.value
                else -> TransactionType.CONTRACT_EXECUTION.value
            }.capitalizeFirstChar()

            else -> TransactionType.CONTRACT_EXECUTION.value.capitalizeFirstChar()
        }
        // The interpreted action type takes precedence for transactions
        if (state.dappActionEvent !is DappActionEvent.SignatureRequestEvent) {
            return state.interpretActionResult?.action?.type?.getTypeValue()?.value?.capitalizeFirstChar()
                ?: actionType
        }
        return actionType
    }

    // The failure text is failed_to_confirm only for SEND transactions and failed_to_sign for
    // everything else, including signatures and SignWithEthereum.
    private fun signData(pincode: ByteArray) {
        val failedToSignResId = when (val event = state.dappActionEvent) {
            is DappActionEvent.SignatureRequestEvent, is DappActionEvent.SignWithEthereumEvent -> R.string.failed_to_sign
            is DappActionEvent.DappTransactionEvent -> when (event.type) {
                DappActionEvent.DappTransactionEvent.Type.SEND -> R.string.failed_to_confirm
                else -> R.string.failed_to_sign
            }
        }

        // A non-blank redirect URI is opened. Otherwise, when the request came from the browser, a
        // back-to-browser dialog is shown: "transaction sent" for SEND transactions and "message
        // signed" for the rest. The !! cannot fail, because a null uri makes the blank check true.
        val openUri: (Uri?) -> Unit = { uri: Uri? ->
            val event = state.dappActionEvent
            if (!uri?.toString().isNullOrBlank()) {
                postSideEffect(DappActionRequestSideEffect.TryOpenUri(uri!!))
            } else if (dappActionRequestService != null && dappActionRequestService.openedFromBrowser) {
                val text = if (event is DappActionEvent.DappTransactionEvent
                    && event.type == DappActionEvent.DappTransactionEvent.Type.SEND
                ) {
                    resourceManager.getString(R.string.transaction_sent)
                } else {
                    resourceManager.getString(R.string.message_signed)
                }
                postSideEffect(
                    DappActionRequestSideEffect.OpenBackToBrowserDialog(title = text)
                )
            }
        }

        // execute receives the pincode, the current gas price and four callbacks: signed,
        // submitted, error and gas miscalculation. The submitted and error callbacks both hand
        // openUri to the service as the redirect handler.
        val disposable = interactor.execute(
            pincode,
            state.networkFeeData?.gasPrice,
            { event, walletAddress, walletProvider ->
                handleOnSigned(event, walletAddress, walletProvider)
            },
            { requestId, data ->
                val info = state.interpretActionResult?.action?.let {
                    // Analytics details are built only when an interpreted action exists. Missing
                    // fee fields are sent as zero.
                    historyActionToAnalyticsTransactionMapper.map(
                        chainEvmId = state.chainInfo?.evmIdLong,
                        historyActionDB = it,
                        networkFeeFiat = state.networkFeeData?.networkFeeCurrency ?: 0.0,
                        gasPriceWei = state.networkFeeData?.gasPriceWei ?: 0L,
                        gas = state.networkFeeData?.gas ?: 0L
                    )
                }
                dappActionRequestService?.onSubmittedRequest(
                    id = requestId,
                    event = state.dappActionEvent,
                    data = data,
                    walletProvider = interactor.accountProvider.account.getAnalyticNameProvider(),
                    chainSlug = state.chainInfo?.chainSlug.orEmpty(),
                    actionType = mapToActionType(),
                    walletAddress = state.dappActionEvent.walletAddress,
                    analyticsTransactionInfo = info,
                    handleRedirect = { openUri.invoke(it) }
                )
            },
            { requestId, reason ->
                dappActionRequestService?.onError(
                    id = requestId,
                    message = reason,
                    handleRedirect = { openUri.invoke(it) }
                )
            },
            {
                reduceState {
                    // The interactor's event is copied into the state before
                    // GasMiscalculationReducer runs, so the reducer sees the event the interactor
                    // holds.
                    GasMiscalculationReducer(this@DappActionRequestViewModel)(copy(dappActionEvent = interactor.event))
                }
            }
        )
            .map { (_, entity) ->
                val actionId: String? = if (entity.hash.isNotEmpty()) {
                    val action = interpretationHistoryActionMapper.map(
                        interpretationHistoryAction = state.interpretActionResult?.action,
                        entity = entity,
                        chainInfo = state.chainInfo,
                        dontMapExecution = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.isPaymasterTransaction()
                            ?: false
                    )
                    interactor.createPendingTransaction(entity, action, ActionIdResolver(this))?.also { actionId ->
                        dappActionRequestService?.onSubmittedTransactionCreated(
                            requestId = state.dappActionEvent.id,
                            actionId = actionId
                        )
                    }
                } else null
                actionId to entity
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ pair ->
                pair.first?.let { actionId ->
                    createNotification(actionId = actionId, hash = pair.second.hash)
                }
                postSideEffect(DappActionRequestSideEffect.Dismiss)
            }, { error ->
                commonEffectError(errorHandler, error) {
                    resourceManager.getString(failedToSignResId)
                }
                if (error is WalletAdapterFactory.Exception) {
                    errorHandler.logException(
                        "WalletAdapterFactory exception event info",
                        interactor.event.toString()
                    )
                    postSideEffect(DappActionRequestSideEffect.Dismiss)
                } else {
                    reduceState {
                        copy(status = Status.ANALYZING)
                    }
                }
            })

        connect(disposable)
    }

    // Pushes the nonce, then subscribes to network fees inside a coroutine on the main dispatcher
    // with the default exception handler.
    private fun subscribeOnTrxSettings() {
        subscribeToNonceEvents()

        viewModelScope.launch(dispatchers.main + defaultCoroutineExceptionHandler) {
            subscribeToNetworkFeeEvents()
        }
    }

    // Returns early for signature requests and when no chain is known. A SignWithEthereum event
    // has no transaction, so it ends in the null branch and nothing happens.
    internal fun subscribeToNetworkFeeEvents() {
        if (state.dappActionEvent is DappActionEvent.SignatureRequestEvent) return

        val event = state.dappActionEvent as? DappActionEvent.DappTransactionEvent
        val transaction = event?.transaction
        val chainInfo = state.chainInfo ?: return
        when (transaction) {
            is RawEthTransactionData -> observeEvmNetworkFee()
            // A transaction is only present when the event is a transaction event
            is SolanaTransaction -> event?.let { getSolanaNetworkFee(chainInfo, it, transaction) }
            null -> Unit
        }
    }

    // Applies only to raw EVM transactions. The transaction's own nonce wins; otherwise it is
    // fetched, and a failure or a missing chain pushes None. Both subscribeOnTrxSettings and
    // interpretEvmTransaction call it, so a fetch can run twice; distinctUntilChanged drops
    // repeated transactions downstream.
    private fun subscribeToNonceEvents() {
        if (state.dappActionEvent is DappActionEvent.SignatureRequestEvent) return

        val event = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent) ?: return

        if (event.transaction !is RawEthTransactionData) return

        val transaction = event.transaction
        transaction.nonce?.let {
            nonceEvents.accept(it.toOptional())
        } ?: run {
            state.chainInfo?.let { chainInfo ->
                val disposable = getTransactionNonceUseCase(
                    address = state.dappActionEvent.walletAddress,
                    chainInfo = chainInfo
                )
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The fetched pair carries the nonce as its first element.
                        nonceEvents.accept(it.first.toOptional())
                    }, {
                        nonceEvents.accept(None)
                    })
                connect(disposable)
            } ?: run {
                nonceEvents.accept(None)
            }
        }
    }

    // Does nothing unless interpretation is supported. Signatures use interpretSignature,
    // paymaster chains use makePaymasterTransactionIfPossible, and everything else uses
    // interpretTransaction. The previous run is disposed first, so only one interpretation
    // subscription is alive. It is called from onCreated, GasPriceChanged and custom allowance
    // changes.
    internal fun tryInterpretAction() {
        if (state.isInterpretationSupported) {
            interpretDisposable?.safeDispose()
            val event = state.dappActionEvent

            val interpretationStream = when (event) {
                is DappActionEvent.SignatureRequestEvent -> interpretSignature(event)
                else -> state.chainInfo?.takeIf { it.supportsPaymaster }?.let {
                    makePaymasterTransactionIfPossible()
                } ?: interpretTransaction()
            }.subscribeOn(Schedulers.io())

            // There is no observeOn, so the handlers run on the thread the upstream emits on. An
            // empty Optional is treated as a failure.
            interpretDisposable = interpretationStream.subscribe({ result ->
                result.run {
                    if (this is Some) {
                        handleInterpretSuccess(value)
                    } else
                        handleInterpretError(IllegalStateException("Interpretation result is empty"))
                }
            }, { throwable ->
                handleInterpretError(throwable)
            })
        }
    }

    // The session is destroyed when any security warning is HIGH. Without an interpretation
    // result, isDangerous is null and counts as false. Dismiss is posted before the
    // back-to-browser dialog.
    fun cancel() {
        val isDangerous = state.interpretActionResult?.securityWarnings?.any {
            it.severity == SecurityWarningData.Severity.HIGH
        }

        dappActionRequestService?.onCancel(
            id = interactor.event.id,
            shouldDestroySession = isDangerous ?: false
        )
        postSideEffect(DappActionRequestSideEffect.Dismiss)
        if (dappActionRequestService != null && dappActionRequestService.openedFromBrowser) {
            postSideEffect(
                DappActionRequestSideEffect.OpenBackToBrowserDialog(
                    title = resourceManager.getString(R.string.cancelled)
                )
            )
        }
    }

    // Replaces the raw transaction's data with the given string. The return inside the let leaves
    // the function when the transaction is not raw EVM, so the interactor is left alone. For
    // non-transaction events the current event is written back unchanged.
    private fun onCustomAllowanceChanged(amount: String) {
        val newDappEvent = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
            ?.let { dappEvent ->
                dappEvent.copy(
                    transaction = (dappEvent.transaction as? RawEthTransactionData)
                        ?.copy(data = amount)
                        ?: return
                )
            } ?: state.dappActionEvent
        interactor.event = newDappEvent
    }

    // A null address is looked up as an empty string. The state changes only when a local account
    // is found.
    private fun reduceLocalReceiver(address: String?) {
        accountsUseCases.getAccountUseCase(address ?: "")?.let { addressName ->
            val receiver = AccountEntityMapper.map(addressName)
            reduceState(LocalReceiverReducer(receiver))
        }
    }

    // fetchTrxSettingIfNeeded only starts subscriptions, so interpretation begins without waiting
    // for the gas estimate; the EVM stream waits on the gas price relay anyway. Afterwards a
    // transfer's receiver is looked up. Ledger accounts also start connection observation.
    override fun onCreated() {
        super.onCreated()
        intent {
            withContext(dispatchers.io) {
                fetchTrxSettingIfNeeded()
                tryInterpretAction()
            }
            if (state.dappActionEvent is DappActionEvent.DappTransactionEvent) {
                val event = state.dappActionEvent as DappActionEvent.DappTransactionEvent
                if (!event.getTransferReceiver().isNullOrBlank()) {
                    reduceLocalReceiver(event.getTransferReceiver() ?: "")
                }
            }
        }
        interactor.accountProvider.account?.let { account ->
            if (AddressNameMapper.isLedgerWallet(account)) {
                observeLedgerConnection()
            }
        }
    }

    // Disposes the interpretation run, tells the service the request closed, and disconnects the
    // wallet adapter only in SIGN_OR_SEND mode.
    override fun onDestroyed() {
        interpretDisposable?.safeDispose()
        nullOnThrow {
            dappActionRequestService?.onClosed(id = interactor.event.id)
        }
        if (state.mode == DappActionResponseMode.SIGN_OR_SEND) {
            interactor.disconnectWalletAdapter()
        }
        super.onDestroyed()
    }

    override fun handle(action: DappActionRequestAction) {
        when (action) {
            is DappActionRequestAction.GasPriceChanged -> {
                // The new price re-triggers combineLatest. The fee state is updated only when it
                // is a DefaultNetworkEntity; for any other fee type, or none, networkFeeData
                // becomes null.
                gasPriceEntityEvents.accept(action.gasPriceEntity.toOptional())
                val networkFeeEntity = state.networkFeeData as? DefaultNetworkEntity
                reduceState {
                    val newFeeData = networkFeeEntity?.copy(
                        gasPrice = action.gasPriceEntity
                    )
                    copy(networkFeeData = newFeeData)
                }
                // Restarting interpretation rebuilds the streams; the relay already holds the new
                // price, so combineLatest starts from it.
                tryInterpretAction()
            }

            DappActionRequestAction.OnDismissed -> {
                // Do not dismiss on cancel when it is sending transaction
                if (state.status != Status.CANCELLING && state.status != Status.SUBMITTING) {
                    cancel()
                }
            }

            DappActionRequestAction.AdvancedClick -> {
                reduceState {
                    copy(isAdvancedViewVisible = !isAdvancedViewVisible)
                }
            }

            DappActionRequestAction.AllowanceEditClick -> {
                // The approval amount is passed on only when it is above 0 and below 2^100;
                // otherwise the sheet gets null. Example: 1000 passes, and 0 gives null.
                val allowance = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)
                    ?.transaction?.getApprovalAmount()?.let {
                        BigDecimal(it).takeIf { bigDecimal ->
                            bigDecimal < BigDecimal.valueOf(2).pow(100) &&
                                    bigDecimal > BigDecimal.ZERO
                        }
                    }
                postSideEffect(
                    DappActionRequestSideEffect.ShowCustomAllowanceBottomSheet(
                        walletAddress = state.dappActionEvent.walletAddress,
                        allowanceTokenSpender = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.approveTokenSpender
                            .orEmpty(),
                        customAllowanceWeiValue = allowance,
                        assetCode = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.tokenAssetCode.orEmpty(),
                        chainSlug = state.chainInfo?.chainSlug ?: "",
                        assetAmountToSend = (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.tokenAmountToSend
                    )
                )
            }

            is DappActionRequestAction.OnCustomAllowanceAmountChanged -> {
                // onCustomAllowanceChanged runs inside the reduce block, so interactor.event
                // already holds the new data when copy reads it. Interpretation then restarts.
                reduceState {
                    onCustomAllowanceChanged(action.data)
                    copy(
                        status = Status.ANALYZING,
                        dappActionEvent = interactor.event,
                        amountThatCanBeSpend = action.value
                    )
                }
                tryInterpretAction()
            }

            DappActionRequestAction.WarningTitleClick -> {
                // The timeout info sheet is shown only after interpretation has failed.
                if (state.status == Status.INTERPRETATION_FAILED) {
                    postCommonSideEffect(
                        CommonSideEffect.ShowInfoBottomSheet(
                            title = resourceManager.getString(R.string.interpretation_warning_timeout_title),
                            text = resourceManager.getString(R.string.interpretation_warning_timeout_text),
                            iconRes = R.drawable.ic_info_outline_black_24dp
                        )
                    )
                }
            }

            DappActionRequestAction.ConfirmClick -> {
                // In SEND_CONFIRMATION mode nothing is signed here; the signing is only reported
                // and the sheet is dismissed.
                if (mode == DappActionResponseMode.SEND_CONFIRMATION) {
                    val event = state.dappActionEvent
                    handleOnSigned(
                        event = event,
                        walletAddress = state.dappActionEvent.walletAddress,
                        walletProvider = interactor.accountProvider.account?.provider.orEmpty()
                    )
                    postSideEffect(DappActionRequestSideEffect.Dismiss)
                } else {
                    when (interactor.accountProvider.account?.getMobileProvider()) {
                        MobileWalletProvider.Ledger -> {
                            // A ready Ledger signs at once with an empty pincode through
                            // OnPincodeConfirmed.
                            if (state.ledgerConnectionStatus == ConnectionStatus.READY) {
                                handle(DappActionRequestAction.OnPincodeConfirmed(pincode = byteArrayOf()))
                            } else {
                                reduceState {
                                    // The flag makes observeLedgerConnection start signing on the
                                    // READY status update.
                                    copy(shouldProceedConfirmAfterLedgerConnected = true)
                                }

                                postSideEffect(DappActionRequestSideEffect.ShowLedgerConnectingBottomSheet)
                            }
                        }

                        // Dalledor accounts must enter a pincode before signing, so the pincode
                        // sheet is shown.
                        MobileWalletProvider.Dalledor -> {
                            postSideEffect(DappActionRequestSideEffect.ShowPincodeBottomSheet)
                        }

                        else -> {
                            // Providers other than Ledger and Dalledor need no pincode.
                            handle(DappActionRequestAction.OnPincodeConfirmed(pincode = byteArrayOf()))
                        }
                    }
                }
            }

            is DappActionRequestAction.OnPincodeConfirmed -> {
                // SUBMITTING is set before signing so an OnDismissed during submission does not
                // cancel the request.
                reduceState {
                    copy(status = Status.SUBMITTING)
                }
                signData(action.pincode)
            }

            DappActionRequestAction.DismissClick -> {
                reduceState {
                    copy(status = Status.CANCELLING)
                }
                cancel()
            }

            is DappActionRequestAction.TooltipClick -> {
                // The when covers the TOTAL and GASBACK ids, and each one opens its own info
                // sheet.
                val tooltipEffect = when (action.id) {
                    DAppActionUIItem.TextInfoUI.Id.TOTAL -> CommonSideEffect.ShowInfoBottomSheet(
                        title = resourceManager.getString(R.string.total_pay),
                        text = resourceManager.getString(R.string.total_pay_description),
                        iconRes = R.drawable.ic_info_outline_black_24dp
                    )

                    DAppActionUIItem.TextInfoUI.Id.GASBACK -> CommonSideEffect.ShowInfoBottomSheet(
                        title = resourceManager.getString(R.string.global_gasback),
                        text = resourceManager.getString(R.string.gasback_tooltip),
                        iconRes = R.drawable.ic_question_outline
                    )
                }
                postCommonSideEffect(tooltipEffect)
            }

            is DappActionRequestAction.TransactionGasTokenClick -> {
                // No action for this click
            }

            is DappActionRequestAction.WhyTransactionIsNotFreeIconClick -> {
                postCommonSideEffect(
                    CommonSideEffect.ShowInfoBottomSheet(
                        title = resourceManager.getString(R.string.why_is_not_free_title),
                        text = resourceManager.getString(R.string.why_is_not_free_subtitle),
                        iconRes = R.drawable.ic_info
                    )
                )
            }

            is DappActionRequestAction.TransactionNetworkFeeClick -> {
                // Returns without an effect when the gas or the gas price is missing.
                val networkFeeData = state.networkFeeData
                val networkFeeInEth = networkFeeData?.gas
                val gasInGwei = networkFeeData?.gasPrice

                if (networkFeeInEth == null || gasInGwei == null) return

                // Only an explicit false from supportsGasPrice opens the custom gas price sheet;
                // true or a missing chain opens the network fee sheet.
                val effect = if (state.chainInfo?.supportsGasPrice == false) {
                    DappActionRequestSideEffect.ShowCustomGasPriceBottomSheet(
                        chainCode = state.chainInfo?.chainCode ?: unknownChainCode,
                        gasLimit = networkFeeInEth,
                        gasPriceEntity = gasInGwei,
                        encodedTransaction = state.networkFeeData?.encodedTransaction ?: ""
                    )
                } else {
                    DappActionRequestSideEffect.ShowNetworkFeeBottomSheet(
                        address = state.dappActionEvent.walletAddress,
                        chainCode = state.chainInfo?.chainCode ?: unknownChainCode,
                        gasLimit = networkFeeInEth,
                        additionalEstimationFee = networkFeeData.additionalEstValue,
                        encodedTransaction = state.networkFeeData?.encodedTransaction ?: ""
                    )
                }

                postSideEffect(effect)
            }

            DappActionRequestAction.ContractAddressLinkClick -> {
                // The interpreted label value is preferred over the transaction's toAddress. A
                // blank address or a missing chain opens nothing.
                val contractAddress =
                    (state.interpretActionResult?.action?.label?.value
                        ?: (state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.toAddress)

                val url = contractAddress?.takeIf { it.isNotBlank() }?.let {
                    state.chainInfo?.explorerWalletUrl(it)
                }

                if (url != null) {
                    postSideEffect(DappActionRequestSideEffect.OpenLink(url))
                }
            }

            DappActionRequestAction.DappDomainLinkClick -> {
                // The dapp URL is cleaned with sanitize before it is opened.
                val url = state.dappActionEvent.dAppUrl.sanitize()
                postSideEffect(DappActionRequestSideEffect.OpenLink(url))
            }

            DappActionRequestAction.BackClick -> {
                reduceState {
                    // Return from `advanced` view
                    copy(isAdvancedViewVisible = false)
                }
            }

            is DappActionRequestAction.OnAnalyzingInfoClicked -> {
                showSimulationInfoBottomSheet(action.showOnlyDetails)
            }

            DappActionRequestAction.ReachBottomMessageView -> {
                // The guard makes this a one-time change, so later scroll events do not reduce the
                // state again.
                if (!state.isScrolledToBottom) {
                    reduceState {
                        copy(
                            shouldScrollMessageView = false,
                            isScrolledToBottom = true
                        )
                    }
                }
            }

            DappActionRequestAction.MessageViewOutOfVisibleBounds -> {
                // Auto-scroll is requested only for signature requests and only outside the
                // advanced view.
                if (state.dappActionEvent is DappActionEvent.SignatureRequestEvent && !state.isAdvancedViewVisible) {
                    reduceState {
                        copy(shouldScrollMessageView = true)
                    }
                }
            }
        }
    }

    // The first fee emission seeds the gas price relay only while it is None, so later emissions
    // do not override a price picked through GasPriceChanged. Every emission is reduced, and
    // paymaster transactions are marked free.
    private fun observeEvmNetworkFee() {
        val disposable = interactor.initNetworkFee()
            .subscribe({
                if (gasPriceEntityEvents.value is None) {
                    gasPriceEntityEvents.accept(it.gasPrice.toOptional())
                }
                reduceNetworkFee(
                    networkFeeData = it,
                    isPaymasterTransaction = ((state.dappActionEvent as? DappActionEvent.DappTransactionEvent)?.isPaymasterTransaction()
                        ?: false)
                )
            }, {
                errorHandler.proceed(it, NetworkFeeStringHandler(this))
            })
        connect(disposable)
    }

    // The Ledger is looked up by the wallet address of the constructor event. A READY status while
    // a confirm is deferred signs once and clears the flag; any other status keeps the flag. An
    // error clears the flag through reduceError.
    private fun observeLedgerConnection() {
        val disposable = ledgerUseCases.getLedgerDeviceByAccountAddressUseCase
            .get()
            .invoke(event.walletAddress)
            .observeConnection()
            .subscribe({ status ->
                // A Confirm deferred while the Ledger was not ready is signed on its READY status;
                // until then the flag is kept.
                val isConfirmDeferred = state.shouldProceedConfirmAfterLedgerConnected
                if (isConfirmDeferred && status == ConnectionStatus.READY) {
                    handle(DappActionRequestAction.OnPincodeConfirmed(pincode = byteArrayOf()))
                }

                reduceState {
                    copy(
                        ledgerConnectionStatus = status,
                        shouldProceedConfirmAfterLedgerConnected = isConfirmDeferred && status != ConnectionStatus.READY
                    )
                }
            }, {
                reduceError(errorHandler, it) {
                    copy(shouldProceedConfirmAfterLedgerConnected = false)
                }
            })
        connect(disposable)
    }

    // The state goes through NetworkFeeReducer, and isFreeTransaction is then set to the paymaster
    // flag, which defaults to false.
    internal fun reduceNetworkFee(
        networkFeeData: NetworkFeeData,
        isPaymasterTransaction: Boolean = false,
    ) {
        reduceState {
            NetworkFeeReducer(networkFeeData, isPaymasterTransaction, this@DappActionRequestViewModel)(this)
                .copy(isFreeTransaction = isPaymasterTransaction)
        }
    }

    // Only the first security warning counts, and the sheet opens only when there is no warning or
    // its severity is LOW. Example: a finished analysis with no warning shows the verified title
    // and details. A blank warning title falls back to "unverified", and a blank description or
    // details falls back to the phishing-risk text.
    private fun showSimulationInfoBottomSheet(showOnlyDetails: Boolean) {
        val securityWarningData = state.interpretActionResult?.securityWarnings?.firstOrNull()
        if (securityWarningData != null && securityWarningData.severity != SecurityWarningData.Severity.LOW) return

        val title = when (state.status) {
            Status.INITIAL, Status.ANALYZING -> resourceManager.getString(R.string.analysing_transaction)
            Status.INTERPRETATION_FAILED -> resourceManager.getString(R.string.unverified)
            else -> (
                if (showOnlyDetails) resourceManager.getString(R.string.details)
                else securityWarningData?.title?.ifBlank { resourceManager.getString(R.string.unverified) }
                ) ?: resourceManager.getString(R.string.verified_transaction_title)
        }.capitalizeWords()
        val details = when (state.status) {
            Status.INITIAL, Status.ANALYZING -> resourceManager.getString(R.string.analysing_transaction_descr)
            Status.INTERPRETATION_FAILED -> resourceManager.getString(R.string.analysing_transaction_failed_descr)
            else -> (
                if (showOnlyDetails) securityWarningData?.details
                else securityWarningData?.description
                )?.ifBlank { resourceManager.getString(R.string.potential_phishing_risks) }
                ?: resourceManager.getString(R.string.verified_details)
        }
        val isLoadingView = state.status == Status.INITIAL || state.status == Status.ANALYZING
        val isInterpretationFailedView = state.status == Status.INTERPRETATION_FAILED

        // The loading flag covers INITIAL and ANALYZING, and the failed flag covers
        // INTERPRETATION_FAILED.
        _sheetEvents.tryEmit(
            AnalyzingStatusMapper.mapToAnalysisBottomSheetContent(
                title = title,
                message = details,
                isAnalyzing = isLoadingView,
                isVerificationFailed = isInterpretationFailedView,
                severityLvl = securityWarningData?.severity?.warningLevel
            )
        )
    }

    // Dagger assisted factory that supplies the event, the optional service and the mode for each
    // request.
    @AssistedFactory
    interface Factory {
        fun create(
            event: DappActionEvent,
            dappActionRequestService: DappActionRequestService?,
            mode: DappActionResponseMode
        ): DappActionRequestViewModel
    }
}
