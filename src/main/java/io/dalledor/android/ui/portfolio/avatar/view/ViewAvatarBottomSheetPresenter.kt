/*
 * Drives a bottom sheet that shows the NFT set as a wallet address's profile avatar. On attach it
 * reads the address from the view's arguments and hides editing when the interactor reports the
 * avatar as not editable. It then starts a background load of wallet metadata and NFTs, and
 * subscribes to the profile avatar stream. Each avatar emission is mapped to a ProfileAvatarUi and
 * rendered on the main thread. The click handlers read the stored address, so they depend on
 * onAttach having run first.
 */
package io.dalledor.android.ui.portfolio.avatar.view

import com.github.terrakok.cicerone.Router
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.domain.interactor.AccountAvatarInteractor
import io.dalledor.android.core.domain.model.ProfileAvatarEntity
import io.dalledor.android.core.domain.useCase.FetchNFTsBasedOnWalletsMetaUseCase
import io.dalledor.android.core.domain.useCase.GetWalletMetadataAndSaveToDbIfNeededUseCase
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.mappers.ValueTextsMapper
import io.dalledor.data.settings.models.Currency
import io.dalledor.utils.ErrorHandler
import javax.inject.Inject

class ViewAvatarBottomSheetPresenter<V : ViewAvatarBottomSheetMvpView>
	@Inject
	constructor(
		private val accountAvatarInteractor: AccountAvatarInteractor,
		private val errorHandler: ErrorHandler,
		private val router: Router,
		private val resourceManager: ResourceManager,
		private val getWalletMeta: GetWalletMetadataAndSaveToDbIfNeededUseCase,
		private val fetchNFTsBasedOnWalletsMetaUseCase: FetchNFTsBasedOnWalletsMetaUseCase,
	) : BasePresenter<V>() {
		/**
		 * Set only in onAttach; calling a click handler before that throws because the lateinit
		 * property is still uninitialized.
		 */
		private lateinit var address: String

		override fun onAttach(mvpView: V) {
			super.onAttach(mvpView)

			// The !! makes a missing "KEY_ADDRESS" argument throw here, before any subscription
			// starts.
			address = mvpView.arguments().getString("KEY_ADDRESS")!!

			if (accountAvatarInteractor.isAvatarNotEditable(address)) {
				mvpView.hideEditAvatar()
			}

			// Loads the wallet metadata and fetches the NFTs for it in the background
			val dis =
				getWalletMeta(address)
					.flatMapCompletable { fetchNFTsBasedOnWalletsMetaUseCase(listOf(it)) }
					.subscribeOn(Schedulers.io())
					.subscribe(
						{},
						{ errorHandler.proceed(it) },
					)
			connect(dis)

			// Every emission re-renders the sheet, so later avatar changes for this address update
			// it while attached.
			accountAvatarInteractor
				.observeProfileAvatar(address)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ handleAvatarAssetCode(mapToUi(it)) },
					{
						errorHandler.proceed(it) {}
					},
				).let { connect(it) }
		}

		/**
		 * Returns null for an empty Optional; the image prefers the detail URL and falls back to
		 * the preview URL, and price text exists only when a price is present.
		 */
		private fun mapToUi(entityOpt: Optional<ProfileAvatarEntity>): ProfileAvatarUi? {
			if (entityOpt !is Some) return null
			val entity = entityOpt.value

			val priceEntity = entity.assetEntity.price
			val imgUrl =
				entity.assetEntity.mediaDetail.url ?: entity.assetEntity.mediaPreview.url
			val priceText =
				priceEntity?.let {
					ValueTextsMapper.mapFiatValueToText(
						it.toDouble(),
						resourceManager,
						Currency.default,
						entity.isBalanceHidden,
					)
				}
			// priceText is passed positionally as the fourth constructor argument.
			return ProfileAvatarUi(
				collectionName = entity.assetEntity.collectionName,
				nftName = entity.assetEntity.nftName,
				nftUrl = imgUrl,
				priceText,
			)
		}

		/**
		 * A null avatar shows only the address-based avatar and hides the NFT info block.
		 */
		private fun handleAvatarAssetCode(avatarUi: ProfileAvatarUi?) {
			val nftUrl = avatarUi?.nftUrl
			val nftCollection = avatarUi?.collectionName
			val price = avatarUi?.priceText

			if (avatarUi != null) {
				mvpView?.showInfoBlockViews()
				mvpView?.setAvatar(AvatarUI(address, nftUrl))
				mvpView?.setNftName(avatarUi.nftName)
				mvpView?.setNftCollectionName(nftCollection)
				mvpView?.setPrice(price)
			} else {
				mvpView?.setAvatar(AvatarUI(address))
				mvpView?.hideInfoBlockViews()
			}
		}

		fun onEditAvatarClicked() {
			// An existing avatar opens the edit sheet; otherwise the user is offered a new NFT to
			// set.
			if (accountAvatarInteractor.doesAddressHaveAvatar(address)) {
				mvpView?.displayEditAvatarBottomSheet(address)
			} else {
				mvpView?.displaySetNewNftAsAvatarBottomSheet(address)
			}
		}

		fun onViewNftDetailsClicked() {
			val assetCode = accountAvatarInteractor.getAvatarAssetCode(address) ?: return
			// The asset code must contain at least one colon, e.g. "0xabc:42" yields
			// contractAddress "0xabc" and tokenId "42".
			val (contractAddress, tokenId) = assetCode.split(":").let { it.first() to it[1] }
			val chainCode =
				accountAvatarInteractor.getAvatarChainCode(address) ?: unknownChainCode
			router.navigateTo(
				PortfolioScreensImpl
					.DetailNFTScreen(tokenId, contractAddress, chainCode, address),
			)
		}
	}
