/*
 * Turns stored NFT records and contract responses into domain entities. An address-held asset gets
 * its media type from previewMediaInfo, or from detailMediaInfo when the preview type can't be
 * found. Each media info is resolved by its declared type string first and by the MIME type of its
 * URL second. Audio media with no URL falls back to the collection icon URL. The nested asset
 * entity then takes the price chosen by NFTPriceType. Contract responses become entities keyed by
 * owner address and collection id.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.model.net.response.NFTContractResponse
import io.dalledor.android.core.data.model.ui.MediaType
import io.dalledor.android.core.data.model.ui.NftMediaUi
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.getMimeType
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.core.domain.model.NftAssetEntity
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.api.chain.ChainCode

object NftEntitiesMapper {

    fun mapAddressNFTAssetToEntity(db: AddressNFTAsset, nftPriceType: NFTPriceType): AddressNftEntity {
        // Even if we have previewMediaInfo or detailMediaInfo,
        // their mimetype may be unknown (without extension, wrong mimetype).
        // Then we will fallback to next media info.
        val mediaPreviewType = db.getAsset().previewMediaFallback()
        val mediaDetailType = db.getAsset().previewMediaFallback()
        // For audio types, a missing media URL is replaced by the collection icon URL. For any
        // other type a missing URL stays null.
        return AddressNftEntity(
            id = db.id,
            collectionId = db.getAsset().collectionID,
            amountStr = db.amount,
            ownerAddress = db.ownerAddress,
            assetEntity = mapsNFTAssetToEntity(
                nftAssetDb = db.getAsset(),
                section = db.section,
                mediaPreview = NftMediaUi(
                    url = if (mediaPreviewType.isAudio()) db.getAsset().previewMediaInfo?.url
                        ?: db.getAsset().getCollectionIconUrl() else db.getAsset().previewMediaInfo?.url,
                    mediaType = mediaPreviewType
                ),
                mediaDetail = NftMediaUi(
                    url = if (mediaDetailType.isAudio()) db.getAsset().detailMediaInfo?.url
                        ?: db.getAsset().getCollectionIconUrl() else db.getAsset().detailMediaInfo?.url,
                    mediaType = mediaDetailType
                ),
                nftPriceType = nftPriceType
            ),
            chainCode = ChainCode.fromChainSlug(db.getAsset().chainId),
            tokenId = db.getAsset().tokenId,
            contractAddress = db.getAsset().tokenContract,
        )
    }

    /**
     * If the preview info resolves to a known type, that type wins. Otherwise the detail info's
     * resolved type is returned, even when it is Unknown too. With no detail info the result is
     * Unknown. Example: a preview with no type string and a URL without an extension falls through
     * to the detail type.
     */
    fun NFTAsset.previewMediaFallback(): MediaType {
        val mediaInfo = previewMediaInfo

        if (mediaInfo != null) {
            if (getMediaType(mediaInfo) != MediaType.Unknown) return getMediaType(mediaInfo)
        }

        // If media info is null or unknown, return detailed type as fallback
        detailMediaInfo?.let { fallbackMediaInfo ->
            return getMediaType(fallbackMediaInfo)
        }

        return MediaType.Unknown
    }

    /**
     * id and assetCode both come from assetCode, and tokenContract holds the collection ID.
     * convertedPrice is always the converted floor price whatever nftPriceType is. Tags "art,
     * pixel" become ["art", "pixel"], and null tags stay null. mediaType uses only the preview's
     * type string.
     */
    private fun mapsNFTAssetToEntity(
        nftAssetDb: NFTAsset,
        section: String,
        mediaPreview: NftMediaUi,
        mediaDetail: NftMediaUi,
        nftPriceType: NFTPriceType,
    ): NftAssetEntity = NftAssetEntity(
        id = nftAssetDb.assetCode,
        assetCode = nftAssetDb.assetCode,
        nftName = nftAssetDb.name,
        collectionName = section,
        tokenContract = nftAssetDb.collectionID,
        price = when (nftPriceType) {
            NFTPriceType.FLOOR_PRICE -> nftAssetDb.floorPrice
            NFTPriceType.LAST_PRICE -> nftAssetDb.lastPrice
        },
        convertedPrice = nftAssetDb.convertedFloorPrice,
        paymentToken = nftAssetDb.paymentToken,
        mediaPreview = mediaPreview,
        mediaDetail = mediaDetail,
        tags = nftAssetDb.tags?.split(',')?.map { it.trim() },
        mediaType = getMediaType(nftAssetDb)
    )


    fun mapToNFTContractToEntity(
        ownerAddress: String,
        contractResponse: NFTContractResponse
    ): NFTContractEntity {
        // The id joins the owner and the collection id with an underscore, for example owner 0xabc
        // and collection c1 give "0xabc_c1". A missing collection id or name becomes an empty
        // string, and isDNA defaults to false.
        val uniqId = "${ownerAddress}_${contractResponse.collection.id ?: ""}"

        return NFTContractEntity(
            id = uniqId,
            ownerAddress = ownerAddress,
            contractAddress = contractResponse.collection.id ?: "",
            name = contractResponse.collection.name ?: "",
            iconUrl = contractResponse.collection.iconUrl,
            totalPrice = contractResponse.stats.prices?.converted?.totalFloorPrice,
            nativeTotalPrice = contractResponse.stats.prices?.native?.totalFloorPrice,
            paymentToken = contractResponse.stats.prices?.native?.paymentToken?.symbol,
            amount = contractResponse.stats.count,
            isDNA = contractResponse.collection.isDna ?: false
        )
    }


    /**
     * The type string is tried first, then the MIME type derived from the URL. Unknown comes back
     * when neither gives a known type.
     */
    private fun getMediaType(mediaInfo: MediaInfo): MediaType {
        // Determining by "Type"
        mediaInfo.type?.let {
            if (with(MediaType) { it.mediaType() } != MediaType.Unknown) return with(MediaType) { it.mediaType() } ?: MediaType.Unknown
        }

        // Determining by "URL"
        mediaInfo.url?.let { url ->
            val mimeTypeByUrl = url.getMimeType()
            // A URL with no MIME type, or one the mapper doesn't recognize, falls through to
            // Unknown.
            mimeTypeByUrl?.let { mimeType ->
                with(MediaType) { mimeType.mediaType() }?.let { return it }
            }
        }

        // Unknown type
        return MediaType.Unknown
    }

    // Determine media type only by "Type"
    private fun getMediaType(asset: NFTAsset): MediaType {
        // Only previewMediaInfo is read here. Neither detailMediaInfo nor any URL is consulted, so
        // the result can differ from previewMediaFallback for the same asset.
        asset.previewMediaInfo?.let { mediaInfo ->
            mediaInfo.type?.let { typeStr ->
                with(MediaType) { typeStr.mediaType() }?.let { return it }
            }
        }
        return MediaType.Unknown
    }
}
