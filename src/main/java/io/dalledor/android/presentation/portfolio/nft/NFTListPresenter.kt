/*
 * Presents a paged NFT list for one address and a header showing the total NFT value by floor
 * price. init sets the address, selection mode and any fixed chain. Resuming subscribes to chain
 * changes, and each change leads to refreshData, which resets state and calls loadData and then
 * callApi. On page 1, callApi builds one Rx pipeline that merges wallet-section update events with
 * the interactor's page stream, maps entities to UI items in mapToUi and pushes them to the view.
 * Every callApi then asks fetchAssets for one offset and limit. User actions such as currency,
 * grouping, filter, price type or collapsing collections go through removeAndReloadEverything,
 * which clears mFeed and mFeedDna before refreshing.
 */
package io.dalledor.android.presentation.portfolio.nft

import com.github.terrakok.cicerone.Router
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.WalletSection
import io.dalledor.android.core.data.model.WalletUpdatesManager
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.defi.DefiSdk
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.CollectionOfNFTs
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.PaginationBasePresenter
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftGrouping
import io.dalledor.android.data.prefs.models.NftListSettingsEntity
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.domain.wallet.actions.usecase.GetOverviewSelectedChainUseCase
import io.dalledor.android.navigation.NftCollectionScreensImpl
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.exchange.bottom_sheets.select_position.NFTSelectionMvp
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.android.ui.portfolio.nft.NFTListMvpView
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Paginated presenter over untyped items, so one feed can hold collection headers, NFT cards and
 * summary items produced by the mapper; V is the view, and selection-mode views also implement
 * NFTSelectionMvp.
 */
