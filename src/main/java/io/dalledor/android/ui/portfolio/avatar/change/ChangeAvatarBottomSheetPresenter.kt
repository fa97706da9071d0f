/*
 * Lets the user pick one of an address's NFTs and set it as the account avatar. onAttach reads the
 * address, starts the NFT fetch and subscribes to NFT pages; pages are merged into nftList and
 * filtered by the search text before they reach the view. Apply first checks the authorisation
 * status. If it is OK, the avatar is set at once; otherwise a message is fetched and shown in a
 * dapp sign sheet, and its callback sets the avatar. Setting the avatar refreshes the wallet's
 * short metadata and dismisses the sheet. Each Rx chain subscribes on the io scheduler, observes
 * on the main thread, and is passed to connect.
 */
package io.dalledor.android.ui.portfolio.avatar.change

import androidx.annotation.VisibleForTesting
import dagger.Lazy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.avatarDappService
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class ChangeAvatarBottomSheetPresenter<V : ChangeAvatarBottomSheetMvpView> @Inject constructor(
    private val nftInteractor: GetAddressNFTAssetsInteractor,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val getWalletShortMeta: GetWalletShortMetadataAndSaveToDbIfNeededUseCase,
    private val getChainSupportsNftsUseCase: Lazy<GetChainSupportsNftsUseCase>
) : BasePresenter<V>() {

    /**
     * Assigned in onAttach and read by every request method, so those methods must not run before
     * onAttach or the lateinit read throws.
     */
    private lateinit var address: String
    private var selectedNft: AddressNftEntity? = null
    private val nftList: MutableList<AddressNftEntity> = mutableListOf()
    /**
     * Starts at -1 so that the first page, numbered 0 or higher, passes the check in
     * handleAddressNftList.
     */
    private var latestReceivedPage = -1
    private var search: String = ""
    /**
     * The use case is resolved and invoked only on the first non-empty render, and the result is
     * reused afterwards.
     */
    private val availableChains: List<ChainInfo> by lazy {
        getChainSupportsNftsUseCase.get().invoke()
    }

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        // The !! throws a NullPointerException if the sheet was opened without this argument.
        address = mvpView.arguments().getString("ADDRESS_KEY")!!

        // The list shown to the user comes from the stream subscribed in observeData, not from
        // this call.
        nftInteractor.fetchNftContracts(address, Currency.default)

        observeData()
    }

    fun onApplyButtonClicked() {
        /**
         * First, we need to determine whether user signed authorisation message before. If so, we won't ask user to
         * sign it again ([CheckAuthStateResponse.statusOk] have `true` value in that case) and we can set avatar
         * immediately. If not, we'll get that authorisation message from server, display dapp request bottom sheet to
         * user, ask him to sign it and then set avatar
         */
        val disposable = accountAvatarInteractor.checkAuthorizationStatus(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleAuthorizationCheckSucceed, {
                // Any error from the status check, not only a false status, leads into the signing
                // flow.
                handleAuthorizationCheckFailed()
            })
        connect(disposable)
    }

    private fun handleAuthorizationCheckSucceed(response: CheckAuthStateResponse) {
        if (response.statusOk) {
            onAvatarSignatureSigned()
        } else {
            handleAuthorizationCheckFailed()
        }
    }

    /**
     * Despite its name, this is also the path for a successful check whose statusOk is false; it
     * starts the sign-message flow.
     */
    private fun handleAuthorizationCheckFailed() {
        val disposable = accountAvatarInteractor.generateAuthorizationMessage(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tokenResponse ->
                handleAuthorizationMessageResponse(tokenResponse.message)
            }, this::handleNetworkRequestFailed)
        connect(disposable)
    }

    private fun onAvatarSignatureSigned() {
        // Copied to a local val so the null check smart-casts. With no selection or a blank field,
        // nothing happens: no progress and no message.
        val nft = selectedNft
        if (nft != null) {
            val contractAddress = nft.contractAddress
            val chainSlug = nft.chainCode.slug
            val tokenId = nft.tokenId
            if (contractAddress.isNotBlank() && tokenId.isNotBlank() && !chainSlug.isNullOrEmpty()) {
                setAvatar(contractAddress, tokenId, chainSlug)
            }
        }
    }

    @VisibleForTesting
    internal fun handleNetworkRequestFailed(throwable: Throwable) {
        // Every failure is shown with the same generic message, whatever the throwable is.
        mvpView?.hideProgress()
        errorHandler.proceed(throwable) {}
        mvpView?.showMessage(resourceManager.getString(R.string.something_went_wrong))
    }

    private fun handleAuthorizationMessageResponse(dataToSign: String) {
        // If no account is found for the address, the flow stops silently and no sheet is shown.
        val account = accountAvatarInteractor.getAccount(address) ?: return

        // When nothing is selected, the sign request falls back to ethereumChainCode.
        val dAppRequest = DAppActionRequestEventMapper.simpleDalledorSign(
            dataToSign,
            account,
            selectedNft?.chainCode ?: ethereumChainCode
        )
        // These values are captured now, so a later search or clear that resets selectedNft does
        // not change what the post-signing callback sets.
        val nftContractAddress = selectedNft?.contractAddress
        val nftChainSlug = selectedNft?.chainCode?.slug
        val nftTokenId = selectedNft?.tokenId
        if (!nftContractAddress.isNullOrBlank() && !nftTokenId.isNullOrBlank() && !nftChainSlug.isNullOrBlank()) {
            // The lambda receives the signing result as an Rx source. Only when that source
            // completes does setAvatar run with the captured values; its errors go to
            // handleNetworkRequestFailed.
            val dappService = avatarDappService(analyticsManager, accountAvatarInteractor, account.address) {
                val disposable = it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setAvatar(
                            nftContractAddress,
                            nftTokenId,
                            nftChainSlug
                        ) }, this::handleNetworkRequestFailed)
                connect(disposable)
            }
            // Reached only when all three NFT fields are non-blank; otherwise the message is
            // fetched but nothing is shown.
            mvpView?.showDappRequestBottomSheet(dAppRequest, dappService)
        }
    }

    private fun setAvatar(nftContractAddress: String, nftTokenId: String, nftChainSlug: String) {
        // A response with resultOk triggers the metadata refresh, whose value is dropped. A failed
        // response becomes an error carrying it.error, so both network and server failures end in
        // handleNetworkRequestFailed.
        val disposable = accountAvatarInteractor.setAvatar(address, nftContractAddress, nftTokenId, nftChainSlug)
            .flatMapCompletable {
                if (it.resultOk) {
                    getWalletShortMeta.invoke(address).ignoreElement()
                } else {
                    Completable.error(Throwable(it.error))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { mvpView?.showProgress() }
            .subscribe({
                // Tracked only after both the avatar call and the metadata refresh have succeeded.
                analyticsManager.trackEventWithPreviousScreen(
                    key = "Set nft as avatar",
                    walletAddress = address
                )
                mvpView?.dismiss()
            }, this::handleNetworkRequestFailed)
        connect(disposable)
    }

    fun onClearButtonClicked() {
        // The list is re-rendered with a null selection so the view drops the highlight, and the
        // apply button is disabled.
        selectedNft = null
        updateNftList()
        updateApplyButtonState()
    }

    private fun observeData() {
        val disposable = nftInteractor.observeAccountNfts(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleAddressNftList, this::handleNetworkRequestFailed)
        connect(disposable)
    }

    @VisibleForTesting
    internal fun handleAddressNftList(newResults: DataPagination<AddressNftEntity>) {
        // Only pages with a strictly higher number are appended, so repeated or older emissions
        // add no duplicates. For example, pages 0, 1, 1, 0 append only the first two. An empty
        // page with a higher number still advances the counter and re-renders.
        if (latestReceivedPage < newResults.pagination.page) {
            latestReceivedPage = newResults.pagination.page
            nftList.addAll(newResults.items)
            updateNftList()
        }
    }

    fun onNftSelect(nft: AddressNftEntity) {
        // Found by assetCode across the full nftList; if several items match, the last index wins.
        var previouslySelectedItemPosition = -1

        nftList.forEachIndexed { index, itemToCheck ->
            if (itemToCheck.assetEntity.assetCode == selectedNft?.assetEntity?.assetCode) {
                previouslySelectedItemPosition = index
            }
        }

        if (previouslySelectedItemPosition != -1) {
            mvpView?.deselectNftItem(previouslySelectedItemPosition)
        }

        // The apply button state is updated, but the list is not re-rendered here; only the
        // previous item is deselected.
        selectedNft = nft
        updateApplyButtonState()
    }

    private fun updateApplyButtonState() {
        if (selectedNft != null) {
            mvpView?.enableApplyButton()
        } else {
            mvpView?.disableApplyButton()
        }
    }

    private fun updateNftList() {
        // Matching is case-insensitive on the NFT name or the collection name, and a blank search
        // keeps everything. For example, "ape" matches a collection named "Bored Ape".
        val filteredNftList = nftList.filter {
            this.search.isBlank()
                    || it.assetEntity.nftName.contains(this.search, true)
                    || it.assetEntity.collectionName.contains(this.search, true)
        }
        // An empty result, whether there are no NFTs or no match for the search, shows the empty
        // state instead of the list.
        if (filteredNftList.isNotEmpty()) {
            mvpView?.displayNftList(
                assetCode = accountAvatarInteractor.getAvatarAssetCode(address),
                selectedNft = selectedNft,
                updateNftList = filteredNftList,
                availableChains = availableChains
            )
        } else {
            mvpView?.showEmptyList()
        }
    }

    /**
     * The selection is cleared because the selected item may no longer pass the new filter; the
     * list is re-rendered before the button state is updated.
     */
    fun onSearchTextChanged(search: String) {
        this.search = search
        selectedNft = null
        updateNftList()
        updateApplyButtonState()
        if (search.isBlank()) {
            mvpView?.hideClearSearchButton()
        } else {
            mvpView?.showClearSearchButton()
        }
    }

    /**
     * Only asks the view to clear its field; the search state here changes when
     * onSearchTextChanged is called.
     */
    fun onClearSearchButtonClicked() {
        mvpView?.clearSearch()
    }

    companion object {
        private const val MAX_LIMIT_PER_PAGE: Long = 1000
    }

}
