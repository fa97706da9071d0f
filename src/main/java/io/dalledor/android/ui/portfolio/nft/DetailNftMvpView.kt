/*
 * Declares what a presenter can ask of the NFT detail screen. It inherits list rendering, the
 * price-type selector and back handling, then adds calls to push the full detail state, set the
 * name, prepare audio, load media, open an options sheet and show dapp events.
 */
package io.dalledor.android.ui.portfolio.nft

import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.nfts.NftPriceInfoUI
import io.dalledor.android.data.model.ui.nfts.NftStandardInfoUIItem
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.ui.components.items.AccountShortUIItem

interface DetailNftMvpView : ListMvpView<Any>, PriceNFTTypeHolder, BackButtonListener {
    /**
     * Takes the whole screen state in one call, so each refresh must supply every flag and value
     * together; addressNft and accountShortUI may be null, while nftAsset and the price and
     * standard info are always required.
     */
    fun updateInfo(
        addressNft: AddressNFTAsset?,
        nftAsset: NFTAsset,
        isExpandedDescription: Boolean,
        isExpandedAbout: Boolean,
        isLoading: Boolean,
        type: NFTPriceType,
        accountShortUI: AccountShortUIItem?,
        nftPriceInfoUI: NftPriceInfoUI,
        standardInfo: NftStandardInfoUIItem,
        actionButtonVisible: Boolean,
        actionButtonTitleRes: Int,
    )

    fun setNftName(name: String)
    fun setUpAudioPlayer()
    fun loadMedia(
        url: String,
        gradientBackgroundUrl: String,
        info: MediaInfo,
        mediaInfo: MediaInfo,
        audioImage: String,
        currentPosition: Long,
    )

    /**
     * Only the owner wallet address may be null; the contract address, token id and chain slug
     * must always be given to open the sheet.
     */
    fun displayOptionsMenuBottomSheet(
        nftOwnerWalletAddress: String?,
        contractAddress: String,
        tokenId: String,
        chainSlug: String
    )

    fun showDappEvent(
        dappEvent: DappActionEvent,
        dappActionRequestService: InsideDappActionRequestService,
    )
}
