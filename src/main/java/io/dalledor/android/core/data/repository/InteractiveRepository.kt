/*
 * Serves the swap, transfer and approval screens. It reads assets, balances and gas speeds from
 * local stores, keeps slippage and custom-speed choices in user preferences, and encodes contract
 * calls through a DefiSdk instance that it creates on demand. prepare must run before any call
 * that reaches deFiSdk or isInBlackList; otherwise the deFiSdk getter throws a RuntimeException
 * and the whitelist throws because it is an uninitialised lateinit. Every gas price read starts
 * from the stored speed of a chain, and when preferences mark the custom speed as selected for
 * that chain and fee model, CustomGasPriceCreator builds the price instead. Two relays carry
 * changes: slippageChanges tells subscribers that slippage was updated, and
 * _gasPriceSwitcherRefresher receives None on each speed selection.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.db.AddressAssetsLocalDataSource
import io.dalledor.android.core.data.model.db.dao.ChainGasPriceDao
import io.dalledor.android.core.data.model.mappers.CustomGasPriceCreator
import io.dalledor.android.core.data.model.mappers.GasPriceEntityMapper
import io.dalledor.android.core.data.model.mappers.SpeedEntityMapper
import io.dalledor.android.core.data.model.net.response.AssetsSwapStreamResponse
import io.dalledor.android.core.data.model.ui.NativePayAsset
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.ApprovingAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.realm.model.TokenToExchange.Type
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.core.defi.DefiSdk
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.data.api.socket.SocketTypes.Action
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.android.data.local.legacy.models.type
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.remote.config.RemoteConfigSource
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.DATE_FORMATTER
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import org.web3j.protocol.Web3j
import timber.log.Timber
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Slippage values are percentages stored as strings, in the same form that saveSlippage writes
 * with Double.toString. The Ethereum default also serves as the fallback when remote config has no
 * "ethereum" entry.
 */
private const val DEFAULT_ETH_CHAIN_MAX_SLIPPAGE = "0.5"
private const val DEFAULT_ALL_CHAINS_MAX_SLIPPAGE = "1.0"

/**
 * The three legacy sources are handed to BaseRepository, which provides the preferences,
 * localDataSource and remoteDataSource members used throughout.
 */
