/*
 * Drives the collection details screen. On attach it reads the collection id, chain code and
 * optional account address from the view's arguments, asks the interactor to fetch full details,
 * and subscribes to the interactor's details stream. Each emission is mapped to a UI model off the
 * main thread and its fields are pushed to the view. The last mapped model is kept so the share
 * action can build its text, and detaching clears the interactor's cached collection data.
 */
package io.dalledor.android.ui.explore.collectiondetails.container

import android.os.Bundle

import com.github.terrakok.cicerone.Router

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.model.ui.explore.NftCollectionDetailsUI
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.ui.explore.collectiondetails.mappers.NftCollectionResponseMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

import java.util.LinkedHashSet

import javax.inject.Inject

class NftCollectionDetailsPresenter<V : CollectionDetailsMvpView> @Inject constructor(
    val networkProvider: NetworkConnectivityProvider,
    val resourceManager: ResourceManager,
    val router: Router,
    private val errorHandler: ErrorHandler,
    private val nftCollectionInteractor: NftCollectionInteractor
) : BasePresenter<V>(), RefreshPresenter<V> {

    private lateinit var collectionId: String

    private lateinit var chainCode: ChainCode

    /**
     * Null when the screen was opened without an account; a special marker value stands for all
     * wallets and hides the portfolio icon.
     */
    private var portfolioAccountAddress: String? = null

    /**
     * Latest mapped details; it stays null until the first emission, and sharing does nothing
     * until then.
     */
    private var collectionDetails: NftCollectionDetailsUI? = null

    var transitionState: Bundle? = null

    /**
     * LinkedHashSet keeps loading states in the order they were added.
     */
    override var dataRefreshState: MutableSet<LoadingState> = LinkedHashSet()

    /**
     * Starts true, before any details have been handled.
     */
    override var isRefreshing: Boolean = true

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        // The collection id and chain code are required, and a missing one throws at the non-null
        // assertion; the account address may be absent.
        collectionId = mvpView.arguments().getString("KEY_COLLECTION_ID")!!
        chainCode = ChainCode(mvpView.arguments().getString("CHAIN_CODE")!!)
        portfolioAccountAddress = mvpView.arguments().getString("KEY_ACCOUNT_ADDRESS")

        // The return value is ignored, so the screen gets data only through the observed stream
        // subscribed to below.
        nftCollectionInteractor.fetchCollectionFullInfoDetails(collectionId)

        if (portfolioAccountAddress == "all_wallets") {
            mvpView.hidePortfolioWalletIcon()
        }

        // Tabs are shown only for Ethereum collections
        if (chainCode.slug != "ethereum") {
            mvpView.hideTabs()
        }

        // Mapping runs on the io scheduler and view updates run on the main thread; errors go to
        // the shared error handler, not to the view.
        nftCollectionInteractor.observeFullCollectionInfoDetails(collectionId)
            .map { NftCollectionResponseMapper.mapToNftCollectionDetailsUI(it, resourceManager) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ handleCollectionDetails(it) }, { errorHandler.proceed(it) })
            .connect()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the interactor's cached collection data on every detach; the next attach issues a
        // new fetch anyway.
        nftCollectionInteractor.clearCachedNftCollectionsData()
    }

    /**
     * Returns true when there is no internet, after hiding progress and showing a snackbar whose
     * retry action calls refreshData; when connected it returns false and does nothing else.
     */
    override fun checkNetworkConnection(): Boolean {
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                resourceManager.getString(R.string.no_network_connection),
                resourceManager.getString(R.string.try_again),
                { refreshData() }
            )
            return true
        }
        return false
    }

    fun onBackPressed() {
        router.exit()
    }

    /**
     * Nullable fields fall back to placeholders: an empty name and a dash for each stat, so a null
     * floor price shows as "-".
     */
    private fun handleCollectionDetails(collectionDetails: NftCollectionDetailsUI?) {
        this.collectionDetails = collectionDetails
        mvpView?.loadCollectionIcon(collectionDetails?.iconUrl)
        mvpView?.loadCollectionBanner(collectionDetails?.bannerImageUrl)
        mvpView?.showCollectionName(collectionDetails?.name.orEmpty())
        mvpView?.showFloorPrice(collectionDetails?.floorPrice ?: "-")
        mvpView?.showVolume24h(collectionDetails?.formattedVolume24h ?: "-")
        mvpView?.showItemsCount(collectionDetails?.formattedNftsCount ?: "-")
        mvpView?.showOwnersCount(collectionDetails?.formattedOwnersCount ?: "-")
        val description = collectionDetails?.description
        // A blank or missing description hides the section instead of showing empty text.
        if (!description.isNullOrBlank()) {
            mvpView?.showCollectionDescription(description)
        } else {
            mvpView?.hideCollectionDescription()
        }
    }

    fun onShareButtonClicked() {
        // Does nothing until details have arrived, or while no view is attached.
        val collectionDetails = collectionDetails ?: return
        val mvpView = mvpView ?: return
        // A collection without a name is shared under its id.
        val name = collectionDetails.name ?: collectionId
        val shareText = resourceManager.getString(R.string.share_nft_collection_text, name, "https://app.nftviewer.example/collections/$collectionId")
        mvpView.launchShareIntent(shareText)
    }

    fun onAccountIconClicked() {
        // The address is passed only when one exists and the interactor does not already track it;
        // otherwise the sheet opens with null.
        val address = if (portfolioAccountAddress != null && !nftCollectionInteractor.isAccountTracked(portfolioAccountAddress!!)) {
            portfolioAccountAddress
        } else {
            null
        }
        mvpView?.launchSelectAccountBottomSheet(address)
    }

    fun launchDappBrowser(url: String) {
        router.navigateTo(DAppBrowserScreensImpl.BrowserExploreScreen(url))
    }

    /**
     * Always reads false and ignores writes.
     */
    override var needClearPreviousData: Boolean
        get() = false
        set(value) {}
}
