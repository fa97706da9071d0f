/*
 * Presenter that shows the NFTs one account, or all of the user's wallets, holds in a single
 * collection, with a portfolio header and a sort order. onAttach reads the screen arguments,
 * resolves the chain, starts a full collection-info fetch and then picks the account to show.
 * Choosing an account runs two paths: fetchPortfolioNfts asks the interactor to fetch a page, and
 * observeData listens to the interactor's portfolio stream, which is where results reach the view.
 * The inherited paging state (mFeed, moreDataAvailable and the loading flags) is shared by
 * callApi, reset and handleNftList.
 */
package io.dalledor.android.ui.explore.collectiondetails.portfolio

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.PaginationBasePresenter
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.components.legacy.models.PortfolioDetailsUI
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.explore.collectiondetails.mappers.AddressNFTAssetMapper
import io.dalledor.android.ui.explore.collectiondetails.mappers.SortingTypeUiMapper
import io.dalledor.android.ui.mappers.toAvatarDtoUi
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class NftCollectionPortfolioPresenter<V : CollectionPortfolioMvpView> @Inject constructor(
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val errorHandler: ErrorHandler,
    private val nftCollectionInteractor: NftCollectionInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val getChainInfoUseCase: GetChainInfoUseCase
) : PaginationBasePresenter<V, Any>() {

    /**
     * Set only in onAttach, so any method that reads it before attach throws.
     */
    private lateinit var collectionId: String
    /**
     * Kept so each new fetch cancels the previous one; only the newest address list and sorting
     * trigger fetches.
     */
    private var fetchCollectionDetailsDisposable: Disposable? = null
    private var observeDataDisposable: Disposable? = null
    /**
     * Either the literal "all_wallets", null (use the default public account) or a concrete
     * address. observeData compares it with selectedAccountAddress to decide whether the header
     * appears and whether it gets an avatar.
     */
    private var initialAccountAddress: String? = null
    private var initialAccountAvatarUrl: String? = null

    var selectedAccountAddress: String? = null
    private var collectionChain: ChainInfo = ChainInfo.unknown
    private var selectedSorting: SortingTypeUI = SortingTypeUI.RECENTLY_ADDED

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        // The `!!` makes a missing collection id fail at attach time instead of later.
        collectionId = mvpView.arguments().getString("KEY_COLLECTION_ID")!!
        initialAccountAddress = mvpView.arguments().getString("KEY_ACCOUNT_ADDRESS")
        initialAccountAvatarUrl = mvpView.arguments().getString("KEY_ACCOUNT_AVATAR_URL")
        // A missing argument or an unknown code both fall back to the unknown chain, which is
        // later passed as the only chain filter.
        val chainCode = mvpView.arguments().getString("CHAIN_CODE")?.let { ChainCode(it) } ?: unknownChainCode
        collectionChain = getChainInfoUseCase.invoke(chainCode) ?: ChainInfo.unknown
        // Started before any subscription, so fetchPortfolioNfts can wait on the collection-info
        // stream for an id.
        nftCollectionInteractor.fetchCollectionFullInfoDetails(collectionId)
        // Only a non-blank starting address has its cached list cleared, and this happens before
        // observing begins.
        initialAccountAddress?.takeIf { it.isNotBlank() }?.let { address ->
            nftCollectionInteractor.clearCachedCollectionNftList(address)
        }
        // In this mode the fetch covers every address from getMyWalletsAddressList, but
        // observation uses the "all_wallets" key. Selected and initial addresses are then equal,
        // so the header never gets an avatar.
        if (initialAccountAddress == "all_wallets") {
            fetchPortfolioNfts(nftCollectionInteractor.getMyWalletsAddressList())
            selectedAccountAddress = "all_wallets"
            observeData("all_wallets")
        } else if (initialAccountAddress == null) {
            // Falls back to the default public account
            val subscription = nftCollectionInteractor.observeDefaultPublicAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // An empty Optional means there is no default account, so the screen shows
                        // the no-results placeholder instead of loading anything.
                        it.toNullable()?.let { defaultAccount ->
                            onNewAccountSelected(defaultAccount.addressName.address)
                        } ?: run {
                            mvpView.updateEmptyPlaceholder(ModePlaceholder.NoResults)
                        }
                    }, {
                        mvpView.updateEmptyPlaceholder(ModePlaceholder.NoResults)
                        errorHandler.proceed(it)
                    }
                )
            // Registered with the base presenter's connect.
            connect(subscription)
        } else {
            onNewAccountSelected(initialAccountAddress!!)
        }
    }

    /**
     * The selected address is set first because the combiner in observeData reads it each time it
     * emits. The toolbar avatar changes only when the address is a managed account and its avatar
     * maps to a non-null value.
     */
    fun onNewAccountSelected(accountAddress: String) {
        this.selectedAccountAddress = accountAddress
        fetchPortfolioNfts(listOf(accountAddress))
        getAccountInteractor.getManagedAccountIfPossible(accountAddress)?.let {
            it.toAvatarDtoUi()?.let { accountAvatar ->
                mvpView?.updateToolbarAccountAvatar(accountAvatar)
            }
        }
        observeData(accountAddress)
    }

    /**
     * pageNum is ignored. The next page is chosen by mFeed's offset inside fetchPortfolioNfts. If
     * there is no selected address outside all-wallets mode, nothing is fetched and the loading
     * flags stay set.
     */
    override fun callApi(pageNum: Int) {
        isDataBeingLoaded = true
        isDataLoaded = false

        if (this.initialAccountAddress == "all_wallets") {
            fetchPortfolioNfts(nftCollectionInteractor.getMyWalletsAddressList())
        } else {
            this.selectedAccountAddress?.let { address ->
                fetchPortfolioNfts(listOf(address))
            }
        }
    }

    /**
     * Clearing mFeed makes the next fetch use a null offset and makes handleNftList treat the next
     * result as a first page that replaces the list.
     */
    override fun reset() {
        moreDataAvailable = true
        mFeed = null
        isDataLoaded = true
        isDataBeingLoaded = false
    }

    /**
     * A click that lacks any of the three identifiers is ignored. Otherwise the details fetch
     * starts before navigation, so it is already running when the detail screen opens.
     */
    fun onNftClicked(contractAddress: String?, chainCode: ChainCode?, tokenId: String?) {
        if (chainCode == null || tokenId == null || contractAddress == null) {
            return
        }
        nftCollectionInteractor.fetchNftDetails(
            tokenId = tokenId,
            contractAddress = contractAddress,
            chainCode = chainCode
        )

        router.navigateTo(
            PortfolioScreensImpl.DetailNFTScreen(
                tokenId = tokenId,
                contractAddress = contractAddress,
                chainCode = chainCode,
                nftOwnerAccountAddress = selectedAccountAddress,
                viewingFromAccountAddress = initialAccountAddress,
                cameFromCollectionDetailsScreen = true
            )
        )
    }

    fun onPriceSortingClicked() {
        mvpView?.showSortingTypeBottomSheet(SortingTypeUiMapper.map(selectedSorting, resourceManager))
    }

    /**
     * Picking the current sorting again does nothing. Otherwise the list is cleared and paging is
     * reset before loadData asks for a fresh first page in the new order.
     */
    fun onSortingTypeUpdated(newSorting: SortingTypeUI) {
        if (newSorting != selectedSorting) {
            selectedSorting = newSorting
            mvpView?.updateItems(arrayListOf())
            reset()
            loadData()
        }
    }

    fun onViewingBalanceClicked() {
        router.exit()
    }

    /**
     * This disposable is not passed to connect, so onDetach disposes it directly. Each emission
     * with a non-null id triggers another fetch that reads mFeed's offset and selectedSorting at
     * that moment.
     */
    private fun fetchPortfolioNfts(addressList: List<String>) {
        fetchCollectionDetailsDisposable?.dispose()
        fetchCollectionDetailsDisposable = nftCollectionInteractor.observeFullCollectionInfoDetails(collectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    it.id?.let { id ->
                        nftCollectionInteractor.fetchPortfolioNftsForCollection(
                            addressList = addressList,
                            collectionId = id,
                            offset = this.mFeed?.offset,
                            sorting = SortingTypeUiMapper.map(selectedSorting),
                            chains = listOf(collectionChain.chainCode),
                        )
                    }
                },
                { errorHandler.proceed(it) }
            )
    }

    /**
     * Three outcomes. An empty page shows the placeholder and drops the feed. A held feed whose
     * stored page number isn't 1 gets the new items appended. Anything else replaces the list and
     * scrolls to the top; for example, the first result arriving while mFeed is null replaces it.
     */
    private fun handleNftList(newResultsPage: DataPagination<Any>) {
        moreDataAvailable = newResultsPage.pagination.hasMorePages
        if (newResultsPage.items.isEmpty()) {
            mvpView?.removeShimmerItems()
            mvpView?.updateEmptyPlaceholder(ModePlaceholder.NoResults)
            mFeed = null
        } else if (mFeed != null && mFeed?.pagination?.page != 1) {
            mvpView?.togglePaginationProgress(false)
            mFeed?.items?.addAll(newResultsPage.items)
            mvpView?.concatItems(newResultsPage.items)
        } else {
            mFeed = newResultsPage
            mvpView?.scrollToTop()
            mvpView?.updateItems(newResultsPage.items)
        }
        // After an empty page mFeed is null, so this copy does nothing.
        mFeed?.additionalParams = newResultsPage.additionalParams

        mvpView?.hideProgress()
        mvpView?.setLoading(false)
        isDataBeingLoaded = false
        isDataLoaded = true

        // The sorting section is shown only while the held feed has items.
        if (!mFeed?.items.isNullOrEmpty()) {
            mvpView?.updateSortingTypeSection(selectedSorting)
        } else {
            mvpView?.hidePriceSortingSection()
        }
    }

    /**
     * An empty Optional hides both the sorting section and the portfolio details section.
     */
    private fun handlePortfolioDetails(it: Optional<PortfolioDetailsUI>) {
        it.toNullable()?.let { details -> mvpView?.updateProfileHeaderSection(details) } ?: run {
            mvpView?.hidePriceSortingSection()
            mvpView?.hidePortfolioDetailsSection()
        }
    }

    /**
     * Switching accounts disposes the previous stream, so only the latest address feeds the view.
     */
    private fun observeData(walletAddress: String) {
        val portfolioDetailsPublisher =
            nftCollectionInteractor.observeNftCollectionAccountPortfolio(walletAddress, collectionId)
        val isBalanceHiddenPublisher = nftCollectionInteractor.observeBalanceHidden()
        observeDataDisposable?.dispose()
        val subscription =
            Flowable.combineLatest(
                portfolioDetailsPublisher,
                isBalanceHiddenPublisher
            ) { portfolioResults: DataPagination<AddressNFTAsset>, isBalanceHidden: Boolean ->
                val network = portfolioResults
                    .items
                    .map { AddressNFTAssetMapper.map(it) }
                    .toMutableList<Any>()
                // The page is rebuilt around the mapped UI items but keeps the source pagination
                // and extra params, which handleNftList uses for paging.
                val correctedPagePagination = DataPagination(network)
                correctedPagePagination.pagination = portfolioResults.pagination
                correctedPagePagination.additionalParams = portfolioResults.additionalParams
                // With a null initial address (the default-account path) the header never shows.
                // With initial "0xA" and selected "0xA", an empty list gives no header. Selecting
                // a different address shows the header even when the list is empty.
                val isValidPortfolio =
                    initialAccountAddress != null && (
                        network.isNotEmpty() ||
                            initialAccountAddress != selectedAccountAddress
                        )
                val portfolioDetails = if (isValidPortfolio) {
                    // The avatar of the initial account appears only when viewing some other
                    // account.
                    val avatarUi = if (initialAccountAddress != selectedAccountAddress) {
                        AvatarUI(initialAccountAddress!!, initialAccountAvatarUrl)
                    } else {
                        null
                    }
                    AddressNFTAssetMapper.map(
                        avatarDtoUi = avatarUi,
                        nfts = portfolioResults.items,
                        isBalanceHidden = isBalanceHidden,
                        resourceManager = resourceManager
                    )
                } else {
                    null
                }
                Optional.toOptional(portfolioDetails) to correctedPagePagination
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Four shimmer cards are shown only when no feed is held, so a re-subscription
                    // over a loaded list doesn't hide it.
                    if (mFeed == null) {
                        val cards =
                            arrayListOf<Any>(
                                NftDetailsUI.Loading,
                                NftDetailsUI.Loading,
                                NftDetailsUI.Loading,
                                NftDetailsUI.Loading
                            )
                        mvpView?.updateItems(cards)
                    }
                }
                .subscribe(
                    {
                        handlePortfolioDetails(it.first)
                        handleNftList(it.second)
                    },
                    {
                        errorHandler.proceed(it)
                    }
                )

        // Kept so the next observeData call can dispose it, and also connected so the base
        // presenter holds it too.
        observeDataDisposable = subscription
        connect(subscription)
    }

    /**
     * Disposed here because fetchPortfolioNfts never connects its subscription.
     */
    override fun onDetach() {
        fetchCollectionDetailsDisposable?.dispose()
        super.onDetach()
    }
}
