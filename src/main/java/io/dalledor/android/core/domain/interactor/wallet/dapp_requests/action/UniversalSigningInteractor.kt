/*
 * Carries out one dapp request held in `event`: it sends or signs an EVM or Solana transaction, or
 * signs a message, through a WalletAdapter built for the request's wallet. `init` must run first,
 * because `accountProvider`, `walletAdapter` and `currentChain` are lazy and read `event` the
 * first time they are touched, and after that they are never recomputed. `execute` picks the
 * action in `makeAction`, reports progress and outcome through callbacks, and returns the action's
 * Observable. `initNetworkFee` merges the native asset and a gas price stream into fee entities.
 * After a send, `createPendingTransaction` stores the result in history, and
 * `disconnectWalletAdapter` clears the adapter.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.net.HttpFailureException
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.utils.getEncodedTransaction
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.exception.json_rpc.JsonRpcException
import io.dalledor.android.core.domain.interactor.common.AccountProvider
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.WalletAdapter
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DefaultNetworkEntity
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.domain.useCase.ObserveAddressNativeAssetUseCase
import io.dalledor.android.core.domain.useCase.SendTransactionHashUseCase
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.core.transactions.isApproval
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.mobileProvider
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.observeGasPrice
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.utils.nullOnThrow
import io.dalledor.wallet.core.models.SignInput
import java.math.BigDecimal
import java.math.BigInteger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * One instance serves a single event, since the lazy members below keep the values computed from
 * the first event they saw.
 */