class InteractiveRepository(
    val web3j: Web3j,
    localDataSource: LocalDataSource,
    remoteDataSource: RemoteDataSource,
    preferences: UserPreferences,
    private val remoteConfigSource: RemoteConfigSource,
    private val chainGasPriceDao: ChainGasPriceDao,
    private val addressAssetsLocalDataSource: AddressAssetsLocalDataSource
) : BaseRepository(preferences, remoteDataSource, localDataSource) {

    /**
     * Stays null until prepare runs. All SDK access goes through deFiSdk, which throws instead of
     * returning null.
     */
    private var mDeFiSdk: DefiSdk? = null
    private val deFiSdk: DefiSdk
        get() = mDeFiSdk
            ?: throw RuntimeException("DeFiSdk is not initialized")

    /**
     * Safe to call more than once. The SDK is built only while mDeFiSdk is null, and the whitelist
     * is loaded only while the lateinit is unset.
     */
    fun prepare() {
        Timber.d("Prepare call")
        if (mDeFiSdk == null) {
            // The SDK's gas price is the Ethereum minFee read once, at the first prepare, so later
            // speed changes do not reach the existing SDK instance.
            mDeFiSdk = DefiSdk.initialize(
                networkType = DefiSdk.NetworkType.MainNet,
                web3j = web3j,
                gasPriceGwei = BigDecimal(getGasPrice(ChainInfo.eth).minFee)
            )
        }
        // This check comes after SDK creation, so a repeated call still creates the SDK if it is
        // missing even when the whitelist is already loaded.
        if (this::whitelistedContracts.isInitialized) {
            return
        }
        // Addresses are lowercased on load so that isInBlackList, which lowercases its input as
        // well, compares without regard to case.
        whitelistedContracts =
            remoteConfigSource.whiteList.map { AddressUtil.lowercaseAddress(it) }
    }

    /**
     * Starts with None, so a new subscriber gets a value at once. selectTransactionSpeed pushes
     * None again on every selection.
     */
    private val _gasPriceSwitcherRefresher = BehaviorRelay.createDefault<None>(None)

    /**
     * A var because clearAndUnsubscribeTradeEvents swaps in a new relay. observeSlippageChange
     * wraps the relay that is current when it is called, so subscribers to an older relay receive
     * no further events.
     */
    private var slippageChanges: BehaviorRelay<Unit> = BehaviorRelay.create()
    /**
     * Public relays created without an initial value: they emit nothing until the first accept,
     * then replay the latest value to each new subscriber.
     */
    var assetsFromTokenAlert: BehaviorRelay<String> = BehaviorRelay.create()
    var sourceIdQuoteChanges: BehaviorRelay<Pair<String, Boolean>> = BehaviorRelay.create()
    var selectedNFTAsset: BehaviorRelay<Optional<AddressNFTAsset>> = BehaviorRelay.create()
    var selectionPositionType: BehaviorRelay<PositionType> = BehaviorRelay.create()

    /**
     * Filled by prepare from the remote whitelist. Reading it before that throws.
     */
    private lateinit var whitelistedContracts: List<String>

    fun getAllowance(
        fromAddress: String,
        spenderAddress: String,
        tokenAddress: String,
        chain: ChainInfo
    ): Observable<BigInteger> {
        // retry(3) resubscribes after up to three errors, so a failing allowance request is tried
        // at most four times before the error reaches the caller. The request runs on the io
        // scheduler.
        return deFiSdk
            .getAllowance(fromAddress, spenderAddress, tokenAddress, chain)
            .subscribeOn(Schedulers.io())
            .retry(3)
    }

    fun getAsset(assetCode: String): Asset? {
        return localDataSource.getAsset(assetCode = assetCode)
    }

    fun getAssetByContract(address: String?): Asset? {
        return localDataSource.getAssetByContract(assetCodeAddress = address)
    }

    fun getNativePayAsset(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Flowable<NativePayAsset> {
        // The balance half of the pair is an optional Optional; both an absent Optional and None
        // become a null balance in NativePayAsset.
        return localDataSource
            .getAssetWithBalance(assetCode, addressWallet, chainSlug)
            .map {
                NativePayAsset(it.first, it.second?.toNullable())
            }
    }

    fun fetchPopularTokens(
        chainCode: ChainCode
    ): Single<out ResultData<AssetsSwapStreamResponse>> {
        // A chain with no slug returns a Single that carries ResultData.Error and does not touch
        // deFiSdk, so this branch works even before prepare.
        return if (!chainCode.slug.isNullOrEmpty()) {
            deFiSdk.getPopularTokens(chainCode.slug!!)
        } else {
            Single.just(ResultData.Error(Throwable("Chain code is not supported")))
        }
    }

    /**
     * Restores the default slippage preferences and replaces the slippage relay,
     * dropping its current subscribers.
     * */
    fun clearAndUnsubscribeTradeEvents() {
        preferences.maxPriceSlippage = DEFAULT_ALL_CHAINS_MAX_SLIPPAGE
        preferences.ethChainMaxPriceSlippage = DEFAULT_ETH_CHAIN_MAX_SLIPPAGE

        // The replaced relay receives no final event, so old observers are not told about the
        // reset and must call observeSlippageChange again.
        slippageChanges = BehaviorRelay.create()
    }

    /**
     * Any selection other than Custom, including a null type, clears both custom-speed flags.
     * Custom keeps whichever flag the saveAndSelect methods set just before they call this. The
     * selection is then stored, and the refresher relay is notified.
     */
    fun selectTransactionSpeed(
        selectedType: SpeedType? = null,
        customEip1559Selected: Boolean? = null
    ) {
        if (selectedType != SpeedType.Custom) {
            preferences.setCustomSpeedClassicSelected(customClassicSelected = false)
            preferences.setCustomSpeedEIP1559Selected(customSpeedEIP1559Selected = false)
        }

        localDataSource.updateSelectionTransactionSpeed(selectedType, customEip1559Selected)
        _gasPriceSwitcherRefresher.accept(None)
    }

    /**
     * Clears both custom flags before restoring the preference defaults and the stored default
     * speed.
     */
    fun setDefaultTransactionSpeed() {
        preferences.setCustomSpeedClassicSelected(customClassicSelected = false)
        preferences.setCustomSpeedEIP1559Selected(customSpeedEIP1559Selected = false)

        preferences.setDefaultValue()
        localDataSource.setDefaultTransactionSpeed()
    }

    /**
     * LATEST keeps only the newest Unit while a slow consumer is busy. Because every event is
     * Unit, dropping the older ones loses nothing.
     */
    fun observeSlippageChange(): Flowable<Unit> {
        return slippageChanges
            .toFlowable(BackpressureStrategy.LATEST)
    }

    fun resetSlippageToDefault() {
        // The Ethereum value comes from the remote per-slug map under "ethereum" and falls back to
        // "0.5". All other chains share one value, taken from the remote default.
        preferences.ethChainMaxPriceSlippage = remoteConfigSource.slippageSettings.slippageBySlug["ethereum"]?.toString()
                ?: DEFAULT_ETH_CHAIN_MAX_SLIPPAGE
        preferences.maxPriceSlippage = remoteConfigSource.slippageSettings.defaultValue.toString()
        notifySlippageSubscribersAboutChainChange()
    }

    fun notifySlippageSubscribersAboutChainChange() {
        slippageChanges.accept(Unit)
    }

    /**
     * Only the Ethereum chain code has its own setting; every other chain writes the shared one.
     * For example, saveSlippage(2.0, a non-Ethereum code) stores "2.0" as maxPriceSlippage, and
     * subscribers are then notified.
     */
    fun saveSlippage(percent: Double, chainCode: ChainCode) {
        if (chainCode == ethereumChainCode) {
            preferences.ethChainMaxPriceSlippage = percent.toString()
        } else {
            preferences.maxPriceSlippage = percent.toString()
        }
        notifySlippageSubscribersAboutChainChange()
    }

    fun getAssetWithBalance(
        assetCode: String,
        addressWallet: String,
        chainSlug: String?
    ): Pair<Asset, Optional<BigDecimal>?>? {
        return addressAssetsLocalDataSource.getAssetAndBalance(
            assetCode,
            addressWallet,
            chainSlug
        )
    }

    fun getAddressPositionDbWithTheHighestBalance(
        excludedAsset: String,
        addressWallet: String,
        chainSlug: String
    ): AddressPositionDB? {
        return addressAssetsLocalDataSource.getAddressPositionDbWithTheHighestBalance(
            excludedAsset,
            addressWallet,
            chainSlug
        )
    }

    fun observeSelectedAssetForExchange(
        excludedAssetCode: String,
        addressWallet: String,
        receivedAsset: String? = null,
        type: Type = Type.Sent,
        chainSlug: String?
    ): Flowable<PayAsset> {
        // The excluded asset code is passed on only when tokenToExchange contains it; otherwise no
        // asset is excluded. The wallet address is lowercased before the query.
        val excludedAsset =
            if (tokenToExchange.contains(excludedAssetCode)) excludedAssetCode else null
        return localDataSource
            .observeSelectedTokenToExchange(
                excludedAsset,
                AddressUtil.lowercaseAddress(addressWallet),
                receivedAsset,
                type,
                chainSlug
            )
            .map {
                PayAsset(it.first.toNullable(), it.second?.toNullable())
            }
    }

    fun selectTokenToExchange(
        assetCode: String,
        excludedAsset: String? = null,
        type: Type = Type.Sent,
        asset: Asset? = null
    ) {
        // The enum type reaches the store as its value, as in the other token selection calls.
        return localDataSource.selectTokenToExchange(assetCode, excludedAsset, type.value, asset)
    }

    fun selectTokenToExchangeByMostTotalValue(
        excludedAssetCode: String,
        address: String,
        chainSlug: String,
        chainNativeAssetCode: String,
        type: Type = Type.Sent
    ) {
        // Only forwards the arguments; how the token is chosen is decided by the local data
        // source.
        return localDataSource.selectTokenToExchangeToValuedOnChain(
            excludedAssetCode,
            address,
            chainSlug,
            chainNativeAssetCode,
            type.value
        )
    }

    /**
     * Maps the stored speeds of the chain to speed entities and appends a custom speed
     * derived from the fast one.
     */
    fun observeSpeedEntities(
        chainSlug: String,
        optimisticAdditionalFee: Long? = null
    ): Flowable<List<SpeedEntity>> {
        // Emissions in which any speed has no native asset are dropped, and the !! below relies on
        // this. An empty list passes the all check and maps to an empty result without a custom
        // entry, because it contains no Fast speed.
        return chainGasPriceDao.observeTransactionSpeeds(
            chainSlug
        ).filter { list ->
            list.all {
                it.nativeAsset != null
            }
        }.map { list ->
            val result = list.map { entity ->
                SpeedEntityMapper.map(entity, optimisticAdditionalFee)
            }.toMutableList()

            // The custom entry is built only when a Fast speed is present, using that speed as the
            // base for CustomGasPriceCreator. It is marked selected when preferences flag a custom
            // speed for this chain and for the fee model of the built price, EIP-1559 or classic.
            list.firstOrNull { it.type == SpeedType.Fast }?.let { lastUsedFastSpeed ->
                val gasPriceEntity = CustomGasPriceCreator.create(
                    preferences,
                    lastUsedFastSpeed
                )

                result.add(
                    SpeedEntityMapper.map(
                        gasPriceEntity,
                        SpeedType.Custom,
                        lastUsedFastSpeed.nativeAsset!!,
                        preferences.isCustomSpeedSelectedFor(
                            chainSlug,
                            gasPriceEntity is GasPriceEntity.EIP1559
                        ),
                        null,
                        optimisticAdditionalFee
                    )
                )
            }
            // Returns a read-only copy, so subscribers cannot change the list that was built here.
            result.toList()
        }
    }

    /**
     * The flag is set before selectTransactionSpeed runs. That call skips clearing the flags
     * because the type is Custom, so the classic custom flag stays set.
     */
    fun saveAndSelectClassicCustomSpeed(classicPriceValueGwei: Float) {
        preferences.setCustomSpeedClassicValue(customClassicValue = classicPriceValueGwei)
        preferences.setCustomSpeedClassicSelected(customClassicSelected = true)
        selectTransactionSpeed(SpeedType.Custom, false)
    }

    fun observeCustomGasPrice(
        chainSlug: String?
    ): Flowable<GasPriceEntity> {
        // Emissions without a Fast speed are skipped rather than failing. The first Fast entry is
        // the base for the custom price.
        return chainGasPriceDao.observeTransactionSpeeds(chainSlug)
            .filter { list -> list.any { it.type == SpeedType.Fast } }
            .map { list ->
                list.first { it.type == SpeedType.Fast }
            }
            .map {
                CustomGasPriceCreator.create(preferences, it)
            }
    }

    fun getSlippage(chainCode: ChainCode) =
        if (chainCode != ethereumChainCode) {
            (preferences.maxPriceSlippage.toDouble())
        } else {
            (preferences.ethChainMaxPriceSlippage.toDouble())
        }

    /**
     * A chain without a slug is queried with an empty string. The custom price replaces the stored
     * one only when the custom flag matches the stored price's fee model.
     */
    private fun getGasPrice(chain: ChainCode): GasPriceEntity {
        val speedType = localDataSource.getGasPrice(chain.slug.orEmpty())
        val gasPriceEntity = GasPriceEntityMapper.map(speedType)

        if (preferences.isCustomSpeedSelectedFor(
                chain.slug.orEmpty(),
                gasPriceEntity is GasPriceEntity.EIP1559
            )
        ) {
            return CustomGasPriceCreator.create(
                gasPrice = gasPriceEntity,
                preferences = preferences
            )
        }
        return gasPriceEntity
    }

    /**
     * When the store returns no speed, the type falls back to Fast while the price is still mapped
     * from that null. A custom override always reports SpeedType.Custom.
     */
    fun getGasPriceAndType(chain: ChainCode): Pair<GasPriceEntity, SpeedType> {
        val pair = localDataSource.getGasPrice(chain.slug.orEmpty())
            .let {
                val gasPriceEntity = GasPriceEntityMapper.map(it)
                Pair(
                    gasPriceEntity,
                    it?.type ?: SpeedType.Fast
                )
            }

        if (preferences.isCustomSpeedSelectedFor(
                chain.slug.orEmpty(),
                pair.first is GasPriceEntity.EIP1559
            )
        ) {
            return Pair(
                CustomGasPriceCreator.create(
                    gasPrice = pair.first,
                    preferences = preferences
                ),
                SpeedType.Custom
            )
        }

        return pair
    }

    fun getGasPrice(chain: ChainInfo) = getGasPrice(chain.chainCode)

    /**
     * A chain without a slug is observed under "unknown". None emissions are filtered out, so this
     * stream stays silent until a speed is stored.
     */
    fun observeSelectedGasPrice(chain: ChainInfo): Flowable<Pair<SpeedType, GasPriceEntity>> =
        localDataSource.observeGasPrice(chain.chainSlug ?: "unknown")
            .filter { it is Some }
            .map { it.toNullable()!! }
            .map {
                if (preferences.isCustomSpeedSelectedFor(
                        chain.chainSlug!!,
                        it.isEIPSupported()
                    )
                ) {
                    return@map Pair(
                        SpeedType.Custom,
                        CustomGasPriceCreator.create(
                            preferences,
                            it
                        )
                    )
                }
                return@map Pair(it.type, GasPriceEntityMapper.map(it))
            }

    /**
     * Unlike observeSelectedGasPrice, a None from the store is not dropped: it becomes the pair
     * (Custom, None), so subscribers learn that no price exists.
     */
    fun observeOptionalSelectedGasPrice(chain: ChainInfo): Flowable<Pair<SpeedType, Optional<GasPriceEntity>>> =
        localDataSource.observeGasPrice(chain.chainSlug ?: "unknown")
            .map<Pair<SpeedType, Optional<GasPriceEntity>>> {
                val db = it.toNullable()

                if (db != null) {
                    if (preferences.isCustomSpeedSelectedFor(
                            chain.chainSlug!!,
                            db.isEIPSupported()
                        )
                    ) {
                        return@map Pair(
                            SpeedType.Custom, CustomGasPriceCreator.create(
                                preferences,
                                db
                            ).toOptional()
                        )
                    }
                    return@map Pair(db.type, GasPriceEntityMapper.map(db).toOptional())
                }
                return@map Pair(SpeedType.Custom, None)
            }

    fun addApprovingAsset(
        address: String,
        assetCode: String,
        chainCode: ChainCode,
        approvalAmount: String
    ) {
        // Chains without a slug are only logged and never recorded. The stored entry is stamped
        // with the current time, which deleteStaleApprovingAssets later compares against.
        if (chainCode.slug.isNullOrEmpty()) {
            Timber.w("Supported only for backend chains")
            return
        }

        localDataSource.addApprovingAsset(
            ApprovingAsset(
                assetCode = assetCode,
                ownerAddress = address,
                chainId = chainCode.slug.orEmpty(),
                amount = approvalAmount,
                _submittedDate = DATE_FORMATTER.format(ZonedDateTime.now())
            )
        )
    }

    fun isInBlackList(to: String): Boolean {
        // True when the lowercased address is not in the whitelist. Calling this before prepare
        // throws.
        return !whitelistedContracts.contains(AddressUtil.lowercaseAddress(to))
    }

    fun isAssetApproving(
        assetCode: String,
        addressWallet: String,
        selectedChainCode: ChainCode
    ): Flowable<Boolean> {
        // The asset code and wallet address are both lowercased before the lookup. The stream
        // emits true while a matching approving entry exists and false when it is absent.
        return localDataSource
            .getApprovingAsset(
                AddressUtil.lowercaseAddress(assetCode),
                AddressUtil.lowercaseAddress(addressWallet),
                selectedChainCode.slug.orEmpty()
            )
            .map {
                it.toNullable() != null
            }
    }

    fun getApprovingAsset(
        assetCode: String,
        addressWallet: String,
        selectedChainCode: ChainCode
    ): Flowable<Optional<ApprovingAsset>> {
        return localDataSource.getApprovingAsset(
            AddressUtil.lowercaseAddress(assetCode),
            AddressUtil.lowercaseAddress(addressWallet),
            selectedChainCode.slug.orEmpty()
        )
    }

    fun deleteApprovingAsset(
        assetCode: String,
        addressWallet: String,
        chainCode: ChainCode
    ) {
        localDataSource.deleteApprovingAsset(
            assetCode,
            addressWallet,
            chainCode.slug.orEmpty()
        )
    }

    fun getApproveFunctionEncoded(
        spenderAddress: String,
        value: BigInteger?
    ): String {
        // A null value encodes an approval of DefiSdk.MAX_UINT256, the largest uint256.
        return deFiSdk.getApproveFunctionEncoded(
            spenderAddress,
            value ?: DefiSdk.MAX_UINT256
        )
    }

    fun getTransferFunctionEncoded(
        fromAddress: String,
        contractInterface: ContractInterface,
        spenderAddress: String,
        amountWei: BigInteger,
        tokenId: String? = null,
        isNativeToken: Boolean
    ): String {
        // tokenId is parsed as a decimal BigInteger, so text that is not numeric throws
        // NumberFormatException. A null tokenId is passed on as null.
        return deFiSdk.getTransferFunctionEncoded(
            fromAddress = fromAddress,
            contractInterface = contractInterface,
            spenderAddress = spenderAddress,
            value = amountWei,
            tokenId = tokenId?.let { BigInteger(it) },
            isNativeToken = isNativeToken
        )
    }

    fun getUnmanagedSelectedTokenToExchange(type: Type): TokenToExchange? {
        return localDataSource.getUnmanagedSelectedTokenToExchange(type.value)
    }

    fun getUnmanagedSelectedToken(excludedAssetCode: String, type: Type): Asset? {
        return localDataSource.getUnmanagedSelectedToken(excludedAssetCode, type.value)
    }

    fun isNFTClaimed(
        walletAddress: String,
        contractType: DefiSdk.NftContractType
    ): Flowable<Boolean> {
        return deFiSdk
            .isClaimed(walletAddress, contractType)
            .flowable()
            .onErrorReturn {
                prepare()
                deFiSdk
                    .isClaimed(walletAddress, contractType)
                    .sendAsync()
                    .get() as Boolean
            }
            .subscribeOn(Schedulers.io())
    }

    fun isClaiming(address: String): Flowable<Boolean> {
        return localDataSource.isClaiming(address)
    }

    /**
     * Sets the EIP-1559 custom flag and both fee values before selecting Custom, so the flag
     * survives the selection.
     */
    fun saveAndSelectCustomEIP1559CustomSpeed(
        priorityFeeGwei: Float,
        maxFeePriorityGwei: Float
    ) {
        preferences.setCustomSpeedEIP1559Selected(customSpeedEIP1559Selected = true)
        preferences.setCustomSpeedPriorityFeeValue(priorityFeeGwei)
        preferences.setCustomSpeedMaxPriorityValue(maxFeePriorityGwei)
        selectTransactionSpeed(SpeedType.Custom, true)
    }

    /**
     * Collects the asset codes of every stored approving asset and deletes them in one call.
     */
    fun deleteAllApprovingAssets() {
        val assetCodes = localDataSource.getAllApprovingAssets().map {
            it.assetCode
        }
        localDataSource.deleteApprovingAssets(assetCodes)
    }

    fun deleteStaleApprovingAssets() {
        val assetCodes =
            localDataSource
                .getAllApprovingAssets()
                .filter {
                    // Entries at least five whole hours old are removed, since toHours truncates.
                    // For example, an entry submitted at 10:00 is deleted at 15:00 but kept at
                    // 14:59, when toHours is 4.
                    Duration.between(it.submittedDate, ZonedDateTime.now()).toHours() >= 5L
                }
                .map {
                    it.assetCode
                }
        localDataSource.deleteApprovingAssets(assetCodes)
    }

    fun getAssetFullInfo(assetCode: String): AssetInfo? {
        return localDataSource.getAssetFullInfoByAssetCode(assetCode = assetCode)
    }

    fun observeAssetFullInfo(assetCode: String): Flowable<Optional<AssetInfo>> {
        return localDataSource.getAssetFullInfo(assetCode = assetCode)
    }

    fun fetchAssetFullInfo(
        assetCode: String,
        limit: Int? = null,
        action: Action = Action.GET
    ) {
        // Fire and forget: nothing is returned. limit defaults to null and action to Action.GET.
        remoteDataSource.fetchAssetFullInfo(
            assetsCode = assetCode,
            limit = limit,
            action = action
        )
    }
}
