/*
 * Drives a buy, sell or swap form: it tracks which asset is paid and which is received, reacts to
 * account and chain changes, and checks token allowances. Mode-dependent getters map the stored
 * inputAssetCode, outputAssetCode and decimal fields to the token actually sent or received, and
 * Sell mode swaps their roles. Reactive streams combine the default account, the selected chain
 * and repository token selections into SwapInputFormData, and while doing so they write the
 * current asset codes and decimals back into those fields. Chain events handled in
 * selectedChainEvents() change the repository selections, which in turn feed the observed pay and
 * receive assets.
 */
package io.dalledor.android.domain.interactor.exchange

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.reown.util.empty
import dagger.Lazy
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.ApprovingAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.ExploreRepository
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
import io.dalledor.android.domain.tokens.models.TokenShortEntity
import io.dalledor.android.domain.tokens.useCases.TokensUseCases
import io.dalledor.android.domain.trade.common.usecase.BaseExchangeInteractor
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.converters.toWei
import java.math.BigInteger

/**
 * Reauthentication is delegated to the ExchangeReauthenticateInteractor object, and the class
 * serves as both input and output asset provider through the getters below.
 */
class TradeInteractor(
    walletAdapterFactory: WalletAdapterFactory,
    accountRepository: AccountRepository,
    interactiveRepository: InteractiveRepository,
    private val exploreRepository: ExploreRepository,
    private val tradeUseCases: TradeUseCases,
    fetchAndSaveChainGasPricesUseCase: FetchAndSaveChainGasPricesUseCase,
    setLastUsedChainForTransacting: Lazy<ChainUseCaseProvider.SetLastUsedChainForTransactingUseCase>,
    fetchAllLegacyAddressPositionsUseCase: Lazy<TokensUseCases.FetchAllLegacyAddressPositionsUseCase>,
) : BaseExchangeInteractor(walletAdapterFactory, interactiveRepository, accountRepository, fetchAndSaveChainGasPricesUseCase, setLastUsedChainForTransacting, fetchAllLegacyAddressPositionsUseCase), OutputAssetProvider, InputAssetProvider,
    ReauthenticateInteractor by ExchangeReauthenticateInteractor, AccountChangedListener {

    /**
     * Set after the first Buy or Swap chain event with a non-empty address has applied the
     * predefined codes. Later chain events reset the pair to the chain's native and wrapped assets
     * instead.
     */
    private var assetCodeOnFirstTimeSetted = false
    /**
     * lateinit, so reading it before a stream or chain event assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var inputAssetCode: String
    /**
     * Decides whether the first Buy or Swap chain event pushes outputAssetCode as the Receive
     * selection. It defaults to false, while the input flag defaults to true.
     */
    var isOutputAssetCodePredefined = false
    override lateinit var outputAssetCode: String

    var isInputAssetCodePredefined = true
    /**
     * Decimals of the pay asset. It stays at 18 until the pay stream or a chain switch supplies
     * the real value.
     */
    private var inputDecimal = 18
    /**
     * Amount as text, converted to wei in updateAllowance. For example, "1.5" with 18 decimals
     * becomes 1500000000000000000.
     */
    var currentOutput = "0.0"
    var decimals = 18

    /**
     * In Sell mode the token sent is the one held in outputAssetCode, so its decimals (decimals)
     * apply rather than inputDecimal.
     */
    override val inputDecimals: Int
        get() = if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Swap) inputDecimal else decimals

    override val inputToken: String
        get() = if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Swap) inputAssetCode else outputAssetCode

    override val outputToken: String
        get() = if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Swap) outputAssetCode else inputAssetCode

    override fun clear() {
        adapter?.clear()
    }

    /**
     * Sell and Buy read the asset by outputAssetCode from exploreRepository. Swap follows the
     * repository's Receive selection for the current account and chain, and switchMap drops the
     * previous query whenever either one changes. Without an account, the wallet argument is
     * empty.
     */
    override val outputAsset: Flowable<Optional<Asset>>
        get() = if (exchangeMode == ExchangeMode.Sell || exchangeMode == ExchangeMode.Buy) {
            exploreRepository.getAsset(outputAssetCode)
        } else {
            Flowable.combineLatest(
                observeDefaultAccount(),
                selectedChainEvents.toFlowable(BackpressureStrategy.LATEST)
            ) { account: Optional<Account>, chain: ChainInfo -> account to chain }
                .switchMap { (account, chainInfo) ->
                    interactiveRepository.observeSelectedAssetForExchange(
                        "", account.toNullable()?.addressName?.address ?: "", null, TokenToExchange.Type.Receive, chainInfo.chainSlug
                    ).map { it.asset.toOptional() }
                }
        }

    /**
     * Returns an empty string instead of throwing when the relevant code is not yet assigned. It
     * gives the output code in Buy and Swap and the input code in every other mode.
     */
    fun getOutputAssetCodeForSelection() = if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Swap) {
        if (::outputAssetCode.isInitialized) outputAssetCode else ""
    } else {
        if (::inputAssetCode.isInitialized) inputAssetCode else ""
    }


    /**
     * The seeded (empty, false) pair makes an allowance check run at once, and errors from the
     * approving-record stream fall back to that same pair. For each record emission, switchMap
     * cancels the previous check. A sufficient allowance wins and removes the pending record.
     * Otherwise an existing record means Pending, and no record means NotApproved.
     */
    fun observeAllowanceStatus(
        spenderAddress: String,
        asset: TokenShortEntity,
        addressWallet: String = address,
        chainInfo: ChainInfo,
    ): Flowable<Pair<ApprovalStatus, TokenShortEntity>> = getAssetApproving(asset.id, addressWallet)
        .map { Pair(it, it.toNullable() != null) }
        .onErrorReturn { Pair(Optional.toOptional<ApprovingAsset>(null), false) }
        .startWith(Pair(Optional.toOptional<ApprovingAsset>(null), false))
        .switchMap { (approvingAsset, isAssetApproving) ->
            updateAllowance(
                spenderAddress,
                asset.addressFor(chainInfo.chainSlug ?: ""),
                approvalAmountValueFromDb = approvingAsset.toNullable()?.amount?.toBigIntegerOrNull()
            ).map { isApproved ->
                when {
                    // The stored approving record is deleted as a side effect of mapping, once the
                    // allowance is enough.
                    isApproved -> {
                        interactiveRepository.deleteApprovingAsset(asset.id, addressWallet, chainInfo.chainCode)
                        ApprovalStatus.Approved
                    }

                    isAssetApproving -> ApprovalStatus.Pending

                    else -> ApprovalStatus.NotApproved
                } to asset
            }.toFlowable(BackpressureStrategy.LATEST)
        }


    /**
     * combineLatest emits only after all six sources have emitted at least once, and again
     * whenever any of them emits. The slippage stream at index 3 only triggers a recomputation,
     * because the value itself is read from the repository for the chain code.
     */
    private fun observeBasicPaymentData(
        quantityInputModeEvents: Flowable<QuantityInputMode>,
    ): Flowable<SwapInputFormData> = Flowable.combineLatest(
        listOf(
            observeDefaultAccount(),
            outputAsset,
            observePayAsset(),
            observeSlippageChange(),
            selectedChainEvents.toFlowable(BackpressureStrategy.LATEST),
            quantityInputModeEvents
        )
    ) { array ->
        val account = array[0] as Optional<Account>
        val outputAssetOptional = array[1] as Optional<Asset>
        val payAsset = array[2] as PayAsset
        val selectedChain = array[4] as ChainInfo
        val quantityInputMode = array[5] as QuantityInputMode

        // Until both the receive asset and the pay asset exist, the form gets an Initial state for
        // the current mode.
        if (outputAssetOptional.toNullable() == null || payAsset.asset == null) {
            SwapInputFormData.Initial(exchangeMode)
        } else {
            val pair = outputAssetOptional to payAsset

            // These writes keep the getters in sync. Decimals always follow the receive asset on
            // this chain. outputAssetCode is overwritten only in Sell and Swap, so Buy keeps its
            // predefined code. The pay asset always overwrites inputAssetCode and inputDecimal.
            pair.first.toNullable()?.let { asset ->
                decimals = asset.decimalFor(selectedChain.chainSlug!!)

                if (exchangeMode == ExchangeMode.Sell || exchangeMode == ExchangeMode.Swap) {
                    outputAssetCode = asset.assetCode
                }
            }
            pair.second.asset?.let { asset ->
                inputDecimal = asset.decimalFor(selectedChain.chainSlug!!)
                inputAssetCode = asset.assetCode
            }
            // Without an account, the public address falls back to an empty string.
            val publicAddress = account.toNullable()?.publicAddress ?: String.empty
            val receiveAsset = outputAssetOptional.toNullable()?.map()!!
            val sellAsset = payAsset.map()
            val slippage = interactiveRepository.getSlippage(selectedChain.chainCode)
            val curInputData = PayWithData(
                publicAddress,
                receiveAsset,
                sellAsset,
                exchangeMode,
                slippage = slippage,
                selectedChain = selectedChain,
                quantityInputMode = quantityInputMode,
                isPremium = account.toNullable()?.addressName?.isPremium() ?: false,
                isLifetimePremium = account.toNullable()?.addressName?.isPremium() ?: false
            )
            curInputData
        }
    }

    fun observeSlippageChange() = interactiveRepository.observeSlippageChange()

    fun observePaymentData(
        quantityInputModeEvents: Flowable<QuantityInputMode>,
    ): Flowable<SwapInputFormData> = observeBasicPaymentData(quantityInputModeEvents)

    /**
     * True when a balance lookup for the chain's wrapped asset at the current address returns
     * something. A chain without a wrapped asset is looked up with an empty code.
     */
    fun isWrappedAssetExists(
        chain: ChainInfo,
    ): Boolean = tradeUseCases.getAssetWithBalanceUseCase(chain.wrappedAsset?.code ?: "", address, chain.chainSlug) != null

    /**
     * Both lookups use the chain code of selectedChain at call time.
     */
    fun isAssetApproving(assetCode: String, addressWallet: String = address) = interactiveRepository.isAssetApproving(assetCode, addressWallet, selectedChain.chainCode)

    fun getAssetApproving(assetCode: String, addressWallet: String = address) = interactiveRepository.getApprovingAsset(assetCode, addressWallet, selectedChain.chainCode)

    /**
     * In Sell mode the current outputAssetCode is excluded from the pay candidates and passed as
     * the received asset, so it must be assigned before the first account or chain emission. Buy
     * and Swap pass an empty exclusion and null.
     */
    private fun observePayAsset(): Flowable<PayAsset> = Flowable.combineLatest(
        observeDefaultAccount(),
        selectedChainEvents.toFlowable(BackpressureStrategy.LATEST)
    ) { account: Optional<Account>, chain: ChainInfo -> account to chain }
        .switchMap { (account, chainInfo) ->

            val outputAssetCodeForFilter = if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Swap) {
                null
            } else {
                outputAssetCode
            }

            val wallet = account.toNullable()?.addressName?.address ?: ""

            interactiveRepository.observeSelectedAssetForExchange(
                excludedAssetCode = outputAssetCodeForFilter ?: "",
                addressWallet = wallet,
                receivedAsset = outputAssetCodeForFilter,
                chainSlug = chainInfo.chainSlug
            )
        }

    override fun observeDefaultAccount(): Flowable<Optional<Account>> = accountRepository.observeDefaultAccount()

    /**
     * Emits true only while both the receive and pay asset codes are non-blank.
     * distinctUntilChanged suppresses repeats of the same code on either side.
     */
    fun observeAssetChangedEvents(): Observable<Boolean> {
        val firstSource = outputAsset.map { outputAssetOption ->
            outputAssetOption.toNullable()?.assetCode ?: ""
        }.distinctUntilChanged()

        val secondSource = observePayAsset().map { payAsset -> payAsset.asset?.assetCode ?: "" }.distinctUntilChanged()

        return Flowable.combineLatest(firstSource, secondSource) { o1, o2 ->
            o1.isNotBlank() && o2.isNotBlank()
        }.toObservable()
    }


    /**
     * Swaps the pair by writing the current output code as the Sent selection and the input code
     * as the Receive selection. The observed streams then deliver the swapped assets.
     */
    fun switchTokens() {
        interactiveRepository.selectTokenToExchange(outputAssetCode, type = TokenToExchange.Type.Sent)
        interactiveRepository.selectTokenToExchange(inputAssetCode, type = TokenToExchange.Type.Receive)
    }

    /**
     * Fails with an error unless inputToken is the chain's native token or a contract address is
     * given. It answers true without a lookup when there is no address, when the token is native,
     * or when the spender equals the literal compared here. Otherwise it fetches the on-chain
     * allowance on the IO scheduler and compares it with currentOutput in wei.
     */
    fun updateAllowance(spenderAddress: String, contractAddress: String? = null, approvalAmountValueFromDb: BigInteger?): Observable<Boolean> =
        if (selectedChain.isNativeToken(inputToken) || contractAddress != null) {
            if (address.isEmpty() || selectedChain.isNativeToken(inputToken) || spenderAddress == "0x0000000000000000000000000000000000000000") {
                Observable.just(true)
            } else {
                interactiveRepository.getAllowance(
                    address,
                    spenderAddress,
                    contractAddress!!,
                    selectedChain
                ).map {
                    // toBigIntegerExact throws when the wei value has a fraction. For example,
                    // "0.0000001" with 6 decimals gives 0.1 wei, and the fallback truncates that
                    // to 0.
                    val wei = try {
                        currentOutput.toWei(
                            inputDecimals
                        ).toBigIntegerExact()
                    } catch (e: ArithmeticException) {
                        currentOutput.toWei(inputDecimals).toBigInteger()
                    }
                    // Also counts as approved when the allowance equals exactly the amount stored
                    // in the approving record.
                    it >= wei || approvalAmountValueFromDb == it
                }.subscribeOn(Schedulers.io())
            }
        } else {
            Observable.error(IllegalArgumentException("Chain not supported"))
        }

    fun getSlippage(chainCode: ChainCode) = interactiveRepository.getSlippage(chainCode)

    /**
     * skip drops the first skipChainCount chain events on subscription. The map sets it to 1, so
     * any later subscription skips one event. The map runs only for its selection side effects and
     * passes the chain through unchanged.
     */
    fun selectedChainEvents(): Observable<ChainInfo> = selectedChainEvents.skip(skipChainCount).map {
        skipChainCount = 1
        when (exchangeMode) {
            ExchangeMode.Sell -> {
                // In Sell mode, if the native asset already is the output code, the receive side
                // is chosen by most total value. Otherwise the native asset is selected with the
                // default type.
                when (it.nativeAsset!!.code) {
                    outputAssetCode -> {
                        interactiveRepository.selectTokenToExchangeByMostTotalValue(
                            outputAssetCode,
                            address = address,
                            chainSlug = it.chainSlug!!,
                            chainNativeAssetCode = it.nativeAsset!!.code,
                            type = TokenToExchange.Type.Receive
                        )
                    }

                    else -> {
                        interactiveRepository.selectTokenToExchange(it.nativeAsset!!.code)
                    }
                }
            }

            ExchangeMode.Buy, ExchangeMode.Swap -> if (address.isNotEmpty()) {
                // The first event applies the predefined codes. On later events the native asset
                // becomes the input, and the wrapped asset, fetched if it has no balance entry,
                // becomes the output.
                if (!assetCodeOnFirstTimeSetted) {
                    if (isInputAssetCodePredefined) {
                        interactiveRepository.selectTokenToExchange(inputAssetCode, type = TokenToExchange.Type.Sent)
                    }
                    if (isOutputAssetCodePredefined) {
                        interactiveRepository.selectTokenToExchange(outputAssetCode, type = TokenToExchange.Type.Receive)
                    }

                    assetCodeOnFirstTimeSetted = true
                } else {

                    val nativeAsset = it.nativeAsset
                    val wrappedAsset = it.wrappedAsset

                    nativeAsset?.let { asset ->
                        inputAssetCode = asset.code
                        inputDecimal = asset.decimals
                        interactiveRepository.selectTokenToExchange(asset.code)
                    }
                    // Solana chains skip the wrapped asset and fall through to the
                    // most-total-value choice, which excludes the input and passes the literal
                    // below as the native-asset argument.
                    if (wrappedAsset != null && it.namespace != ChainNamespace.SOLANA) {
                        if (!isWrappedAssetExists(selectedChain)) {
                            fetchAssets(listOf(wrappedAsset.code))
                        }
                        outputAssetCode = wrappedAsset.code
                        decimals = wrappedAsset.decimals
                        interactiveRepository.selectTokenToExchange(wrappedAsset.code, type = TokenToExchange.Type.Receive)
                    } else if (nativeAsset != null) {
                        interactiveRepository.selectTokenToExchangeByMostTotalValue(
                            excludedAssetCode = inputAssetCode,
                            address = address,
                            chainSlug = it.chainSlug!!,
                            chainNativeAssetCode = "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                            type = TokenToExchange.Type.Receive
                        )
                    }
                }
            } else {
                // With no address, only the native asset is selected, with the default type.
                interactiveRepository.selectTokenToExchange(it.nativeAsset!!.code)
            }

            else -> {}
        }
        it
    }

    fun notifySlippageSubscribersAboutChainChange() {
        interactiveRepository.notifySlippageSubscribersAboutChainChange()
    }

    /**
     * An empty list makes no repository call.
     */
    fun fetchAssets(assetCodes: List<String>) {
        if (assetCodes.isNotEmpty()) {
            exploreRepository.fetchAssets(assetCodes)
        }
    }
}
