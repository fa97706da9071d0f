/*
 * Drives the options bottom sheet shown for a single NFT: it offers setting the NFT as a wallet
 * avatar, sharing it, and reporting it as spam. On creation it subscribes to the stored NFT,
 * caches the latest asset in `nft`, and recomputes whether the avatar button is visible. Each
 * action from the sheet either posts a side effect directly or starts an Rx chain that runs on the
 * io scheduler and delivers its result on the main thread. Every subscription is passed to
 * `connect` so that it is released with the view model. Setting the avatar first checks
 * authorization. If that fails, a sign request is shown, and `setAvatar` runs once that request
 * completes.
 */
package io.dalledor.android.ui.portfolio.nft.dialogs.presentation

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.arch.commonEffectError
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.model.net.response.CheckAuthStateResponse
import io.dalledor.android.core.data.model.net.response.GeneratedMessageResponse
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetDetailNFTInteractor
import io.dalledor.android.core.domain.interactor.ReportSpamInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.avatarDappService
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.ui.portfolio.nft.dialogs.mappers.NftDetailsOptionsMenuBottomSheetMapper
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetState
import io.dalledor.android.ui.portfolio.nft.dialogs.state.NftDetailsOptionsMenuBottomSheetUIState
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler

/**
 * The initial state already decides the avatar button's visibility from `isAvatarEditable`. When
 * the owner address is null, an empty string is passed instead, and that result stays in place
 * unless the NFT observer later reduces the state.
 */