class UniversalSigningInteractor @Inject constructor(
    private val walletAdapterFactory: WalletAdapterFactory,
    private val accountRepository: AccountRepository,
    private val interactiveRepository: InteractiveRepository,
    private val historyRepository: HistoryRepository,
    private val web3Client: Web3Client,
    private val observeNativeAssetUseCase: ObserveAddressNativeAssetUseCase,
    private val sendTransactionHashUseCase: SendTransactionHashUseCase,
    _getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
) {

    /**
     * Delegates to the injected dagger Lazy, so the use case is only obtained when `currentChain`
     * first asks for it.
     */
    private val getChainInfoUseCase by _getChainInfoUseCase

    /**
     * Reading this before `init` throws UninitializedPropertyAccessException, and so does first
     * access to any lazy member below that reads it.
     */
    lateinit var event: DappActionEvent

    /**
     * `address` re-reads `event` on every call, and `account` queries the repository each time, so
     * it can be null when the wallet has no stored public info.
     */
    val accountProvider: AccountProvider by lazy {
        object : AccountProvider {
            override val address: String
                get() = event.walletAddress
            override val account: AddressName?
                get() = accountRepository.getAccountPublicInfo(event.walletAddress)
        }
    }

    /**
     * `getAccount` must find the wallet address or `!!` throws; because the property is lazy, that
     * happens at first use, usually inside `makeAction`, where `execute` turns it into
     * Observable.error. Magic is excluded from the provider list handed to the factory.
     */
    private val walletAdapter: WalletAdapter by lazy {
        val hdAccount = accountRepository.getAccount(event.walletAddress)!!
        walletAdapterFactory.create(
            hdAccount.mobileProvider,
            MobileWalletProvider.entries.filter { it != MobileWalletProvider.Magic },
            accountProvider,
            hdAccount,
        )
    }

    /**
     * Only transaction events and signature-request events carry a chain code, so a
     * SignWithEthereumEvent always leaves this null.
     */
    val currentChain: ChainInfo? by lazy {
        val chainCode = (event as? DappActionEvent.DappTransactionEvent)?.chainCode
            ?: (event as? DappActionEvent.SignatureRequestEvent)?.chainCode
        chainCode?.let { getChainInfoUseCase(it) }
    }

    /**
     * Must be called before `execute`, `initNetworkFee` or `createPendingTransaction`, all of
     * which read `event`.
     */
    fun init(event: DappActionEvent) {
        this.event = event
    }

    /**
     * `onSignedAction` fires synchronously before the action is even built, so it is reported even
     * when the action later fails. The other callbacks run as side effects only once the returned
     * Observable is subscribed, and errors still reach the subscriber after `doOnError`.
     */
    fun execute(
        privateData: ByteArray,
        gasPrice: GasPriceEntity?,
        onSignedAction: (event: DappActionEvent, address: String, walletProvider: String) -> Unit,
        onApprovedAction: (id: Long, result: String) -> Unit,
        onError: (id: Long, result: String) -> Unit,
        onGasMiscalculation: () -> Unit,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        val dappEvent = event
        onSignedAction(dappEvent, accountProvider.address, accountProvider.account!!.getAnalyticNameProvider())
        // `makeAction` can throw synchronously (casts, `!!` on request fields, lazy adapter
        // creation); the try turns such throws into an error Observable so they go through the
        // same `doOnError` path.
        val resultObservable = try {
            makeAction(
                privateData,
                gasPrice,
            )
        } catch (e: Exception) {
            Observable.error(e)
        }
        return resultObservable
            .doOnNext {
                // The Boolean selects which field is reported: `hash` when true, `signedData`
                // otherwise, which is always the case for message signatures since `makeAction`
                // sets false for them.
                val resultValue = if (it.first) it.second.hash else it.second.signedData
                onApprovedAction(event.id, resultValue)
            }
            .doOnError { e ->
                if (e is JsonRpcException.ServerError) {
                    onGasMiscalculation()
                } else {
                    // Only HTTP failures pass their message to the dapp; every other error is
                    // reported as the fixed text "Internal error".
                    val errorText = if (e is HttpFailureException) {
                        e.message.orEmpty()
                    } else {
                        "Internal error"
                    }
                    onError(event.id, errorText)
                }
            }
    }

    private fun makeAction(
        privateData: ByteArray,
        gasPrice: GasPriceEntity?,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // Dispatches on the event subtype and, for transaction events, on SEND versus SIGN.
        return when (val requestEvent = event) {
            is DappActionEvent.DappTransactionEvent -> when (requestEvent.type) {
                // After a successful send, the hash is forwarded with the chain code; the forward
                // is skipped if no chain is known.
                DappActionEvent.DappTransactionEvent.Type.SEND -> sendTransaction(privateData, gasPrice)
                    .doOnNext { (_, result) ->
                        currentChain?.let { sendTransactionHashUseCase(result.hash, it.chainCode) }
                    }
                DappActionEvent.DappTransactionEvent.Type.SIGN -> signTransaction(privateData, gasPrice)
            }
            is DappActionEvent.SignWithEthereumEvent -> {
                signMessage(privateData, requestEvent)
                    .map {
                        // A message signature has no transaction, so this entity is filled with
                        // empty strings, gasLimit -1 and Unknown gas price, with only `signedData`
                        // meaningful. The empty hash later makes `createPendingTransaction` return
                        // null.
                        false to ResultTransactionEntity.ResultEthTransactionEntity(
                            hash = "",
                            value = "",
                            toAddress = "",
                            gasLimit = -1,
                            data = "",
                            nonce = "",
                            gasPriceEntity = GasPriceEntity.Unknown,
                            signedData = it,
                        )
                    }
            }
            is DappActionEvent.SignatureRequestEvent -> {
                // Same placeholder shape as the sign-in branch, built from the signature-request
                // overload of `signMessage`.
                signMessage(privateData)
                    .map {
                        false to ResultTransactionEntity.ResultEthTransactionEntity(
                            hash = "",
                            value = "",
                            toAddress = "",
                            gasLimit = -1,
                            data = "",
                            nonce = "",
                            gasPriceEntity = GasPriceEntity.Unknown,
                            signedData = it,
                        )
                    }
            }
        }
    }

    /**
     * Missing chain or gas price is returned as an error Observable rather than thrown. The cast
     * holds because this is reached only from the DappTransactionEvent branch of `makeAction`.
     */
    private fun sendTransaction(
        privateData: ByteArray,
        gasPrice: GasPriceEntity?,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        currentChain ?: return Observable.error(IllegalStateException("No chain provided"))
        // This check sits before the transaction type is inspected, so a Solana send also fails
        // without a gas price, unlike `signTransaction`.
        gasPrice ?: return Observable.error(IllegalStateException("Gas price is null"))
        val requestEvent = event as DappActionEvent.DappTransactionEvent
        return when (val transaction = requestEvent.transaction) {
            is RawEthTransactionData -> {
                // The paymaster path needs `nonce`, `customTrxData` and `typedData`; if any is
                // null, `!!` throws synchronously and `execute` turns that into an error. The
                // typed data string is passed as its UTF-8 bytes.
                if (requestEvent.isPaymasterTransaction()) {
                    walletAdapter.sendPaymasterTransaction(
                        chainInfo = currentChain!!,
                        toAddress = requestEvent.toAddress,
                        data = requestEvent.data,
                        weiAmount = requestEvent.weiAmount.toBigInteger(),
                        gas = requestEvent.gas,
                        gasPrice = gasPrice,
                        privateData = privateData,
                        nonce = requestEvent.nonce!!,
                        customTrxData = transaction.customTrxData!!,
                        typedData = SignInput.TypedData(requestEvent.typedData!!.encodeToByteArray()),
                    )
                } else {
                    // The regular EVM send passes `nonce` as it stands, null included.
                    walletAdapter.sendTransaction(
                        chainInfo = currentChain!!,
                        toAddress = requestEvent.toAddress,
                        data = requestEvent.data,
                        weiAmount = requestEvent.weiAmount.toBigInteger(),
                        gas = requestEvent.gas,
                        gasPrice = gasPrice,
                        privateData = privateData,
                        nonce = requestEvent.nonce,
                    )
                }
            }
            is SolanaTransaction -> {
                // The flag `true` here and `false` in `signTransaction` are the only difference
                // between the two Solana paths.
                walletAdapter.sendOrSignSolanaTransaction(
                    currentChain!!,
                    transaction,
                    true,
                    privateData,
                )
            }
        }
    }

    /**
     * Solana messages sign `dataToSign`; every other MessageSignType signs `input` through the EVM
     * path.
     */
    private fun signMessage(privateData: ByteArray): Observable<String> {
        val requestEvent = event as DappActionEvent.SignatureRequestEvent
        return when (requestEvent.type) {
            MessageSignType.SOLANA_MESSAGE -> {
                walletAdapter.signSolanaMessage(requestEvent.dataToSign, privateData)
            }
            else -> walletAdapter.signEvmMessage(requestEvent.input, privateData)
        }
    }

    /**
     * The sign-in-with-Ethereum overload always uses the EVM signer on `input`.
     */
    private fun signMessage(
        privateData: ByteArray,
        requestEvent: DappActionEvent.SignWithEthereumEvent,
    ): Observable<String> {
        return walletAdapter.signEvmMessage(requestEvent.input, privateData)
    }

    /**
     * Unlike `sendTransaction`, gas price is required only for the EVM branch; Solana signing
     * proceeds without it.
     */
    private fun signTransaction(
        privateData: ByteArray,
        gasPrice: GasPriceEntity?,
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        currentChain ?: return Observable.error(IllegalStateException("No chain provided"))
        val requestEvent = event as DappActionEvent.DappTransactionEvent
        return when (requestEvent.transaction) {
            is RawEthTransactionData -> {
                gasPrice ?: return Observable.error(IllegalStateException("Gas price is null"))
                walletAdapter.signTransaction(
                    currentChain!!,
                    toAddress = requestEvent.toAddress,
                    data = requestEvent.data,
                    weiAmount = requestEvent.weiAmount.toBigInteger(),
                    gas = requestEvent.gas,
                    gasPrice = gasPrice,
                    privateData = privateData,
                )
            }
            is SolanaTransaction -> {
                walletAdapter.sendOrSignSolanaTransaction(
                    currentChain!!,
                    requestEvent.transaction,
                    false,
                    privateData,
                )
            }
        }
    }

    /**
     * Returns an empty Flowable, which completes without emitting, for non-transaction events, for
     * missing gas, value, recipient or data, or when no chain is resolved. A null `gasPriceEntity`
     * is allowed and only means there is no dapp-supplied price.
     */
    fun initNetworkFee(): Flowable<DefaultNetworkEntity> {
        val requestEvent = event as? DappActionEvent.DappTransactionEvent ?: return Flowable.empty()
        val gas = requestEvent.gas
        val value = requestEvent.weiAmount
        val gasPrice = requestEvent.gasPriceEntity
        val to = requestEvent.toAddress
        val data = requestEvent.data
        if (gas == null || value == null || to == null || data == null) {
            return Flowable.empty()
        }
        currentChain ?: return Flowable.empty()
        return getNetworkFeeData(
            currentChain!!,
            accountProvider.address,
            gas,
            value,
            gasPrice,
            to,
            data,
        )
    }

    private fun getNetworkFeeData(
        chainInfo: ChainInfo,
        address: String,
        gas: Long,
        value: BigDecimal,
        predefinedGasPriceEntity: GasPriceEntity?,
        to: String,
        data: String,
    ): Flowable<DefaultNetworkEntity> {
        // Chains that support gas price and have a non-blank native asset code use the
        // repository's selected gas price stream. Otherwise the web3 gas price is wrapped as a
        // Classic price tagged Custom, with a missing reading becoming 0.
        val gasPriceFlowable = if (chainInfo.supportsGasPrice && chainInfo.nativeAsset?.code.isNullOrBlank().not()) {
            interactiveRepository.observeSelectedGasPrice(chainInfo)
        } else {
            web3Client.observeGasPrice(chainInfo)
                .map { SpeedType.Custom to GasPriceEntity.Classic(it.toNullable() ?: 0L) as GasPriceEntity }
                .toFlowable()
                .subscribeOn(Schedulers.io())
        }
        val assetFlowable = observeNativeAssetUseCase(chainInfo, address)
        // combineLatest emits only after both the asset and the gas stream have emitted once, then
        // recomputes on either. The result is throttled to the latest value per 200 ms window,
        // with downstream work on the io scheduler.
        return Flowable.combineLatest(
            assetFlowable,
            gasPriceFlowable
                .scan(
                    null as Pair<SpeedType, GasPriceEntity>? to false,
                ) { previous, current ->
                    // the speed type changed after the first emission, so the user picked another fee
                    val previousType = previous.first?.first
                    // For speed types A, A, B, A the flags come out false, false, true, true: once
                    // set, the flag stays true for every later emission.
                    val isManuallySet = previous.second || (previousType != null && previousType != current.first)
                    current to isManuallySet
                }
                .filter { it.first != null },
        ) { asset, it ->
            val (networkFeeType, networkFee) = requireNotNull(it.first)
            val isManuallySet = it.second
            // The dapp's own gas price is used until the user switches speed type; from then on,
            // and whenever the dapp gave none, the streamed fee is used.
            val finalGasPriceEntity =
                if (isManuallySet.not() && predefinedGasPriceEntity != null) {
                    predefinedGasPriceEntity
                } else {
                    networkFee
                }
            // The encoded transaction uses nonce zero, `minFee` as gas price and the EIP fee
            // fields when present. The chain id falls back to Ethereum's when the chain has no EVM
            // id.
            DefaultNetworkEntity(
                gas = gas,
                nativePayAsset = asset,
                gasPrice = finalGasPriceEntity,
                gasType = networkFeeType,
                value = value,
                encodedTransaction =
                getEncodedTransaction(
                    chainId = chainInfo.evmIdLong ?: ChainInfo.eth.evmIdLong!!,
                    nonce = BigInteger.ZERO,
                    gasLimit = BigInteger.valueOf(gas),
                    gasPrice = BigInteger.valueOf(finalGasPriceEntity.minFee),
                    toAddress = to,
                    value = value.toBigInteger(),
                    data = data,
                    priorityFee = finalGasPriceEntity.eipPriorityFee?.let { BigInteger.valueOf(it) },
                    maxPriorityFee = finalGasPriceEntity.eipMaxFee?.let { BigInteger.valueOf(it) },
                ),
            )
        }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .throttleLast(200, TimeUnit.MILLISECONDS)
    }

    /**
     * Returns null for signing-only results (empty hash), for non-transaction events, or when no
     * chain is resolved; otherwise it returns the id of the saved pending action.
     */
    fun createPendingTransaction(
        entity: ResultTransactionEntity,
        historyActionDB: HistoryActionDB?,
        transactionDisplayValue: (TransactionType) -> String,
    ): String? {
        currentChain ?: return null
        (event as? DappActionEvent.DappTransactionEvent) ?: return null
        if (entity.hash.isEmpty()) return null
        val transaction = (event as DappActionEvent.DappTransactionEvent).transaction as? RawEthTransactionData
        // Approvals are recorded as AUTHORIZE. Other transactions are recorded as
        // CONTRACT_EXECUTION on chains without action support, or as SEND otherwise.
        val type = if (transaction != null && transaction.isApproval) {
            TransactionType.AUTHORIZE
        } else {
            if (currentChain != null && !currentChain!!.supportsActions) {
                TransactionType.CONTRACT_EXECUTION
            } else {
                TransactionType.SEND
            }
        }
        val pendingAction = when (entity) {
            is ResultTransactionEntity.ResultEthTransactionEntity -> {
                // EVM results carry full transaction parameters plus the derived balance change;
                // Solana results below are saved with no changes.
                historyRepository.saveEvmPendingAction(
                    accountAddress = accountProvider.address,
                    hash = entity.hash,
                    transactionChanges = makeTransactionChanges(entity.value),
                    chainInfo = currentChain!!,
                    transactionTypeValue = type.value,
                    transactionTypeDisplayValue = transactionDisplayValue(type),
                    toAddress = entity.toAddress,
                    data = entity.data,
                    value = entity.value,
                    nonce = entity.nonce,
                    gasLimit = entity.gasLimit,
                    gasPriceEntity = entity.gasPriceEntity,
                    historyActionFromInterpret = historyActionDB,
                )
            }
            is ResultTransactionEntity.ResultSolanaTransactionEntity -> {
                historyRepository.saveSolanaNewPendingAction(
                    accountAddress = accountProvider.address,
                    hash = entity.hash,
                    transactionChanges = emptyList(),
                    chainInfo = currentChain!!,
                    transactionTypeValue = type.value,
                    transactionTypeDisplayValue = transactionDisplayValue(type),
                    nonce = entity.nonce,
                    historyActionFromInterpret = historyActionDB,
                )
            }
        }
        return pendingAction.id
    }

    /**
     * Yields at most one SENT change. For a native transfer, the native asset is used only on
     * chains with positions and a non-blank native code; for an approval, the asset is looked up
     * by the contract address `toAddress`. In any other case, or without a chain slug, the list is
     * empty.
     */
    private fun makeTransactionChanges(value: String): List<TransactionChangeLegacy> {
        if (event !is DappActionEvent.DappTransactionEvent) return arrayListOf()
        val requestEvent = event as DappActionEvent.DappTransactionEvent
        val asset = if (requestEvent.isNativeTransfer()) {
            if (currentChain?.supportsPositions == true &&
                currentChain?.nativeAsset?.code.isNullOrBlank().not()
            ) {
                interactiveRepository.getAsset(
                    currentChain?.nativeAsset!!.code,
                )
            } else {
                null
            }
        } else {
            val transaction = requestEvent.transaction
            if (transaction is RawEthTransactionData && transaction.isApproval) {
                interactiveRepository.getAssetByContract(requestEvent.toAddress)
            } else {
                null
            }
        } ?: return arrayListOf()
        return currentChain?.chainSlug?.let {
            listOf(
                TransactionChangeLegacy(
                    asset = asset,
                    _value = value,
                    mDirection = TransactionDirection.SENT.value,
                    chainSlug = it,
                    price = asset.priceValue,
                ),
            )
        }.orEmpty()
    }

    /**
     * Because `walletAdapter` is lazy, calling this before any action first builds the adapter.
     * That construction, including a failed account lookup, also runs inside the `nullOnThrow`
     * block.
     */
    fun disconnectWalletAdapter() {
        nullOnThrow {
            walletAdapter.clear()
        }
    }
}
