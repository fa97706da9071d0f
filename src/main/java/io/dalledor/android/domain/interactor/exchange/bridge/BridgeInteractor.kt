/*
 * Drives a cross-chain bridge form: it tracks the source chain and a separately chosen output
 * chain, picks the send and receive tokens on each, and merges account, both assets, both chains
 * and the input mode into one SwapInputFormData stream. setSelectedOutputChain pushes into a relay
 * that the output-chain observers read, so selectedOutputChain must not be read before the first
 * push. Building the form data also stores decimals and asset codes as a side effect.
 * updateAllowance later reads inputDecimal, and observeAllowanceStatus combines a stored
 * pending-approval record with the allowance to yield Approved, Pending or NotApproved.
 */
package io.dalledor.android.domain.interactor.exchange.bridge

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.reown.util.empty
import dagger.Lazy
import io.reactivex.BackpressureStrategy.LATEST
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.ApprovingAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.entity.QuantityInputMode
import io.dalledor.android.core.domain.AccountChangedListener
import io.dalledor.android.core.domain.interactor.common.WalletAdapterFactory
import io.dalledor.android.core.domain.interactor.common.adapters.ExchangeReauthenticateInteractor
import io.dalledor.android.core.domain.interactor.common.adapters.ReauthenticateInteractor
import io.dalledor.android.core.domain.interactor.exchange.InputAssetProvider
import io.dalledor.android.core.domain.interactor.exchange.OutputAssetProvider
import io.dalledor.android.core.domain.model.ApprovalStatus
import io.dalledor.android.core.domain.useCase.FetchAndSaveChainGasPricesUseCase
import io.dalledor.android.data.model.ui.exchange.PayWithData
import io.dalledor.android.data.model.ui.exchange.SwapInputFormData
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.tokens.mappers.map
import io.dalledor.android.domain.tokens.models.PayAssetEntity
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.converters.toWei
import java.math.BigInteger