class NFTListPresenter<V : NFTListMvpView> @Inject constructor(
    private val interactor: GetAddressNFTAssetsInteractor,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val mapper: NftListItemMapper,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val _getOverviewSelectedChainUseCase: dagger.Lazy<GetOverviewSelectedChainUseCase>,
    private val getChainSupportsNftsUseCase: dagger.Lazy<GetChainSupportsNftsUseCase>,
) : PaginationBasePresenter<V, Any>(), RefreshPresenter<V> {
    /**
     * Delegates to the dagger.Lazy through the imported getValue operator, so the use case is
     * created on first read instead of at injection.
     */
    private val getOverviewSelectedChainUseCase: GetOverviewSelectedChainUseCase by _getOverviewSelectedChainUseCase

    /**
     * Reads are always false and writes are discarded, so the base class never sees a request to
     * clear previous data through this property.
     */
    override var needClearPreviousData: Boolean
        get() = false
        set(value) {}

    private var scrollPosition: Int? = null

    /**
     * Fallback limit for makeCurrentLimit when the loaded count is zero; each page emission sets
     * it back to 100.
     */
    private var byPages = 100

    /**
     * Mapped items of the marker page, kept apart from mFeed so they can be prepended on every
     * page-1 update and searched by onCollectionClicked.
     */
    private var mFeedDna: DataPagination<Any>? = null
    /**
     * Set only by init with a non-null chain; it then overrides the observed chain for the page
     * stream, fetchAssets and the Solana check.
     */
    private var predefinedChain: ChainCode? = null
    /**
     * Last chain seen from observeSelectedChain; a different value triggers a full reload instead
     * of a refresh.
     */
    private var selectedChainCode: ChainCode? = null

    /**
     * Progress is shown only when no feed survived from an earlier attach, so returning to a
     * filled list does not flash loaders.
     */
    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        analyticsManager.trackOpenedScreen("NFT", null, interactor.address)

        interactor.fetchNftPortfolio()

        if (mFeed == null) {
            showProgressForAll()
        }
    }

    private fun showProgressForAll() {
        mvpView?.showTotalValueProgress()
        mvpView?.showProgress()
    }

    /**
     * The guard stops a second page-1 request while a load is in flight; isDataBeingLoaded is
     * cleared at the end of each page emission and in reset and onPause.
     */
    override fun loadData() {
        if (isDataBeingLoaded) return
        getData(1)
    }

    /**
     * A missing total value is shown as 0.0; the subscription is added to nftDisposable, so reset
     * drops it before refreshData subscribes again, which prevents duplicates.
     */
    private fun observePortfolio() {
        val totalPortfolioDisposable =
            interactor.observeNftTotalValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val totalPrice =
                            ValueTextsMapper.mapFiatValueToText(
                                it.value ?: 0.0,
                                resourceManager,
                                it.currency,
                                it.isHidden,
                            )
                        mvpView?.updateTotalValue(
                            resourceManager.getString(R.string.total_value_by_floor_price),
                            totalPrice,
                        )
                    },
                    { errorHandler.proceed(it) },
                )

        nftDisposable.add(totalPortfolioDisposable)
    }

    /**
     * Holds the page pipeline and the total-value subscription. Unlike subscriptions added through
     * connect, it is not cleared in onPause, only in reset and onDetach.
     */
    private var nftDisposable = CompositeDisposable()

    override fun onDetach() {
        nftDisposable.clear()
        super.onDetach()
    }

    /**
     * Both subscriptions go through connect and end in onPause, so every resume subscribes again.
     * A fresh subscription's first emission always passes distinctUntilChanged, which makes each
     * resume lead to a reload or a refresh once the chain stream emits.
     */
    override fun onResume() {
        subscribeToChangesOnChan()

        val balanceHiddenDisposable =
            interactor.observeBalanceHidden()
                .subscribe(
                    {
                        mvpView?.toggleHideBalance(it)
                    },
                    { errorHandler.proceed(it) },
                )

        connect(balanceHiddenDisposable)
    }

    private fun subscribeToChangesOnChan() {
        val chainSelectionDisposable =
            interactor.observeSelectedChain()
                .subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (selectedChainCode != it.chainCode) {
                            selectedChainCode = it.chainCode
                            // The filter addresses were chosen from the previous chain's
                            // collection list, so they are dropped before reloading.
                            filterByContractAddresses = listOf()
                            removeAndReloadEverything()
                        } else {
                            refreshData()
                        }
                    },
                    { errorHandler.proceed(it) },
                )

        connect(chainSelectionDisposable)
    }

    override var dataRefreshState: MutableSet<LoadingState> = mutableSetOf()

    /**
     * Only the connect subscriptions end here. afterOnPause makes the next callApi refetch
     * everything shown so far from offset 0, and lets the next page-1 emission turn off the
     * loading indicator.
     */
    override fun onPause() {
        clearDisposable()
        isDataBeingLoaded = false
        afterOnPause = true
    }

    /**
     * Toggled between ETHER and Currency.default by onChangeCurrencyClicked; passed to the page
     * stream, fetchAssets, prefetching and every mapper call.
     */
    private var selectedCurrency: Currency = Currency.ETHER

    private var afterOnPause = false

    /**
     * Resolved once, on the first mapToUi call, and used only to look up a chain icon for expanded
     * collections.
     */
    private val availableChains: List<ChainInfo> by lazy {
        getChainSupportsNftsUseCase.get().invoke()
    }

    override fun callApi(pageNum: Int) {
        // Selection mode ignores the saved settings: it uses non-compact collections, newest-first
        // sorting and grouping by contract, whatever the user chose.
        val listSettingsOnCall = interactor.getNftListSettings().run {
            if (interactor.isSelectionMode) {
                copy(areCollectionsCompact = false, sorting = NftSorting.NEWEST_FIRST)
            } else this
        }

        val sorting =
            if (interactor.isSelectionMode) NftSorting.NEWEST_FIRST else listSettingsOnCall.sorting

        val grouping =
            if (interactor.isSelectionMode) NftGrouping.BY_CONTRACT else listSettingsOnCall.grouping

        // Only page 1 builds the pipeline. Later pages only call fetchAssets below, and the
        // handler built here appends them because their page number is not 1.
        if (pageNum == 1) {
            // LATEST keeps only the newest update flag under backpressure; combineLatest below
            // emits nothing until this stream and the page stream have each emitted once.
            val updateWhenCharts =
                WalletUpdatesManager.getWalletSectionUpdatedEvents(
                    address = interactor.address,
                    section = WalletSection.NFT,
                ).toFlowable(BackpressureStrategy.LATEST)

            val dataFlow =
                interactor.observeNftPages(
                    grouping = grouping,
                    currency = selectedCurrency,
                    chainCode = predefinedChain,
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            // The filter runs on the main thread because it writes mFeedDna and touches mFeed and
            // the view; mapping then moves back to io.
            val filteredDataFlow =
                dataFlow.filter {
                    // marker page: its items become the DNA header and are not emitted
                    if (it.pagination.total == Int.MIN_VALUE) {
                        mFeedDna = mapToUi(it, listSettingsOnCall)
                        // With no feed yet, the header items are not shown here; the page-1 branch
                        // of the handler merges them in front of the first page.
                        if (mFeed != null) {
                            mFeed?.addItemsToTop(mFeedDna?.items ?: emptyList())
                            mvpView?.addItemsToTop(mFeedDna?.items ?: mutableListOf())
                        }

                        return@filter false
                    }

                    // Removes every item of the MainNet DNA contract from the page's own list in
                    // place, both single NFTs and whole collections.
                    it.items.removeIf { item ->
                        item is AddressNftEntity && item.assetEntity.tokenContract ==
                            DefiSdk.NetworkType.MainNet.dalledorDnaNFTContractAddress ||
                            item is CollectionOfNFTs && item.nftContract.contractAddress ==
                            DefiSdk.NetworkType.MainNet.dalledorDnaNFTContractAddress
                    }

                    true
                }
                    .observeOn(Schedulers.io())

            // debounce then throttleLast, each 150 ms, deliver only the last pair of a burst. If
            // three pages arrive 50 ms apart, only the third reaches the handler, 150 ms after it
            // arrived.
            val nftNewValueDisposable =
                Flowable.combineLatest(
                    updateWhenCharts,
                    filteredDataFlow,
                    { isUpdate: Boolean, pagination: DataPagination<Any> ->
                        return@combineLatest isUpdate to mapToUi(pagination, listSettingsOnCall)
                    },
                )
                    .subscribeOn(Schedulers.io())
                    .debounce(150, TimeUnit.MILLISECONDS, Schedulers.io())
                    .throttleLast(150, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { (isCacheTokens, portfolio) ->
                            byPages = 100
                            // The flag stays true while the emission is handled and is cleared at
                            // the end, so loadMoreData shows a footer instead of fetching during
                            // this window.
                            isDataBeingLoaded = true
                            mvpView?.hideProgress()
                            isDataLoaded = false

                            // A refresh counts as finished only when the update flag is true;
                            // pages that arrive with a false flag leave isRefreshing as it is.
                            if (isRefreshing && isCacheTokens) {
                                updateRefreshedData(isRefreshed = isCacheTokens)
                            }

                            // Same as isCacheTokens or a non-empty page. A false flag with an
                            // empty page changes nothing but the loading flags, and
                            // moreDataAvailable keeps its old value.
                            if (isCacheTokens ||
                                (portfolio.items.isNotEmpty() && !isCacheTokens)
                            ) {
                                isDataLoaded = true

                                // mFeed stores only the regular page; the DNA header is prepended
                                // only in the list sent to the view, so header items are never
                                // counted in mFeed's items.
                                if (mFeed == null || portfolio.pagination.page == 1) {
                                    mFeed = portfolio
                                    val items = mFeedDna?.run {
                                        mFeedDna?.items.orEmpty().plus(portfolio.items)
                                    } ?: portfolio.items
                                    mvpView?.updateItems(items.toMutableList())

                                    if (afterOnPause) {
                                        mvpView?.setLoading(isLoading = false)
                                    }
                                    afterOnPause = false
                                } else if (portfolio.items.isNotEmpty()) {
                                    // When the last summary already in the feed equals the first
                                    // summary of the new page, the new page's first element is
                                    // dropped. A collection header split across two pages is then
                                    // shown once.
                                    val currentItems = mFeed?.items ?: arrayListOf()
                                    val previousLastSummary = currentItems.lastOrNull { it is ProtocolSummaryUIItem }
                                    val newFirstSummary = portfolio.items.firstOrNull { it is ProtocolSummaryUIItem }

                                    val newItems =
                                        if (previousLastSummary != null && newFirstSummary != null && previousLastSummary == newFirstSummary) {
                                            portfolio.items.subList(1, portfolio.items.size)
                                        } else {
                                            portfolio.items
                                        }

                                    mvpView?.togglePaginationProgress(status = false)
                                    mFeed?.concatItems(newItems)
                                    mFeed?.pagination = portfolio.pagination
                                    mvpView?.concatItems(items = newItems)
                                }

                                // The server's hasMorePages flag (set from next_cursor) decides
                                // whether more can be loaded.
                                moreDataAvailable =
                                    portfolio.items.isNotEmpty() && portfolio.pagination.hasMorePages
                            }

                            isDataBeingLoaded = false
                        },
                        {
                            errorHandler.proceed(it) { message -> mvpView?.showMessage(message) }
                        },
                    )

            nftDisposable.add(nftNewValueDisposable)
        }

        // The offset is the pagination total of the stored feed. With no feed, the request is
        // offset 0 with limit 100.
        var collectionLimit = 100
        var offset = mFeed?.pagination?.total ?: 0

        // After a pause, everything already loaded is refetched in one request from offset 0. A
        // total of 230 gives a limit of 300.
        if (afterOnPause && mFeed != null) {
            collectionLimit = makeCurrentLimit(offset)
            offset = 0
        }

        // A fixed chain from init wins over the chain selected in the overview.
        interactor.fetchAssets(
            chainCode = predefinedChain ?: getOverviewSelectedChainUseCase().chainCode,
            offset = offset,
            limit = collectionLimit,
            contractAddresses = filterByContractAddresses,
            listSettings = listSettingsOnCall,
            currency = selectedCurrency,
        )
    }

    /**
     * Turns domain entities into adapter items and keeps the source pagination. Compact
     * collections become one clickable item each. Expanded collections become a contract header
     * followed by one card per NFT. Single NFTs become cards, and items of any other type are
     * dropped.
     */
    private fun mapToUi(
        oldPagination: DataPagination<Any>,
        nftListSettings: NftListSettingsEntity,
    ): DataPagination<Any> {
        val newItems = arrayListOf<Any>()
        oldPagination.items.forEach {
            if (it is CollectionOfNFTs) {
                val nftContract = it.nftContract
                // A collection without NFTs falls back to unknownChainCode, and iconUrl is null
                // when no available chain matches.
                val chainCode = it.nfts.firstOrNull()?.chainCode ?: unknownChainCode
                val iconUrl = availableChains.firstOrNull { chain ->
                    chain.chainCode == chainCode
                }?.iconURL

                if (nftListSettings.areCollectionsCompact) {
                    val adapterItem = mapper.map(
                        it,
                        true,
                        selectedCurrency,
                    ) { onCollectionClicked(nftContract.contractAddress) }

                    newItems.add(adapterItem)
                } else {
                    newItems.add(
                        mapper.map(
                            nftContract = nftContract,
                            currency = selectedCurrency,
                            chainIcon = iconUrl,
                        ),
                    )

                    it.nfts.forEach { nft ->
                        val adapterItem = mapper.map(
                            addressNFTAsset = nft,
                            shouldDisplayChainIcon = true,
                            currency = selectedCurrency,
                        ) {
                            nftClicked(
                                walletAddress = nft.ownerAddress,
                                assetCode = nft.assetEntity.assetCode,
                                chainCode = nft.chainCode,
                                tokenId = nft.tokenId,
                                contractAddress = nft.contractAddress,
                            )
                        }

                        newItems.add(adapterItem)
                    }
                }
            }

            if (it is AddressNftEntity) {
                val adapterItem = mapper.map(
                    addressNFTAsset = it,
                    shouldDisplayChainIcon = true,
                    currency = selectedCurrency,
                ) {
                    nftClicked(
                        walletAddress = it.ownerAddress,
                        assetCode = it.assetEntity.assetCode,
                        chainCode = it.chainCode,
                        tokenId = it.tokenId,
                        contractAddress = it.contractAddress,
                    )
                }

                newItems.add(adapterItem)
            }
        }

        return DataPagination(items = newItems).apply {
            pagination = oldPagination.pagination
        }
    }

    /**
     * Rounds the count up to whole hundreds: 1 gives 100, 100 gives 100, 101 gives 200, and 0
     * gives byPages.
     */
    private fun makeCurrentLimit(size: Int): Int {
        // round up to a whole number of 100-item pages
        return if (size == 0) {
            byPages
        } else {
            (ceil(size / 100.0) * 100).toInt()
        }
    }

    /**
     * Clearing nftDisposable ends the page pipeline and the total subscription. refreshData's
     * observePortfolio and the next page-1 callApi build them again.
     */
    override fun reset() {
        isDataLoaded = false
        isDataBeingLoaded = false
        moreDataAvailable = false

        nftDisposable.clear()
    }

    /**
     * While a load is in flight and more pages exist, only a footer is added; getData always
     * returns true, so a started request always shows pagination progress.
     */
    override fun loadMoreData() {
        if (!isDataBeingLoaded && moreDataAvailable) {
            if (getData()) {
                mvpView?.togglePaginationProgress(status = true)
            }
            return
        }

        if (moreDataAvailable) {
            mvpView?.addFooter()
        }
    }

    override var isRefreshing = false

    /**
     * Assumes mFeed is set; loadMoreData calls it only when moreDataAvailable, which becomes true
     * only in the branch where a feed is stored. The page number is raised in place on the feed's
     * own pagination.
     */
    private fun getData(): Boolean {
        isDataBeingLoaded = true

        with(mFeed!!.pagination) {
            page += 1
            callApi(page)
        }

        return true
    }

    /**
     * Returns true when offline, meaning loading should not go on; the snackbar's action retries
     * through refreshData.
     */
    override fun checkNetworkConnection(): Boolean {
        return if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                title = resourceManager.getString(R.string.no_network_connection),
                actionString = resourceManager.getString(R.string.try_again),
                actionListener = { refreshData() },
                iconRes = R.drawable.ic_baseline_wifi_off_24,
            )
            true
        } else {
            false
        }
    }

    /**
     * A null chainCode keeps any earlier fixed chain. For prefetching, the "all" and "unknown"
     * slugs name no single chain, so an empty chain list is passed.
     */
    fun init(
        address: String?,
        isSelectionMode: Boolean = false,
        chainCode: ChainCode? = null,
    ) {
        interactor.mAddress = address
        interactor.isSelectionMode = isSelectionMode
        if (chainCode != null) {
            predefinedChain = chainCode
        }
        val chain = predefinedChain
            ?: getOverviewSelectedChainUseCase().chainCode.takeUnless {
                it.slug == "all" || it.slug == "unknown"
            }

        interactor.prefetchNftContracts(selectedCurrency, listOf(chain).mapNotNull { it })
    }

    /**
     * Runs only when the base refresh accepts the call. A Solana context shows the coming-soon
     * view and loads no pages; selection-mode views skip the total value and the asset header.
     */
    override fun refreshData(): Boolean {
        return if (super<RefreshPresenter>.refreshData()) {
            // Marks the NFT section of this address as not updated before the reset and the new
            // load.
            WalletUpdatesManager.updateWalletSectionState(
                address = interactor.address,
                walletSection = WalletSection.NFT,
                isUpdated = false,
            )

            reset()

            if (isSolanaSelected()) {
                handleSolana()
            } else {
                if (mvpView !is NFTSelectionMvp) {
                    observePortfolio()
                    interactor.fetchNftPortfolio()
                    refreshAssetHeader()
                }
            }

            if (!isSolanaSelected()) {
                loadData()
            }
            true
        } else {
            false
        }
    }

    private fun handleSolana() {
        mvpView?.showNftsSoon()
    }

    /**
     * also solana can be chain code - show nfts soon.
     */
    private fun isSolanaSelected(): Boolean {
        // This is true when the predefined chain, or without one the observed chain, is Solana, or
        // when the address itself is a Solana address.
        return (
            (predefinedChain ?: selectedChainCode) == ChainInfo.solana.chainCode
            ) ||
            AddressUtil.isSolanaAddress(interactor.address)
    }

    /**
     * In selection mode, a tap selects the asset and dismisses the sheet with its code; otherwise
     * it opens the detail screen for that token.
     */
    private fun nftClicked(
        walletAddress: String,
        assetCode: String,
        chainCode: ChainCode,
        tokenId: String,
        contractAddress: String,
    ) {
        if (mvpView is NFTSelectionMvp) {
            interactor.selectNFT(assetCode = assetCode)
            if (mvpView is NFTSelectionMvp) {
                (mvpView as? NFTSelectionMvp)?.dismiss(assetCode)
            }
        } else {
            router.navigateTo(
                PortfolioScreensImpl.DetailNFTScreen(
                    tokenId = tokenId,
                    contractAddress = contractAddress,
                    chainCode = chainCode,
                    nftOwnerAccountAddress = walletAddress,
                ),
            )
        }
    }

    fun setPriceType(nftPriceType: NFTPriceType) {
        // Nothing reloads unless the interactor reports that the price type actually changed; then
        // the list, the total value and the NFT summary are all fetched again.
        if (interactor.changeNftPriceType(nftPriceType)) {
            mvpView?.showTotalValueProgress()

            removeAndReloadEverything()

            interactor.fetchNftPortfolio()
            interactor.fetchAddressPortfolio(RequestMeta.SUMMARY_NFTS)
        }
    }

    /**
     * Stores a position four items ahead, capped at the feed's last index. With ten items, 3 gives
     * 7, 6 gives 9, and 0 stays 0; with no feed, the given position is kept.
     */
    fun setScrollPosition(scrollPosition: Int) {
        this.scrollPosition = when {
            scrollPosition == 0 -> {
                0
            }

            scrollPosition + 4 > (mFeed?.items?.lastIndex ?: 0) -> {
                mFeed?.items?.lastIndex ?: scrollPosition
            }

            else -> {
                scrollPosition + 4
            }
        }
    }

    /**
     * The regular feed is searched first, then the DNA header items, so header collections can be
     * opened as well.
     */
    fun onCollectionClicked(contractAddress: String) {
        var collection = mFeed?.items?.filterIsInstance<AddressNFTUi>()
            ?.firstOrNull { it.contractAddress == contractAddress }

        if (collection == null) {
            collection = mFeedDna?.items?.filterIsInstance<AddressNFTUi>()
                ?.firstOrNull { it.contractAddress == contractAddress }
        }

        // A tracked account becomes the default before navigating; the literal "all_wallets"
        // address is excluded.
        if (interactor.isAccountTracked(interactor.address) && interactor.address != "all_wallets") {
            interactor.setDefaultAccount(interactor.address)
        }

        if (collection != null) {
            // Navigation happens only when the collection has a collectionId, and the avatar is
            // looked up only outside summary mode.
            collection.collectionId?.let {
                router.navigateTo(
                    NftCollectionScreensImpl.NftCollectionDetailsScreen(
                        collectionId = it,
                        chainCode = collection.chainCode,
                        accountAddress = interactor.address,
                        accountAvatarUrl = if (!interactor.isSummaryMode) {
                            accountAvatarInteractor.getAccountAvatarUrl(interactor.address)
                        } else {
                            null
                        },
                        forceOpenPortfolioTab = true,
                    ),
                )
            }
        }
    }

    /**
     * Rebuilt by every getCollectionOptions call, so reloadWithSettings can map ids only after the
     * options sheet has been built.
     */
    private var allNftCollections = mapOf<Int, NFTContractEntity>()

    /**
     * Ids are the hash codes of the contract addresses. reloadWithSettings maps the selected ids
     * back through allNftCollections, so the two must use the same hashing. Options are built with
     * one entry per contract address.
     */
    private fun getCollectionOptions(): List<OptionItemUI.Option> {
        val allCollections = interactor.getSelectedChainNFTContracts()

        // one entry per contract address
        val distinctCollections = allCollections.groupBy { it.contractAddress }

        // When one contract address appears more than once, the first entry is kept.
        allNftCollections =
            distinctCollections.mapKeys { it.key.hashCode() }.mapValues { it.value.first() }

        return allCollections.distinctBy { it.contractAddress }.map {
            OptionItemUI.Option(
                id = it.contractAddress.hashCode(),
                title = it.name,
                isActive = it.contractAddress in filterByContractAddresses,
                iconUrl = it.iconUrl,
            )
        }
    }

    /**
     * Ids missing from allNftCollections are ignored. Settings are saved before the reload so that
     * callApi reads the new values.
     */
    fun reloadWithSettings(
        sorting: NftSorting,
        grouping: NftGrouping,
        collectionIds: List<Int>,
    ) {
        val previousSettings = interactor.getNftListSettings()

        val ids = allNftCollections.filter { it.key in collectionIds }
        // Addresses come out in the order of allNftCollections, and list equality depends on
        // order, so the same set in another order still counts as a change.
        val contractAddresses = ids.map { it.value.contractAddress }.toList()

        // Avoid reloading if nothing changed
        if (sorting == previousSettings.sorting &&
            grouping == previousSettings.grouping &&
            contractAddresses == filterByContractAddresses
        ) {
            return
        }

        interactor.setGrouping(grouping)
        interactor.setSorting(sorting)
        filterByContractAddresses = contractAddresses

        removeAndReloadEverything()
    }

    /**
     * Passed to fetchAssets; a non-empty list marks the filter as active in the asset header, and
     * a chain change clears it.
     */
    private var filterByContractAddresses: List<String> = listOf()

    fun showUserOptionsClicked() {
        val listSettings = interactor.getNftListSettings()
        // Building the options also refreshes allNftCollections, which reloadWithSettings later
        // uses to turn the chosen ids back into addresses.
        mvpView?.showUserOptionsBottomSheet(
            grouping = listSettings.grouping,
            sorting = listSettings.sorting,
            collectionOptions = getCollectionOptions(),
        )
    }

    fun onChangeCurrencyClicked() {
        // Each click switches between ETHER and Currency.default, then reloads so every price is
        // mapped again in the new currency.
        selectedCurrency =
            if (selectedCurrency == Currency.ETHER) Currency.default else Currency.ETHER
        removeAndReloadEverything()
    }

    fun expandCollectionsClicked() {
        // Saving compact as false makes mapToUi list each collection's NFTs under a header on the
        // next load.
        interactor.setCompactCollections(compact = false)
        removeAndReloadEverything()
    }

    fun collapseCollectionsClicked() {
        interactor.setCompactCollections(compact = true)
        removeAndReloadEverything()
    }

    /**
     * Clearing mFeed and mFeedDna makes the next page emission replace the list instead of
     * appending to it.
     */
    fun removeAndReloadEverything() {
        mvpView?.showProgress()
        mFeed = null
        mFeedDna = null
        refreshData()
    }

    private fun refreshAssetHeader() {
        val listSettings = interactor.getNftListSettings()
        // With no grouping, there are no collections to expand, so the expand or collapse option
        // is left out.
        if (listSettings.grouping == NftGrouping.NONE) {
            mvpView?.showAssetHeader(
                showExpandOrCollapseOption = null,
                isFilterActive = filterByContractAddresses.isNotEmpty(),
                selectedCurrency = selectedCurrency,
            )
        } else {
            mvpView?.showAssetHeader(
                showExpandOrCollapseOption = listSettings.areCollectionsCompact,
                isFilterActive = filterByContractAddresses.isNotEmpty(),
                selectedCurrency = selectedCurrency,
            )
        }
    }
}