class NftDetailsOptionsMenuViewModel @AssistedInject constructor(
    @Assisted private val params: Params,
    private val getDetailNFTInteractor: GetDetailNFTInteractor,
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val reportSpamInteractor: ReportSpamInteractor,
    private val resourceManager: ResourceManager,
    private val errorHandler: ErrorHandler,
    private val analyticsManager: AnalyticsManager,
    private val getWalletShortMetadataAndSaveToDbIfNeededUseCase: GetWalletShortMetadataAndSaveToDbIfNeededUseCase
) :
    BaseViewModel<
        NftDetailsOptionsMenuBottomSheetState,
        NftDetailsOptionsMenuBottomSheetSideEffect,
        NftDetailsOptionsMenuBottomSheetUIState,
        NftDetailsOptionsMenuBottomSheetAction>(
        initialState = NftDetailsOptionsMenuBottomSheetState.Loaded(
            setAsAvatarButtonVisible = accountAvatarInteractor.isAvatarEditable(params.nftOwnerWalletAddress ?: "")
        ),
        uiMapper = NftDetailsOptionsMenuBottomSheetMapper()
    ) {

    /**
     * These values come from the assisted factory. `nftOwnerWalletAddress` may be null, and the
     * avatar flow treats that as having no owner. The other three values identify the NFT to
     * observe.
     */
    class Params(
        val nftOwnerWalletAddress: String?,
        val nftContractAddress: String,
        val tokenId: String,
        val chainSlug: String
    )

    /**
     * This holds the most recent asset delivered by the observer. It stays null until the first
     * non-empty emission, and every avatar, share and report path quietly does nothing while it is
     * null.
     */
    private var nft: NFTAsset? = null

    override fun onCreated() {
        super.onCreated()
        val disposable = getDetailNFTInteractor.observeNft(
            params.tokenId,
            params.nftContractAddress,
            params.chainSlug
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // An empty emission leaves the previously cached asset in place, so the menu
                    // keeps working with the last known NFT.
                    it.toNullable()?.let {
                        nft = it
                    }

                    // With a null or blank owner there is no avatar to compare against, so the
                    // state is left as the initial one.
                    if (!params.nftOwnerWalletAddress.isNullOrBlank()) {
                        val avatarAssetCode = accountAvatarInteractor.getAvatarAssetCode(params.nftOwnerWalletAddress)
                        reduceState {
                            // The button is hidden when the NFT is already the owner's avatar. For
                            // example, if the avatar code equals `nft.assetCode`, the flag becomes
                            // false. It is also hidden while `nft` is still null.
                            val isSetAsAvatarButtonEnabled = avatarAssetCode != nft?.assetCode
                            NftDetailsOptionsMenuBottomSheetState.Loaded(setAsAvatarButtonVisible = isSetAsAvatarButtonEnabled && nft != null)
                        }
                    }
                },
                {
                    // Errors from the observer are only passed to the handler. No state change or
                    // message is produced here.
                    errorHandler.proceed(it)
                }
            )
        // Connecting the disposable ties the long-lived observation to the view model's lifetime.
        connect(disposable)
    }

    /**
     * Any action not matched here is ignored.
     */
    override fun handle(action: NftDetailsOptionsMenuBottomSheetAction) {
        when (action) {
            is NftDetailsOptionsMenuBottomSheetAction.SetAsNftAvatarButtonClicked -> {
                // Without an owner address the click has no effect.
                params.nftOwnerWalletAddress?.let {
                    checkAuthorizationStatus(it)
                }
            }
            is NftDetailsOptionsMenuBottomSheetAction.ShareButtonClicked -> {
                onShareButtonClicked()
            }
            is NftDetailsOptionsMenuBottomSheetAction.ReportAssetButtonClicked -> {
                // Reporting takes two steps. This only asks for confirmation, and the request is
                // sent when `ConfirmReportAssetPressed` arrives.
                postSideEffect(NftDetailsOptionsMenuBottomSheetSideEffect.DisplayReportAssetConfirmationDialog)
            }
            is NftDetailsOptionsMenuBottomSheetAction.ConfirmReportAssetPressed -> {
                reportSpamNft()
            }
            else -> {}
        }
    }

    /**
     * The report uses the cached asset's token id, chain id and contract. If no asset has loaded
     * yet, nothing is sent.
     */
    private fun reportSpamNft() {
        nft?.let { nft ->
            reportSpamInteractor.reportSpamNft(
                nftId = nft.tokenId,
                chainId = nft.chainId,
                contractAddress = nft.tokenContract
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        postCommonSideEffect(
                            CommonSideEffect.ShowMessage(
                                resourceManager.getString(
                                    R.string.reported
                                )
                            )
                        )
                        // The message is posted before dismissing, so it is still shown after the
                        // sheet closes.
                        postSideEffect(NftDetailsOptionsMenuBottomSheetSideEffect.Dismiss)
                    },
                    { handleNetworkRequestFailed(it) }
                ).also { connect(it) }
        }

    }

    private fun checkAuthorizationStatus(nftOwnerWalletAddress: String) {
        val disposable = accountAvatarInteractor.checkAuthorizationStatus(nftOwnerWalletAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleAuthorizationCheckSucceed(it, nftOwnerWalletAddress)
                }, {
                    // Any error from the status check is not shown to the user. Instead it falls
                    // through to the signing flow, the same as an unauthorized response.
                    handleAuthorizationCheckFailed(nftOwnerWalletAddress)
                }
            )
        connect(disposable)
    }

    private fun handleAuthorizationCheckSucceed(response: CheckAuthStateResponse, nftOwnerWalletAddress: String) {
        // An authorized owner goes straight to `setAvatar`. Any other status triggers the
        // sign-message flow.
        if (response.statusOk) {
            val nftContract = nft?.tokenContract
            val nftChain = nft?.chainId
            val nftId = nft?.tokenId

            // If any of contract, token id or chain is null or blank, the click ends silently with
            // no message.
            if (
                !nftContract.isNullOrBlank() &&
                !nftId.isNullOrBlank() &&
                !nftChain.isNullOrBlank()
            ) {
                setAvatar(nftOwnerWalletAddress, nftContract, nftId, nftChain)
            }
        } else {
            handleAuthorizationCheckFailed(nftOwnerWalletAddress)
        }
    }

    private fun handleAuthorizationCheckFailed(nftOwnerWalletAddress: String) {
        // The server generates a message that the account must sign. The sign request uses the
        // NFT's chain when `nft` is loaded, and falls back to `ethereumChainCode` otherwise. If
        // `getAccount` returns null, the flow stops without feedback.
        val disposable = accountAvatarInteractor.generateAuthorizationMessage(nftOwnerWalletAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: GeneratedMessageResponse ->
                    accountAvatarInteractor.getAccount(nftOwnerWalletAddress)?.also { account ->
                        val event = DAppActionRequestEventMapper.simpleDalledorSign(
                            response.message,
                            account,
                            nft?.chainId?.let { chainSlug: String ->
                                ChainCode.fromChainSlug(chainSlug)
                            } ?: ethereumChainCode
                        )

                        val nftContract = nft?.tokenContract
                        val nftChain = nft?.chainId
                        val nftId = nft?.tokenId

                        // This repeats the completeness check from the authorized path, so an
                        // incomplete asset never shows a sign request.
                        if (!nftContract.isNullOrBlank() && !nftId.isNullOrBlank() && !nftChain.isNullOrBlank()) {
                            // The trailing lambda receives a reactive source `it` from the service
                            // once the signing action is handled. The avatar is set only after
                            // that source completes.
                            val service = avatarDappService(
                                analyticsManager = analyticsManager,
                                accountAvatarInteractor = accountAvatarInteractor,
                                address = account.address
                            ) {
                                val disposable = it
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            // After signing, the avatar is set for
                                            // `account.address`, which is the account returned for
                                            // the owner address, rather than for the raw
                                            // parameter.
                                            setAvatar(account.address, nftContract, nftId, nftChain)
                                        }, {
                                            handleNetworkRequestFailed(it)
                                        }
                                    )
                                connect(disposable)
                            }
                            // The bottom sheet receives both the event and the service, and the
                            // user's completion of that sheet is what eventually triggers
                            // `setAvatar`.
                            postSideEffect(
                                NftDetailsOptionsMenuBottomSheetSideEffect.ShowDappActionRequestBottomSheet(
                                    event, service
                                )
                            )
                        }
                    }
                }, {
                    // Failing to generate the message shows a snack bar instead of a sign request.
                    handleNetworkRequestFailed(it)
                }
            )
        connect(disposable)
    }

    private fun setAvatar(
        nftOwnerWalletAddress: String,
        nftContractAddress: String,
        nftTokenId: String,
        nftChainSlug: String
    ) {
        // A response with `resultOk` false becomes an error, so success and failure both reach the
        // subscriber below. On success the wallet metadata is reloaded, and only its completion
        // (the element is ignored) leads to the success message.
        val disposable = accountAvatarInteractor.setAvatar(nftOwnerWalletAddress, nftContractAddress, nftTokenId, nftChainSlug)
            .flatMapCompletable {
                if (it.resultOk) {
                    // Reload the wallet metadata so the new avatar is stored
                    getWalletShortMetadataAndSaveToDbIfNeededUseCase(nftOwnerWalletAddress)
                        .ignoreElement()
                } else {
                    // The server's `error` text becomes the Throwable's message, which
                    // `handleNetworkRequestFailed` then turns into a snack bar title.
                    Completable.error(Throwable(it.error))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    postCommonSideEffect(
                        CommonSideEffect.ShowMessage(
                            resourceManager.getString(
                                R.string.success
                            )
                        )
                    )
                    // The sheet is dismissed only after both the avatar call and the metadata
                    // refresh have succeeded.
                    postSideEffect(NftDetailsOptionsMenuBottomSheetSideEffect.Dismiss)
                },
                {
                    handleNetworkRequestFailed(it)
                }
            )
        connect(disposable)
    }

    /**
     * `commonEffectError` turns the throwable into a display string using `errorHandler`. That
     * string is then shown as a snack bar title. The state argument of the callback is not used.
     */
    private fun handleNetworkRequestFailed(it: Throwable) {
        commonEffectError(errorHandler, it) { _: NftDetailsOptionsMenuBottomSheetState, error: String ->
            postCommonSideEffect(CommonSideEffect.ShowSnackBar(title = error))
        }
    }

    private fun onShareButtonClicked() {
        nft?.let {
            val chainId = it.chainId
            // The item id joins contract and token with a colon. For example, contract `0xabc` and
            // token `7` give `0xabc:7`, and the link's path is then the chain id followed by that
            // id.
            val nftId = it.tokenContract + ":" + it.tokenId
            val link = "https://app.wallet.example/nfts/" + chainId + "/" + nftId
            // When the asset has no info or no collection name, the localized "unknown" string is
            // used as the title.
            val title = it.info?.getCollectionName() ?: resourceManager.getString(R.string.unknown)
            postSideEffect(
                NftDetailsOptionsMenuBottomSheetSideEffect.OpenShareBottomSheet(
                    resourceManager.getString(
                        R.string.share_nft_text,
                        title,
                        link
                    )
                )
            )
        }
    }

    /**
     * The assisted factory supplies `Params` at creation time, and every other constructor
     * dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(params: Params): NftDetailsOptionsMenuViewModel
    }
}