class BridgeInteractor(
    walletAdapterFactory: WalletAdapterFactory,
    accountRepository: AccountRepository,
    interactiveRepository: InteractiveRepository,
    fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
    fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
) : BaseExchangeInteractor(
    walletAdapterFactory = walletAdapterFactory,
    interactiveRepository = interactiveRepository,
    accountRepository = accountRepository,
    fetchAndSaveChainGasPricesUseCase = fetchAndSaveChainGasPricesUseCase,
    fetchAllAddressPositions = fetchAllLegacyAddressPositionsUseCase,
    setLastUsedChainForTransacting = setLastUsedChainForTransacting
),
    OutputAssetProvider, InputAssetProvider, ReauthenticateInteractor by ExchangeReauthenticateInteractor,
    AccountChangedListener {
    /**
     * Set as a side effect once both assets are known, or set directly from outside; reading
     * either code before that throws, so callers should check canUseInputAssetCode or
     * canUseOutputAssetCode first.
     */
    override lateinit var inputAssetCode: String
    override lateinit var outputAssetCode: String
    /**
     * When true, the next chain emission selects the stored asset code instead of the most
     * valuable token on that chain, and the flag is then cleared so this happens once.
     */
    var shouldSetAssetCodeOnFirstTime = false
    var shouldSetOutputAssetCodeOnFirst = false

    /**
     * The relay has no initial value, but it replays the latest chain to each new subscriber, so
     * combineLatest users get the current output chain straight away.
     */
    private val selectedOutputChainEvents: BehaviorRelay<ChainInfo> = BehaviorRelay.create()
    /**
     * Starts at 0 so the first subscriber handles the replayed chain; after the first mapped item
     * it becomes 1, so a later re-subscription skips the replayed chain instead of re-selecting
     * its token.
     */
    private var skipOutputChainCount: Long = 0
    /**
     * Stays 18 until a pay asset has been seen; updateAllowance uses it to scale currentOutput.
     */
    private var inputDecimal: Int = 18

    var toAccount: String? = null

    /**
     * Decimal amount string that updateAllowance converts with inputDecimal and compares against
     * the allowance.
     */
    var currentOutput: String = "0.0"

    /**
     * Receive asset decimals on the output chain, refreshed each time the form data is rebuilt.
     */
    var decimals: Int = 18

    /**
     * Throws until setSelectedOutputChain has been called at least once.
     */
    val selectedOutputChain: ChainInfo
        get() = selectedOutputChainEvents.value!!

    fun selectedChainEvents(): Observable<ChainCode> =
        selectedChainEvents
            .skip(skipChainCount)
            .map {
                skipChainCount = 1
                // On the first pass with a preset code, the stored code is used instead of the
                // value-based pick.
                if (shouldSetAssetCodeOnFirstTime && this::inputAssetCode.isInitialized) {
                    interactiveRepository.selectTokenToExchange(inputAssetCode)
                    shouldSetAssetCodeOnFirstTime = false
                } else {
                    selectTokenToExchange(it, TokenToExchange.Type.Sent)
                }
                it.chainCode
            }

    fun selectedOutputChainEvents(): Observable<ChainCode> =
        selectedOutputChainEvents
            .skip(skipOutputChainCount)
            .map {
                skipOutputChainCount = 1
                if (shouldSetOutputAssetCodeOnFirst && this::outputAssetCode.isInitialized) {
                    interactiveRepository.selectTokenToExchange(outputAssetCode, type = TokenToExchange.Type.Receive)
                    shouldSetOutputAssetCodeOnFirst = false
                } else {
                    selectTokenToExchange(it, TokenToExchange.Type.Receive)
                }
                it.chainCode
            }

    /**
     * Selects the held token with the highest total value for this chain; a missing slug becomes
     * an empty string, and the chain must have a native asset or the !! throws.
     */
    private fun selectTokenToExchange(it: ChainInfo, type: TokenToExchange.Type) {
        interactiveRepository.selectTokenToExchangeByMostTotalValue(
            "",
            address,
            it.chainSlug ?: "",
            it.nativeAsset!!.code,
            type
        )
    }

    /**
     * Only clears the adapter when one exists.
     */
    override fun clear() {
        adapter?.clear()
    }

    fun getAsset(assetCode: String): Asset? {
        return interactiveRepository.getAsset(assetCode)
    }

    override val inputDecimals: Int
        get() = inputDecimal

    val canUseInputAssetCode: Boolean
        get() = this::inputAssetCode.isInitialized

    val canUseOutputAssetCode: Boolean
        get() = this::outputAssetCode.isInitialized

    override val inputToken: String
        get() = inputAssetCode

    override fun observeDefaultAccount(): Flowable<Optional<Account>> {
        return accountRepository.observeDefaultAccount()
    }

    /**
     * Whenever the account or output chain changes, switchMap drops the old repository query and
     * observes the Receive selection for the new pair; with no account the address is an empty
     * string.
     */
    override val outputAsset: Flowable<Optional<Asset>>
        get() = Flowable.combineLatest(
            observeDefaultAccount(),
            selectedOutputChainEvents.toFlowable(LATEST)
        ) { selectedAccount: Optional<Account>, info: ChainInfo -> selectedAccount to info }
            .switchMap { (account: Optional<Account>, chain: ChainInfo) ->
                interactiveRepository.observeSelectedAssetForExchange(
                    "",
                    account.toNullable()?.addressName?.address
                        ?: "",
                    null,
                    TokenToExchange.Type.Receive,
                    chain.chainSlug
                )
            }
            .map { assetToReceive -> assetToReceive.asset.toOptional() }

    override val outputToken: String get() =
        outputAssetCode

    /**
     * Emits true only when both codes are non-blank. distinctUntilChanged means only a change of
     * code causes a new emission, not an asset object re-emitted with the same code.
     */
    fun observeAssetChangedEvents(): Observable<Boolean> {
        return Flowable.combineLatest(
            outputAsset
                .map { asset -> asset.toNullable()?.assetCode ?: "" }
                .distinctUntilChanged(),
            observePayAsset()
                .map { it.asset?.assetCode ?: "" }.distinctUntilChanged()
        ) { assetToReceiveCode, assetToSendCode ->
            assetToReceiveCode.isNotBlank() && assetToSendCode.isNotBlank()
        }.toObservable()
    }

    /**
     * The check runs once per pending-record emission, and switchMap cancels the previous
     * allowance query. The contract address comes from the selected chain's slug, or an empty slug
     * when there is none.
     */
    fun observeAllowanceStatus(
        spenderAddress: String,
        asset: TokenShortEntity,
        addressWallet: String = address,
        chainInfo: ChainInfo
    ): Flowable<Pair<ApprovalStatus, TokenShortEntity>> {
        // Database errors count as "no pending record". startWith lets the allowance check run
        // before the database emits anything.
        return getAssetApproving(asset.id, addressWallet)
            .map { it to (it.toNullable() != null) }
            .onErrorReturn { Optional.toOptional<ApprovingAsset>(null) to false }
            .startWith(Optional.toOptional<ApprovingAsset>(null) to false)
            .switchMap { isAssetApproving: Pair<Optional<ApprovingAsset>, Boolean> ->
                updateAllowance(
                    spenderAddress = spenderAddress,
                    contractAddress = asset.addressFor(chainInfo.chainSlug ?: ""),
                    approvalAmountValueFromDb = isAssetApproving.first.toNullable()?.amount?.toBigIntegerOrNull(),
                )
                    .map { isApproved: Boolean ->
                        (if (isApproved) {
                            // A confirmed allowance removes the pending-approval record for this
                            // asset, wallet and chain, so Pending is not reported again.
                            interactiveRepository.deleteApprovingAsset(asset.id, addressWallet, chainInfo.chainCode)
                            ApprovalStatus.Approved
                        } else {
                            // Pending means a stored approval record exists but the allowance does
                            // not yet cover the amount.
                            if (isAssetApproving.second) ApprovalStatus.Pending else ApprovalStatus.NotApproved
                        }) to asset
                    }
                    .toFlowable(LATEST)
            }
    }

    /**
     * The lookup uses the source chain's code, not the output chain's.
     */
    private fun getAssetApproving(
        assetCode: String,
        addressWallet: String = address
    ): Flowable<Optional<ApprovingAsset>> {
        return interactiveRepository.getApprovingAsset(
            assetCode = assetCode,
            addressWallet,
            selectedChain.chainCode
        )
    }

    private fun observeBasicPaymentData(
        quantityInputModeEvents: Flowable<QuantityInputMode>,
    ): Flowable<SwapInputFormData> {
        // Emits nothing until all six sources have emitted at least once, then re-emits on any
        // change.
        return Flowable.combineLatest(
            observeDefaultAccount(),
            observePayAsset(),
            observeReceiveAsset(),
            selectedChainEvents.toFlowable(LATEST),
            selectedOutputChainEvents.toFlowable(LATEST),
            quantityInputModeEvents,
        ) { selectedAccount: Optional<Account>,
            payCurrency: PayAsset,
            receiveCurrency: PayAsset,
            selectedChain: ChainInfo,
            selectedOutputChain: ChainInfo,
            quantityInputMode: QuantityInputMode ->
            if (receiveCurrency.asset != null && payCurrency.asset != null) {
                // Both assets are non-null here, so the let blocks below always run and update the
                // stored decimals and codes before the form is built.
                val resultPair = receiveCurrency.asset to payCurrency
                resultPair.first?.let {
                    decimals = it.decimalFor(selectedOutputChain.chainSlug ?: "")
                    outputAssetCode = it.assetCode
                }
                resultPair.second.asset?.let {
                    // The source chain slug is force-unwrapped, unlike the output chain, which
                    // falls back to an empty slug.
                    inputDecimal = it.decimalFor(selectedChain.chainSlug!!)
                    inputAssetCode = it.assetCode
                }
                PayWithData(
                    accountAddress = selectedAccount.toNullable()?.publicAddress ?: String.empty,
                    asset = receiveCurrency.asset!!.map(),
                    payAsset = resultPair.second.map(),
                    exchangeMode = ExchangeMode.Bridge,
                    slippage = interactiveRepository.getSlippage(selectedChain.chainCode),
                    isPremium = selectedAccount.toNullable()?.addressName?.isPremium() ?: false,
                    isLifetimePremium = selectedAccount.toNullable()?.addressName?.isPremium() ?: false,
                    quantityInputMode = quantityInputMode,
                    selectedChain = selectedChain,
                    receivePayAsset = receiveCurrency.map(),
                    selectedOutputChain = selectedOutputChain

                )
            } else {
                // Until both a pay and a receive asset are selected, the form stays in its initial
                // state.
                SwapInputFormData.Initial(ExchangeMode.Bridge)
            }
        }
    }

    private fun observeReceiveAsset(): Flowable<PayAsset> {
        return Flowable.combineLatest(
            observeDefaultAccount(),
            selectedOutputChainEvents.toFlowable(LATEST)
        ) { selectedAccount: Optional<Account>, info: ChainInfo -> selectedAccount to info }
            .switchMap { (account: Optional<Account>, chain: ChainInfo) ->
                interactiveRepository.observeSelectedAssetForExchange(
                    "",
                    account.toNullable()?.addressName?.address
                        ?: "",
                    null,
                    TokenToExchange.Type.Receive,
                    chain.chainSlug
                )
            }
    }

    /**
     * Adds the chosen recipient and the output chain's native asset to a ready form; an Initial
     * form passes through unchanged. The two inputs are combined with combineLatest, so the result
     * waits for the recipient stream's first item.
     */
    fun observePaymentData(
        quantityInputMode: Flowable<QuantityInputMode>,
        anotherRecipientFlowable: Flowable<Optional<AccountEntity>>
    ): Flowable<SwapInputFormData> =
        Flowable.combineLatest(
            observeBasicPaymentDataWithNativeReceiveAsset(quantityInputMode),
            anotherRecipientFlowable
        ) { payFormDataWithNativeAsset: Pair<SwapInputFormData, Optional<PayAssetEntity>>, recipient: Optional<AccountEntity> ->
            when (val data = payFormDataWithNativeAsset.first) {
                is SwapInputFormData.Initial -> data
                is PayWithData -> data.copy(
                    selectedToAddressName = recipient.toNullable(),
                    nativeReceiveAsset = payFormDataWithNativeAsset.second.toNullable()
                )
            }
        }

    private fun observeBasicPaymentDataWithNativeReceiveAsset(
        quantityInputModeEvents: Flowable<QuantityInputMode>
    ): Flowable<Pair<SwapInputFormData, Optional<PayAssetEntity>>> {
        return observeBasicPaymentData(quantityInputModeEvents)
            .switchMap { basicFormData: SwapInputFormData ->
                if (basicFormData is PayWithData) {
                    // Looks up the output chain's native asset for the current address, so the
                    // form can show it beside the receive asset; a new form value cancels the
                    // previous lookup.
                    interactiveRepository.getNativePayAsset(
                        basicFormData.selectedOutputChain.nativeAsset!!.code,
                        address,
                        basicFormData.selectedOutputChain.chainSlug
                    )
                        .map { nativePayAsset: NativePayAsset -> basicFormData to nativePayAsset.map().toOptional() }
                } else {
                    // Non-ready forms are paired with None, so downstream code never waits on a
                    // native asset lookup.
                    Flowable.just(basicFormData to None)
                }
            }
    }

    /**
     * Only fails when the input is not native and has no contract address. Every other case
     * without a token to check resolves to true without a network call.
     */
    private fun updateAllowance(
        spenderAddress: String,
        contractAddress: String? = null,
        approvalAmountValueFromDb: BigInteger?
    ): Observable<Boolean> {
        // Native tokens and the zero spender address need no allowance check
        return if (!selectedChain.isNativeToken(inputToken) && contractAddress == null) {
            Observable.error(IllegalArgumentException("Chain not supported"))
        } else if (address.isEmpty() || selectedChain.isNativeToken(inputToken) || spenderAddress == "0x0000000000000000000000000000000000000000") {
            Observable.just(true)
        } else {
            interactiveRepository.getAllowance(
                fromAddress = address,
                spenderAddress = spenderAddress,
                tokenAddress = contractAddress!!,
                chain = selectedChain
            )
                .map { currentAmount: BigInteger ->
                    val amount = currentOutput.toWei(inputDecimal)
                    // toBigIntegerExact throws if the wei value still has a fractional part, so
                    // the fallback truncates it; for example, 1500000.7 becomes 1500000.
                    val amountBigInt =
                        try {
                            amount.toBigIntegerExact()
                        } catch (e: ArithmeticException) {
                            amount.toBigInteger()
                        }
                    // Approved either when the allowance covers the amount, or when it equals the
                    // amount saved with the pending record.
                    currentAmount >= amountBigInt ||
                            approvalAmountValueFromDb == currentAmount
                }.subscribeOn(Schedulers.io())
        }
    }

    /**
     * Feeds the output chain relay that outputAsset, observeReceiveAsset, the form data and
     * selectedOutputChainEvents read.
     */
    fun setSelectedOutputChain(chainInfo: ChainInfo) {
        selectedOutputChainEvents.accept(chainInfo)
    }

    /**
     * Like getAssetApproving, this is scoped to the source chain and defaults to the current
     * address.
     */
    fun isAssetApproving(assetCode: String, addressWallet: String = address): Flowable<Boolean> {
        return interactiveRepository.isAssetApproving(
            assetCode = assetCode,
            addressWallet,
            selectedChain.chainCode
        )
    }

    /**
     * The token type is left to the repository's default, unlike the output side, which asks for
     * Receive explicitly; it re-queries whenever the account or source chain changes.
     */
    private fun observePayAsset(): Flowable<PayAsset> {
        return Flowable.combineLatest(
            observeDefaultAccount(),
            selectedChainEvents.toFlowable(LATEST)
        ) { selectedAccount: Optional<Account>, info: ChainInfo -> selectedAccount to info }
            .switchMap { (account: Optional<Account>, chain: ChainInfo) ->
                interactiveRepository.observeSelectedAssetForExchange(
                    "",
                    account.toNullable()?.addressName?.address ?: "",
                    null,
                    chainSlug = chain.chainSlug
                )
            }
    }

}
