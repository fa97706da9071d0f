/*
 * Converts a stored NFTAsset into a Success NftDetailsUI, choosing a preview URL and media type
 * and a display name for the collection.
 */
package io.dalledor.android.ui.explore.collectiondetails.mappers

import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.android.core.data.model.ui.explore.NftDetailsUI
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.interactor.NftEntitiesMapper
import io.dalledor.api.chain.ChainCode

object NFTAssetMapper {
    fun map(nftAsset: NFTAsset): NftDetailsUI {
        // For audio media a missing preview URL falls back to the collection icon. For other media
        // types a missing URL stays null, so the grid cell shows its error placeholder.
        val previewMediaFallback = with(NftEntitiesMapper) { nftAsset.previewMediaFallback() }
        val previewUrl = if (previewMediaFallback.isAudio()) {
            nftAsset.previewMediaInfo?.url ?: nftAsset.getCollectionIconUrl()
        } else {
            nftAsset.previewMediaInfo?.url
        }

        val preview = NftMediaUi(
            url = previewUrl,
            mediaType = previewMediaFallback
        )
        // The collection name comes from info.collection, then from openseaCollection, and is "?"
        // when neither has one.
        val collection = nftAsset.info?.collection?.name ?: nftAsset.info?.openseaCollection?.name ?: "?"
        val chainCode = ChainCode.fromChainSlug(nftAsset.chainId)
        val name = nftAsset.name
        val tokenId = nftAsset.tokenId
        val tokenContract = nftAsset.tokenContract
        val buyNowPrice = nftAsset.buyNowPrice

        return NftDetailsUI.Success(
            chainCode = chainCode,
            tokenId = tokenId,
            contractAddress = tokenContract,
            preview = preview,
            collectionName = collection,
            nftName = name,
            buyNowPrice = buyNowPrice
        )
    }
}
