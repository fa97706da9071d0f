/*
 * Loads and pages the NFTs of one collection into a list view, sorted by an order the user picks.
 * Requests go out through the interactor's fetchCollectionNfts, but results come back on a
 * separate stream from observeCollectionNfts, which onAttach subscribes to. The subscriber maps
 * each asset to a UI item and then shows an empty placeholder, replaces the list or appends a
 * page. mFeed holds the pages shown so far, and its offset is sent with the next request. Changing
 * the sort clears the list, resets paging state and fetches again.
 */
package io.dalledor.android.ui.explore.collectiondetails.nfts

import com.github.terrakok.cicerone.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.PaginationBasePresenter
import io.dalledor.android.data.model.ui.ModePlaceholder
import io.dalledor.android.data.model.ui.explore.SortingTypeUI
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.explore.collectiondetails.mappers.NFTAssetMapper
import io.dalledor.android.ui.explore.collectiondetails.mappers.SortingTypeUiMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

import javax.inject.Inject

class NftCollectionItemsPresenter<V : CollectionNftListMvpView> @Inject constructor(
    val networkProvider: NetworkConnectivityProvider,
    val resourceManager: ResourceManager,
    val router: Router,
    private val errorHandler: ErrorHandler,
    private val nftCollectionInteractor: NftCollectionInteractor
) : PaginationBasePresenter<V, Any>() {

    /**
     * Set from the view arguments on every attach; callApi and observeNftList read it, so a call
     * before onAttach throws on the uninitialized lateinit.
     */
    private lateinit var collectionId: String

    private var selectedSorting: SortingTypeUI = SortingTypeUI.RECENTLY_ADDED

    /**
     * Limits the initial fetch to the first attach; later attaches only subscribe to the stream
     * again.
     */
    private var isFirstLoading: Boolean = true

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        collectionId = mvpView.arguments().getString("KEY_COLLECTION_ID")!!
        if (isFirstLoading) {
            isFirstLoading = false
            nftCollectionInteractor.fetchCollectionNfts(
                collectionId,
                selectedSorting.apiName,
                mFeed?.offset
            )
        }
        observeNftList()
    }

    /**
     * pageNum is not used: the position comes from mFeed's offset, which is null before any page
     * arrives and after reset.
     */
    override fun callApi(pageNum: Int) {
        isDataBeingLoaded = true
        isDataLoaded = false
        nftCollectionInteractor.fetchCollectionNfts(
            collectionId,
            selectedSorting.apiName,
            mFeed?.offset
        )
    }

    /**
     * With mFeed null, the next emission takes the replace path in observeNftList instead of being
     * appended.
     */
    override fun reset() {
        isDataLoaded = false
        mFeed = null
        isDataBeingLoaded = false
        moreDataAvailable = false
    }

    fun onNftClicked(chainCode: ChainCode?, tokenId: String?, contractAddress: String?) {
        // If any argument is null the click does nothing; otherwise the details fetch starts
        // before navigation.
        if (chainCode != null && tokenId != null && contractAddress != null) {
            nftCollectionInteractor.fetchNftDetails(
                tokenId,
                contractAddress,
                chainCode
            )
            router.navigateTo(
                PortfolioScreensImpl.DetailNFTScreen(
                    tokenId,
                    contractAddress,
                    chainCode,
                    nftOwnerAccountAddress = mvpView?.arguments()?.getString("KEY_ACCOUNT_ADDRESS"),
                    cameFromCollectionDetailsScreen = true
                )
            )
        }

    }

    fun onPriceSortingClicked() {
        mvpView?.showSortingTypeBottomSheet(SortingTypeUiMapper.map(selectedSorting, resourceManager))
    }

    fun onSortingTypeUpdated(newSorting: SortingTypeUI) {
        // Choosing the sort already selected does nothing, so no reload happens.
        if (newSorting != selectedSorting) {
            selectedSorting = newSorting
            // The list is emptied first, and reset nulls mFeed, so the reloaded result replaces
            // the list instead of being appended to old items.
            mvpView?.updateItems(ArrayList())
            reset()
            loadData()
        }
    }

    private fun observeNftList() {
        val disposable = nftCollectionInteractor.observeCollectionNfts(collectionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Shows the four loading rows only while nothing has been received, not when
                // subscribing again after a later attach with data present.
                if (mFeed == null) {
                    // Show loading placeholders until the first page arrives
                    mvpView?.updateItems(List(4) { NftDetailsUI.Loading })
                }
            }
            .map {
                val items: MutableList<Any> =
                    it.items.map { asset -> NFTAssetMapper.map(asset) }.toMutableList()
                // Puts the mapped items in a new wrapper with the original pagination and
                // additionalParams, because the subscriber reads hasMorePages and the page number.
                val pagination = DataPagination<Any>(items)
                pagination.pagination = it.pagination
                pagination.additionalParams = it.additionalParams
                pagination
            }
            .subscribe({
                moreDataAvailable = it.pagination.hasMorePages
                // An empty result also nulls mFeed, so the next non-empty emission replaces the
                // list.
                if (it.items.isEmpty()) {
                    mvpView?.removeShimmerItems()
                    mvpView?.updateEmptyPlaceholder(ModePlaceholder.NoResults)
                    mFeed = null
                } else if (mFeed == null || mFeed?.pagination?.page == 1) {
                    mFeed = it
                    mvpView?.scrollToTop()
                    mvpView?.updateItems(it.items)
                } else {
                    mvpView?.togglePaginationProgress(false)
                    mFeed?.items?.addAll(it.items)
                    mvpView?.concatItems(it.items)
                }
                mFeed?.additionalParams = it.additionalParams

                mvpView?.hideProgress()
                mvpView?.setLoading(false)
                isDataBeingLoaded = false
                isDataLoaded = true

                // The sorting section is shown only while the accumulated feed has items.
                if (!mFeed?.items.isNullOrEmpty()) {
                    mvpView?.updateSortingTypeSection(selectedSorting)
                } else {
                    mvpView?.hidePriceSortingSection()
                }
            }, {
                // Errors go to errorHandler with an empty callback; the loading flags set by
                // callApi are not changed here.
                errorHandler.proceed(it) {
                    Unit
                }
            })
        connect(disposable)
    }

}
