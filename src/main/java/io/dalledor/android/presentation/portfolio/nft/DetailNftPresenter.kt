/*
 * Drives the NFT detail screen. init stores the token, contract, chain and owner address on the
 * shared GetDetailNFTInteractor, and onAttach starts loadInfo. loadInfo combines the interactor's
 * detail stream, the viewing account and the isActivating relay, then pushes media, name and info
 * to the view on the main thread. Audio playback is handed between screens through
 * AppAudioPlayerStateHolder: loadInfo resumes from the position given to init only when the stored
 * state matches this token, and onBackPressed writes a new state before leaving. Click handlers
 * read the nftAsset cached by loadInfo, and they and loadInfo read the interactor fields that init
 * sets, so init is expected to run before onAttach.
 */
package io.dalledor.android.presentation.portfolio.nft

import com.github.terrakok.cicerone.Router
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.collectionDetailsScreenUnsupportedContracts
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor
import io.dalledor.android.core.domain.interactor.NftCollectionInteractor
import io.dalledor.android.core.domain.network.base.NetworkConnectivityProvider
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.core.ui.legacy.base.LoadingState
import io.dalledor.android.core.ui.legacy.base.RefreshPresenter
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.model.ui.nfts.NftStandardInfoUIItem
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.NftCollectionScreensImpl
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.extensions.getMediaType
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import io.dalledor.android.ui.portfolio.nft.DetailNftMvpView
import io.dalledor.android.ui.portfolio.nft.mappers.NftAssetMapper
import io.dalledor.android.ui.util.AppAudioPlayerStateHolder
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Presenter generic over the view type; it also implements RefreshPresenter, so it owns the
 * refresh state fields declared further down.
 */
