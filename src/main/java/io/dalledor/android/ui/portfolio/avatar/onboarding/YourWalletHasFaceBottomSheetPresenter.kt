/*
 * Runs a bottom sheet that offers to make one NFT the wallet's avatar. onAttach reads the address,
 * asset code and multi-NFT flag from the view arguments, marks the onboarding as shown and
 * observes the asset; each emission stores it in avatarNftAsset, which the click handlers later
 * read. On "Let's go", a Dalledor DNA asset is set directly, while any other asset first gets an
 * authorization message that the user signs in a dapp request sheet, and only then calls
 * setAvatar. Both success paths refresh the wallet's short metadata before dismissing, and every
 * failure goes through handleNetworkRequestFailed.
 */
package io.dalledor.android.ui.portfolio.avatar.onboarding

import com.gojuno.koptional.Optional
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.mappers.DAppActionRequestEventMapper
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.defi.DefiSdk
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.interactor.GetAddressNFTAssetsInteractor
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.avatarDappService
import io.dalledor.android.core.domain.useCase.GetWalletShortMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class YourWalletHasFaceBottomSheetPresenter<V : YourWalletHasFaceBottomSheetMvpView> @Inject constructor(
    private val accountAvatarInteractor: AccountAvatarInteractor,
    private val getAddressNFTAssetsInteractor: GetAddressNFTAssetsInteractor,
    private val errorHandler: ErrorHandler,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
    private val getWalletShortMetadataAndSaveToDbIfNeededUseCase: GetWalletShortMetadataAndSaveToDbIfNeededUseCase,
) : BasePresenter<V>() {

    /**
     * Set only in onAttach; calling any click handler before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var address: String
    private lateinit var avatarNftAssetCode: String
    /**
     * Replaced on every asset emission, including back to null when the Optional is empty; while
     * null, onLetsGoButtonClicked does nothing.
     */
    private var avatarNftAsset: AddressNFTAsset? = null

    override fun onAttach(mvpView: V) {
        super.onAttach(mvpView)

        val arguments = mvpView.arguments()
        // Both string arguments are required; a missing key fails here with a
        // NullPointerException.
        address = arguments.getString("KEY_ADDRESS")!!
        avatarNftAssetCode = arguments.getString("KEY_ASSET_CODE")!!
        // Missing key reads as false. True hides Skip, leaving "choose another"; false hides
        // "choose another", leaving Skip.
        val hasMoreThanOneNft = arguments.getBoolean("KEY_HAS_MORE_THAN_ONE_NFT", false)

        // Recorded as shown as soon as the sheet attaches, whether or not the user goes on to set
        // an avatar.
        accountAvatarInteractor.setAvatarOnboardingBottomSheetShown(address)

        if (hasMoreThanOneNft) {
            mvpView.hideSkipButton()
        } else {
            mvpView.hideChooseAnotherNftButton()
        }

        // Work runs on the io scheduler and results arrive on the main thread, where view calls
        // are made. Each emission can toggle the "Let's go" button.
        getAddressNFTAssetsInteractor.observeNftAsset(address, avatarNftAssetCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleNftAsset(it) },
                { handleNetworkRequestFailed(it) }
            )
            .connect()
    }

    private fun handleNftAsset(nftAsset: Optional<AddressNFTAsset>) {
        avatarNftAsset = nftAsset.toNullable()

        if (avatarNftAsset != null) {
            mvpView?.enableLetsGoButton()
            // The media URL may be null and is passed through unchanged.
            mvpView?.displayNft(avatarNftAsset?.getAsset()?.detailMediaInfo?.url)
        } else {
            mvpView?.disableLetsGoButton()
        }
    }

    fun onLetsGoButtonClicked() {
        avatarNftAsset?.let {
            val isDalledorDna = isDalledorDna(it.getAsset())
            if (isDalledorDna) {
                accountAvatarInteractor.setDnaNftAsAvatar(address)
                    .flatMapCompletable {
                        // A false resultOk becomes an error carrying the response's error text. A
                        // true result refreshes metadata, and ignoreElement drops the value so
                        // only completion matters.
                        if (it.resultOk) {
                            getWalletShortMetadataAndSaveToDbIfNeededUseCase(address)
                                .ignoreElement()
                        } else {
                            Completable.error(Throwable(it.error))
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { mvpView?.showProgress() }
                    .subscribe(
                        { mvpView?.dismiss() },
                        { handleNetworkRequestFailed(it) }
                    )
                    .connect()
            } else {
                // Non-DNA assets need a signed message before the avatar can be set.
                accountAvatarInteractor.generateAuthorizationMessage(address)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { handleAuthorizationMessageResponse(it.message) },
                        { handleNetworkRequestFailed(it) }
                    )
                    .connect()
            }
        }
    }

    fun onSkipButtonClicked() {
        // The listener is notified before dismissal, while the view is still attached.
        mvpView?.notifySkipButtonListener()
        mvpView?.dismiss()
    }

    fun onChooseAnotherNftButtonClicked() {
        mvpView?.displayChangeAvatarBottomSheet(address)
    }

    private fun handleAuthorizationMessageResponse(dataToSign: String) {
        // If no account is found for the address, nothing further happens and no message is shown.
        accountAvatarInteractor.getAccount(address)?.let { account ->
            val chainCode = avatarNftAsset?.getAsset()?.chainId?.let { ChainCode.fromChainSlug(it) }
                ?: ethereumChainCode
            val simpleDalledorSignEvent =
                DAppActionRequestEventMapper.simpleDalledorSign(dataToSign, account, chainCode)

            val nftContractAddress = avatarNftAsset?.getAsset()?.tokenContract
            val nftChainSlug = avatarNftAsset?.getAsset()?.chainId
            val nftTokenId = avatarNftAsset?.getAsset()?.tokenId
            // All three values must be non-blank. Otherwise no sheet is shown and the user sees no
            // message.
            if (!nftContractAddress.isNullOrBlank() && !nftTokenId.isNullOrBlank() && !nftChainSlug.isNullOrBlank()) {
                // The lambda receives a Completable from the dapp service; when that completes,
                // setAvatar runs with the values captured here.
                val avatarDappService = avatarDappService(
                    analyticsManager,
                    accountAvatarInteractor,
                    account.address,
                ) { completable ->
                    completable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                // Captured locals are used, so a later asset emission cannot
                                // change which NFT is set after signing.
                                setAvatar(
                                    nftContractAddress,
                                    nftTokenId,
                                    nftChainSlug,
                                )
                            },
                            { handleNetworkRequestFailed(it) },
                        )
                        .connect()
                }

                mvpView?.showDappRequestBottomSheet(
                    dappActionEvent = simpleDalledorSignEvent,
                    dappService = avatarDappService,
                )
            }
        }
    }

    private fun setAvatar(nftContractAddress: String, nftTokenId: String, nftChainSlug: String) {
        // Same result check and metadata refresh as the DNA path, but no progress is shown;
        // success shows a "success" message and then dismisses.
        accountAvatarInteractor.setAvatar(address, nftContractAddress, nftTokenId, nftChainSlug)
            .flatMapCompletable {
                if (it.resultOk) {
                    getWalletShortMetadataAndSaveToDbIfNeededUseCase(address).ignoreElement()
                } else {
                    Completable.error(Throwable(it.error))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    mvpView?.showMessage(
                        resourceManager.getString(R.string.success),
                    )
                    mvpView?.dismiss()
                },
                { handleNetworkRequestFailed(it) },
            )
            .connect()
    }

    private fun handleNetworkRequestFailed(throwable: Throwable) {
        mvpView?.hideProgress()
        // The empty callback gives the handler nothing further to do; the generic message below is
        // always shown.
        errorHandler.proceed(throwable) {}
        mvpView?.showMessage(
            resourceManager.getString(R.string.something_went_wrong),
        )
    }

    /**
     * Dalledor DNA match needs both non-null info and a contract equal to the MainNet DNA address;
     * any other NFT takes the signed-message path.
     */
    private fun isDalledorDna(asset: NFTAsset): Boolean {
        // Plain string equality, so a contract address that differs only in letter case does not
        // match.
        return asset.info != null && asset.tokenContract == DefiSdk.NetworkType.MainNet.dalledorDnaNFTContractAddress
    }
}
