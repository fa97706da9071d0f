/*
 * Supplies the token list for an exchange or send token picker, choosing between a market or
 * search feed and the holdings of the user's own address. Callers must set selectedChainCode,
 * assetCode and exchangeMode before onAttach, fetchData or observeTokens run. onAttach resolves
 * the selected token and calls fetchData, which either requests a market or search page from the
 * explore repository or fetches address positions. observeTokens returns the Flowable that matches
 * what fetchData requested. The same test (empty address, Sell mode, or isSendMode false) picks
 * the market branch in fetchData, observeTokens and onDetach, keeping the three in step.
 * setSelectedToken pushes the user's choice into the interactive repository's relays.
 */
package io.dalledor.android.core.domain.interactor.exchange.settings

import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import dagger.Lazy

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.BaseRepository
import io.dalledor.android.core.data.repository.ExploreRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.GetAddressAssetsInteractor
import io.dalledor.android.core.domain.mapper.positionType
import io.dalledor.android.data.local.legacy.models.AddressPositionType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.api.chain.ChainCode

import java.math.BigDecimal

class GetPayTokenInteractor(
    accountRepository: AccountRepository,
    private val exploreRepository: ExploreRepository,
    private val interactiveRepository: InteractiveRepository,
    private val _getChainInfoUseCase: Lazy<GetChainInfoUseCase>
) : GetAddressAssetsInteractor(accountRepository) {

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if read before the caller
     * assigns them.
     */
    lateinit var selectedChainCode: ChainCode
    lateinit var assetCode: String
    lateinit var exchangeMode: ExchangeMode
    /**
     * Only an explicit false selects the Receive side and the market branch; null behaves like
     * true when choosing the Sent side.
     */
    var isSendMode: Boolean? = null
    private var offset = 0
    /**
     * Page size used by both search and market requests.
     */
    private val limit = 60
    var searchQuery: String? = null
    var availableToTransferAssetCodes: List<String> = listOf()

    private var selectedToken: Asset? = null
    private var selectedSortDirection: SortDirection = SortDirection.MarketCap
    private var selectedSortChange: SortChange = SortChange.Day
    /**
     * Starts as false so the combineLatest in observeSearchOrMarketFeed can emit before any
     * search; fetchData sets it on every call in the market branch.
     */
    var searchMode: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /**
     * Computed once, on first access, from the selectedChainCode at that moment; later changes to
     * selectedChainCode do not refresh it. Falls back to ChainInfo.unknown when the use case
     * returns null.
     */
    val chainInfo: ChainInfo by lazy {
        _getChainInfoUseCase.get()(chainCode = selectedChainCode) ?: ChainInfo.unknown
    }

    val assetsFromTokenAlert: BehaviorRelay<String> = interactiveRepository.assetsFromTokenAlert

    // Cleared when the market/search feed is requested and set again once the feed emits
    var hasReceivedAssetsResponse = true

    /**
     * In Send mode this uses the selected account among my and provider accounts, then the first
     * account, then an empty string. An empty result routes fetchData, observeTokens and onDetach
     * to the market branch.
     */
    override val address: String get() {
        return if (exchangeMode == ExchangeMode.Send) {
            val accounts = accountRepository.getMyAndProviderAccounts()
            val selectedAccount = accounts.firstOrNull { it.isSelectedAccount } ?: accounts.firstOrNull()
            selectedAccount?.publicAddress ?: ""
        } else {
            accountRepository.getDefaultPublicAddress()?.address.orEmpty()
        }
    }

    override val account: AddressName? get() {
        return if (address.isNotEmpty()) accountRepository.getManagedAddressName(address) else null
    }

    /**
     * The name always comes from the default public address, even in Send mode where address may
     * belong to another account.
     */
    override val addressesList: List<Pair<String, String>> get() {
        return if (address.isNotEmpty()) {
            val managedAddressName =
                accountRepository.getDefaultPublicAddress()?.let { it.getAnalyticNameProvider() }.orEmpty()
            listOf(address to managedAddressName)
        } else {
            listOf()
        }
    }

    fun setSelectedToken(asset: Asset) {
        interactiveRepository.selectionPositionType.accept(PositionType.Asset)
        interactiveRepository.selectedNFTAsset.accept(None)

        // Only isSendMode == false yields Receive; true and null both yield Sent.
        val assetTypeToExchange = if (isSendMode == false) TokenToExchange.Type.Receive else TokenToExchange.Type.Sent
        interactiveRepository.selectTokenToExchange(asset.assetCode, type = assetTypeToExchange, asset = asset)

        // Request a quote update with the best source
        interactiveRepository.sourceIdQuoteChanges.accept("best" to true)
    }

    fun onAttach() {
        val assetType = if (isSendMode == false) TokenToExchange.Type.Receive else TokenToExchange.Type.Sent

        // Outside Send and Bridge, a blank assetCode is filled from the token selected on the
        // opposite side (toggle). That token is then left out of the lists built by
        // observeAddressAssets and observePopularTokens.
        if (assetCode.isBlank() && exchangeMode != ExchangeMode.Send && exchangeMode != ExchangeMode.Bridge) {
            assetCode = interactiveRepository.getUnmanagedSelectedTokenToExchange(type = assetType.toggle())?.assetCode.orEmpty()
        }

        selectedToken = interactiveRepository.getUnmanagedSelectedToken(assetCode, type = assetType)

        fetchData(searchQuery)
    }

    fun onDetach() {
        // In the market branch the repository relays are replaced with fresh ones, dropping old
        // subscribers and cached updates. A Bridge session with an address and a null isSendMode
        // matches neither branch and leaves everything as it is.
        if (address.isEmpty() || exchangeMode == ExchangeMode.Sell || isSendMode == false) {
            exploreRepository.searchableEvents = PublishRelay.create()
            exploreRepository.assetUpdates = hashMapOf()
        } else if (exchangeMode == ExchangeMode.Buy ||
            exchangeMode == ExchangeMode.Send ||
            isSendMode == true
        ) {
            if (address.isNotEmpty()) {
                unsubscribeFromAssets()
            }
        }
    }

    /**
     * Any mode other than Sell, Bridge, Buy or Send, with a non-empty address and a null
     * isSendMode, reaches the exception below.
     */
    fun observeTokens(): Flowable<TokenSectionData> {
        return if (address.isEmpty() || exchangeMode == ExchangeMode.Sell || isSendMode == false) {
            Flowable.combineLatest(
                observePopularTokens(),
                observeSearchOrMarketFeed()
            ) { populars, marketSearchFeed ->
                if (searchMode.value == true) {
                    TokenSectionData.SearchSectionData(marketSearchFeed)
                } else {
                    // Only the market view drops feed entries whose lowercase code appears in
                    // BaseRepository.tokenToExchange; search results are shown unfiltered.
                    TokenSectionData.MarketSectionData(
                        populars = populars,
                        feed = marketSearchFeed.filter { !BaseRepository.tokenToExchange.contains(it.assetCode.lowercase()) }
                    )
                }
            }
        } else if (exchangeMode == ExchangeMode.Bridge ||
            exchangeMode == ExchangeMode.Buy ||
            exchangeMode == ExchangeMode.Send ||
            isSendMode == true
        ) {
            observeAddressAssets()
        } else {
            throw RuntimeException("Wrong exchange mode")
        }
    }

    private fun observeAddressAssets(): Flowable<TokenSectionData> {
        // Keeps nonzero asset positions on the selected chain, excluding assetCode
        // (case-insensitive), with the largest fiat value first.
        return observeAssets(selectedChainCode,AddressPositionType.asset, true).map { positionDBS ->
            val assets = positionDBS
                .filter { it.asset != null && it.quantity.compareTo(BigDecimal.ZERO) != 0 }
                .filter { it.positionType == AddressPositionType.asset }
                .filter { it.chainSlug == selectedChainCode.slug }
                .filterNot { it.asset?.assetCode.equals(assetCode, true) }
                .sortedByDescending { it.valueFiat }
                .toList()

            TokenSectionData.AddressTokenSectionData(assets)
        }
    }

    private fun observeSearchOrMarketFeed(): Flowable<List<Asset>> {
        val assetsUpdateObservable = exploreRepository.getAssetsUpdateObservable("market")
            .toFlowable(BackpressureStrategy.LATEST)
        val searchableEvents = exploreRepository.searchableEvents
            .toFlowable(BackpressureStrategy.LATEST)
            .startWith(DataPagination<AssetInfo>(mutableListOf()))
        return Flowable.combineLatest(
            assetsUpdateObservable,
            searchableEvents,
            searchMode.toFlowable(BackpressureStrategy.LATEST)
        ) { assetsInfoMarketFeed,
                searchableFeed, searchModeEnabled ->
            // A feed response has arrived
            hasReceivedAssetsResponse = true
            val data = if (searchModeEnabled) searchableFeed else assetsInfoMarketFeed
            // Drops stale search pages by comparing the page's searchQuery parameter with the
            // current searchQuery field. For example, if the user typed "eth" and then "ether", a
            // late page for "eth" fails the comparison and is discarded.
            val searchParametersUpdated = if (searchModeEnabled) {
                searchableFeed.additionalParams["searchQuery"] == searchQuery
            } else {
                true
            }

            // The !! throws if any feed item has no asset.
            searchParametersUpdated to data.items.map { it.asset!! }
        }.filter { (searchParametersUpdated, _) -> searchParametersUpdated }.map { (_, feed) -> feed }
    }

    fun fetchData(searchQuery: String? = null) {
        if (address.isEmpty() || exchangeMode == ExchangeMode.Sell || isSendMode == false) {
            searchMode.accept(!searchQuery.isNullOrBlank())
            if (!searchQuery.isNullOrBlank()) {
                exploreRepository
                    .searchAssets(
                        searchQuery, offset, selectedSortDirection,
                        selectedSortChange, limit, selectedChainCode.slug
                    )
            } else {
                // Market requests always start at offset 0, while searches use the offset field.
                exploreRepository.fetchAssetsInExploreSection(
                    "market", limit = limit, sortDirection = selectedSortDirection,
                    sortChange = selectedSortChange, offset = 0,
                    chainId = selectedChainCode.slug
                )
            }

            // Cleared after the request is issued. It is set again by any feed emission, including
            // stale search pages that are later filtered out.
            hasReceivedAssetsResponse = false
        } else if (exchangeMode == ExchangeMode.Buy || exchangeMode == ExchangeMode.Send || isSendMode == true) {
            if (address.isNotEmpty()) {
                fetchAddressPositions()
            }
        }
    }

    private fun observePopularTokens(): Flowable<List<Asset>> {
        return interactiveRepository.fetchPopularTokens(chainCode = selectedChainCode).toFlowable()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .map { resource ->
                if (resource is ResultData.Success) {
                    resource.data.assets
                } else {
                    // On any non-success result, this falls back to the chain's default codes
                    // followed by availableToTransferAssetCodes.
                    chainInfo.defaultAssetCodes + availableToTransferAssetCodes
                }
            }.flatMap {
                exploreRepository.getAssets(it)
            }
            .map { assets ->
                assets.filter { it.assetCode != assetCode }
                    .sortedBy { chainInfo.defaultAssetCodes.indexOf(it.assetCode.lowercase()) }
            }
    }

    fun clearEvents() {
        // Replaces the repository relay. The assetsFromTokenAlert property keeps the relay it
        // captured at construction.
        interactiveRepository.assetsFromTokenAlert = BehaviorRelay.create()
    }

    /**
     * Balance hiding applies only to the address-holdings modes; the market list always gets
     * false.
     */
    fun observeBalanceHidden(): Flowable<Boolean> {
        return if (exchangeMode == ExchangeMode.Buy ||
            exchangeMode == ExchangeMode.Send ||
            isSendMode == true
        ) {
            accountRepository.observeBalanceHidden()
        } else {
            Flowable.just(false)
        }
    }
}