class DetailNftPresenter<V : DetailNftMvpView> @Inject constructor(
    private val interactor: GetDetailNFTInteractor,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val networkProvider: NetworkConnectivityProvider,
    private val nftCollectionInteractor: NftCollectionInteractor,
    private val getAccountInteractor: GetAccountInteractor,
    private val getChainInfoUseCase: GetChainInfoUseCase,
    private val audioPlayerFlow: AppAudioPlayerStateHolder,
) : BasePresenter<V>(), RefreshPresenter<V> {

    /**
     * Only ever set to true, by expandedDescription. It is passed to updateInfo on every emission,
     * so a later re-render keeps the section expanded.
     */
    private var isExpandedDescription = false
    private var isExpandedAbout = false
    /**
     * Account the screen is opened from. loadInfo observes it so that account changes re-trigger
     * rendering, and createCollectionChangeItem checks it before building the account row.
     */
    private var viewingFromAccountAddress: String? = null
    private var cameFromCollectionDetailsScreen = false
    /**
     * Playback position handed in by init. loadInfo uses it only when the stored audio state
     * belongs to this same token.
     */
    private var currentAudioPosition = 0L

    // Passed to the view as the flag for updating all data
    private val isActivating = BehaviorRelay.create<Boolean>()

    fun init(tokenId: String, chainCode: ChainCode, contractAddress: String,
             nftOwnerAccountAddress: String? = null, viewingFromAccountAddress: String? = null,
             cameFromCollectionDetailsScreen: Boolean, currentAudioPosition: Long) {
        // If no chain info is found for the code, the interactor keeps whatever chain it already
        // held.
        getChainInfoUseCase(chainCode)?.let {
            interactor.chain = it
        }
        interactor.tokenId = tokenId
        interactor.contractAddress = contractAddress
        // Owner address, possibly null. It is later used for analytics, as the default account on
        // the action button, and in the options menu.
        interactor.mAddress = nftOwnerAccountAddress
        this.viewingFromAccountAddress = viewingFromAccountAddress
        this.cameFromCollectionDetailsScreen = cameFromCollectionDetailsScreen
        this.currentAudioPosition = currentAudioPosition

    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)
        analyticsManager.trackOpenedScreen("NFT Single", null, interactor.mAddress)
        interactor.onAttach()
        // combineLatest emits nothing until every source has produced a value, so this seed is
        // what lets the first render happen.
        isActivating.accept(false)
        // Runs loadInfo inside the presenter's coroutine scope.
        launch {
            loadInfo()
        }
    }

    override fun onDetach() {
        // Releases the interactor's subscriptions before the base class detaches the view.
        interactor.unsubscribe()
        super.onDetach()
    }

    private fun loadInfo() {
        // Any new value from the three sources re-renders the whole screen. The account value
        // itself is discarded and serves only as a trigger.
        val disposable = Flowable.combineLatest(
            interactor.getInfo(),
            getAccountInteractor.observeAccount(viewingFromAccountAddress),
            isActivating.toFlowable(BackpressureStrategy.LATEST),

            ) { detailNFTModel, _, needReload ->
                detailNFTModel to needReload
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // needReload is the latest isActivating value and is forwarded to updateInfo as
                // isLoading.
                val (detailNFTModel, needReload) = it

                val nftAsset = detailNFTModel.nftAsset
                val addressNFTAsset = detailNFTModel.addressNFTAsset
                // Cached so that the click handlers and onBackPressed can read the asset after
                // loading.
                this.nftAsset = nftAsset

                val currentAudioState = audioPlayerFlow.audioState.value
                // Resumes only if token id, contract and chain all match the stored audio state. A
                // state saved for any other token yields 0.
                val startPosition = if (
                    currentAudioState?.tokenId == nftAsset.tokenId &&
                    currentAudioState?.contractAddress == nftAsset.tokenContract &&
                    currentAudioState?.chainCode == interactor.chain.chainCode
                    ) {
                    currentAudioPosition
                } else {
                    0L
                }

                val detailMediaInfo = nftAsset.detailMediaInfo
                // The gradient uses the detail URL when the detail media is an image, otherwise
                // the preview URL. The view receives the start position plus 200, so 5000 becomes
                // 5200 and 0 becomes 200.
                mvpView?.loadMedia(
                    url = detailMediaInfo?.url.orEmpty(),
                    gradientBackgroundUrl = if (detailMediaInfo?.getMediaType() == MediaType.Image) {
                        detailMediaInfo.url.orEmpty()
                    } else {
                        nftAsset.previewMediaInfo?.url.orEmpty()
                    },
                    info = detailMediaInfo ?: MediaInfo(),
                    currentPosition = startPosition + 200,
                    mediaInfo = nftAsset.previewMediaInfo ?: MediaInfo(),
                    audioImage = nftAsset.previewMediaInfo?.url?.takeIf { it.isNotEmpty() }
                        ?: nftAsset.info?.collection?.iconUrl
                        ?: ""
                )

                // For audio assets, the shared audio state is cleared to null before the view's
                // own player is set up.
                if (nftAsset.getMediaType().isAudio()) {
                    launch {
                        audioPlayerFlow.audioState.emit(null)
                    }
                    mvpView?.setUpAudioPlayer()
                }

                mvpView?.setNftName(nftAsset.name)
                // Without info, rendering stops after the name, and no info or action button is
                // shown.
                nftAsset.info ?: return@subscribe
                val collectionChangeItem = createCollectionChangeItem()

                val isEnsName = nftAsset.isEnsDomain
                val isMirrorBlogPost = nftAsset.isMirrorBlogPost

                // ENS names and Mirror posts can be acted on only with a mobile provider account,
                // an owner asset and no pending transfer. All other NFTs defer to canSendNFT.
                val canSendNFT = if (isEnsName || isMirrorBlogPost) {
                    interactor.account?.hasMobileProvider == true && (addressNFTAsset != null) &&
                        interactor.isNftTransferNotPending(addressNFTAsset)
                } else {
                    interactor.canSendNFT(addressNFTAsset)
                }

                // ENS is checked first, so an asset flagged as both gets the manage label.
                val actionButtonText = when {
                    isEnsName -> io.dalledor.android.R.string.manage
                    isMirrorBlogPost -> io.dalledor.android.R.string.read
                    else -> io.dalledor.android.R.string.send
                }

                // The standard row is visible only when interfaceContract is non-empty, and the
                // network name has its first character capitalized.
                mvpView?.updateInfo(
                    addressNft = addressNFTAsset,
                    nftAsset = nftAsset,
                    isExpandedDescription = isExpandedDescription,
                    isExpandedAbout = isExpandedAbout,
                    isLoading = needReload,
                    type = interactor.getSelectedNftSortNftType(),
                    accountShortUI = collectionChangeItem,
                    nftPriceInfoUI = NftAssetMapper.map(
                        asset = nftAsset,
                        resourceManager = resourceManager,
                        isBalanceHidden = detailNFTModel.priceEntity.isHidden
                    ),

                    standardInfo = NftStandardInfoUIItem(
                        standard = nftAsset.interfaceContract.orEmpty(),
                        network = interactor.chain.name.capitalizeFirstChar(),
                        isStandardVisible = !nftAsset.interfaceContract.isNullOrEmpty()
                    ),

                    actionButtonVisible = canSendNFT,
                    actionButtonTitleRes = actionButtonText,
                )
            }, { errorHandler.proceed(it) {} })
        // Hands the subscription to BasePresenter through connect.
        connect(disposable)
    }

    /**
     * Null until the first emission. onCollectionInfoSectionClicked dereferences it with !!, so it
     * needs a loaded asset.
     */
    private var nftAsset: NFTAsset? = null

    // TODO Make a separate display class
    private fun createCollectionChangeItem(): AccountShortUIItem? {
        val address = viewingFromAccountAddress

        // No account row is shown for an empty address, for the all_wallets aggregate, or when the
        // screen was not opened from collection details.
        if (address.isNullOrEmpty() || address == "all_wallets" || !cameFromCollectionDetailsScreen) {
            return null
        }

        // Expects an account to exist for this address; the !! throws otherwise.
        val account = getAccountInteractor.getAccount(address)!!

        return AccountShortUIMapper.map(
            accountAddress = address,
            accountName = accountAvatarInteractor.getAccountName(address),
            avatarUrl = accountAvatarInteractor.getAccountAvatarUrl(address),
            isPremium = account.isPremium(),
        )
    }

    private fun showPriceSelector(type: NFTPriceType) {
        mvpView?.showPriceTypeSelector(type)
    }

    /**
     * Returns true when there is no connection. In that case it also hides progress and shows a
     * snackbar whose action calls refreshData.
     */
    override fun checkNetworkConnection(): Boolean {
        if (!networkProvider.hasInternet()) {
            mvpView?.hideProgress()
            mvpView?.showSnackbar(
                title = resourceManager.getString(io.dalledor.android.R.string.no_network_connection),
                actionString = resourceManager.getString(io.dalledor.android.R.string.try_again),
                actionListener = this::refreshData,
                iconRes = io.dalledor.android.R.drawable.ic_baseline_wifi_off_24
            )
            return true
        }

        return false
    }

    fun expandedDescription() {
        isExpandedDescription = true
    }

    fun expandedAbout() {
        isExpandedAbout = true
    }

    /**
     * Refresh bookkeeping required by RefreshPresenter.
     */
    override var dataRefreshState = mutableSetOf<LoadingState>()

    override var isRefreshing: Boolean = false

    /**
     * Always reports false, and any assignment is ignored.
     */
    override var needClearPreviousData: Boolean
        get() = false
        set(_) {}

    /**
     * Stores the price type on the interactor. loadInfo reads it back through
     * getSelectedNftSortNftType on its next emission.
     */
    fun setPriceType(type: NFTPriceType) {
        interactor.selectedNFTSortType(type)
    }

    /**
     * Sets the owner as the default account first, when one is known, and then routes by asset
     * kind.
     */
    fun onActionButtonClicked() {
        interactor.mAddress?.let {
            interactor.setDefaultAccount(it)
        }

        val isEnsName = nftAsset?.isEnsDomain ?: false
        val isMirrorBlogPost = nftAsset?.isMirrorBlogPost ?: false

        if (isEnsName || isMirrorBlogPost) {
            val url = if (isEnsName) {
                // Substitutes the ENS name into ENS_DAPP_URL.
                String.format(ENS_DAPP_URL, nftAsset?.name)
            } else {
                // For Mirror posts, the collection description is opened as the browser URL.
                nftAsset?.info?.openseaCollection?.description.orEmpty()
            }
            router.navigateTo(DAppBrowserScreensImpl.BrowserExploreScreen(url))
        } else {
            // newChain pushes the Send exchange flow. The asset code is the contract and token id
            // joined by a colon, for example contract 0xabc with token 42 gives 0xabc:42.
            router.newChain(
                ExchangeScreensImpl.ExchangeContainerScreen(
                    exchangeMode = ExchangeMode.Send,
                    assetCode = interactor.contractAddress + ":" + interactor.tokenId,
                    chainCode = interactor.chain.chainCode,
                    assetPositionType = PositionType.NFT,
                )
            )
        }
    }

    fun onCollectionInfoSectionClicked() {
        // Returns without action for contracts in the unsupported list or for chains other than
        // Ethereum.
        if (collectionDetailsScreenUnsupportedContracts.contains(nftAsset!!.tokenContract) || !interactor.chain.isEth()) {
            return
        }

        val collectionID = nftAsset?.collectionID
        if (collectionID == null) {
            // A missing collection id is reported through the error handler instead of navigating.
            errorHandler.proceed(IllegalStateException("Collection is invalid:$nftAsset")) {}
            return
        }

        // Requests the collection details before the screen is opened.
        nftCollectionInteractor.fetchCollectionFullInfoDetails(collectionID)

        if (interactor.isAccountTracked(interactor.address)) {
            // Don't select an account if it is not tracked
            interactor.setDefaultAccount(interactor.address)
        }

        // The chain comes from the asset's chainId slug and falls back to ethereumChainCode. No
        // avatar is looked up for all_wallets.
        val screen = NftCollectionScreensImpl.NftCollectionDetailsScreen(
            collectionId = collectionID,
            chainCode = nftAsset?.chainId?.let { ChainCode.fromChainSlug(it) } ?: ethereumChainCode,
            accountAddress = interactor.address,
            accountAvatarUrl = if (interactor.address != "all_wallets") {
                accountAvatarInteractor.getAccountAvatarUrl(interactor.address)
            } else {
                null
            },
        )

        // When opened from collection details, the router returns to that screen rather than
        // pushing another copy.
        if (cameFromCollectionDetailsScreen) {
            router.backTo(screen)
        } else {
            router.navigateTo(screen)
        }
    }

    fun onOptionsMenuButtonClicked() {
        mvpView?.displayOptionsMenuBottomSheet(
            nftOwnerWalletAddress = interactor.mAddress,
            contractAddress = interactor.contractAddress,
            tokenId = interactor.tokenId,
            chainSlug = interactor.chain.chainSlug ?: "unknown"
        )
    }

    /**
     * Returns to the portfolio screen for the given address.
     */
    fun onViewWalletClicked(address: String) {
        router.backTo(
            PortfolioScreensImpl.PortfolioScreen(
                address = address
            )
        )
    }

    /**
     * Only audio assets change the shared state. A playing track is saved with its position plus
     * 20, so 1000 becomes 1020, and a stopped one clears the state to null.
     */
    fun onBackPressed(isAudioPlaying: Boolean, currentPosition: Long) {
        nftAsset?.let { asset ->
            launch {
                if (asset.getMediaType().isAudio()) {
                    val newAudioState: AppAudioPlayerStateHolder.AudioState? = if (isAudioPlaying) {
                        AppAudioPlayerStateHolder.AudioState(
                            url = asset.detailMediaInfo?.url.orEmpty(),
                            tokenId = asset.tokenId,
                            name = asset.name.takeIf { it.isNotEmpty() }
                                ?: asset.info?.collection?.name
                                ?: "",
                            contractAddress = asset.tokenContract,
                            chainCode = interactor.chain.chainCode,
                            currentPosition = currentPosition + 20L,
                            image = asset.previewMediaInfo?.url?.takeIf { it.isNotEmpty() }
                                ?: asset.info?.collection?.iconUrl
                                ?: ""
                        )
                    } else {
                        null
                    }

                    audioPlayerFlow.emit(newAudioState)
                }
            }
        }
        // Exits right away; it does not wait for the coroutine's emit to finish.
        router.exit()
    }

    fun launchDAppBrowser(url: String) {
        router.navigateTo(DAppBrowserScreensImpl.BrowserExploreScreen(url))
    }

    companion object {
        /**
         * %s receives the ENS name in onActionButtonClicked.
         */
        private const val ENS_DAPP_URL = "https://app.ens.domains/%s"
    }
}
