/*
 * Converts one NFT response from the network into the Realm models used for storage.
 * mapToAddressNft wraps the asset built by mapToNft in an owner-scoped record with a
 * chain-qualified id and an ordering index. mapToNft builds the asset, its collection records,
 * attribute and link lists, and media info, putting empty strings in place of text the response
 * omits.
 */
package io.dalledor.android.core.data.model.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.model.net.response.NftResponse
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.MediaInfo
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.NFTAttribute
import io.dalledor.android.core.data.realm.model.NFTCollection
import io.dalledor.android.core.data.realm.model.NFTInfo
import io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB
import io.dalledor.android.core.data.realm.model.WebsiteInfo

object NFTPositionResponseMapper {

    fun mapToAddressNft(ownerAddress: String, nft: NftResponse, order: Int): AddressNFTAsset {
        // The record id includes the chain, so the same contract and token on two chains gives two
        // records; the asset code built in mapToNft leaves the chain out.
        val id = "${nft.chainId}:${nft.contractAddress}:${nft.tokenId}"
        // A missing amount is stored as an empty string; otherwise it is converted with
        // toBigInteger and stored as its decimal text.
        return AddressNFTAsset(
            id,
            nft.amount?.toBigInteger()?.toString() ?: "",
            false,
            "",
            "",
            mapToNft(nft),
            null,
            order.toLong()
        ).apply {
            // The owner is set after construction inside apply rather than passed to the
            // constructor.
            this.ownerAddress = ownerAddress
        }
    }

    fun mapToNft(nft: NftResponse): NFTAsset {
        val collection = nft.collection
        val realmCollection = NFTCollection(
            collection?.name ?: "",
            collection?.description,
            collection?.iconUrl
        )
        // A response without a collection still yields a collection record, with an empty slug and
        // null name, description and icon.
        val openseaCollection = NFTOpenseaCollectionDB(
            slug = collection?.slug ?: "",
            name = collection?.name,
            description = collection?.description,
            iconUrl = collection?.iconUrl
        )
        val nftId = "${nft.contractAddress}:${nft.tokenId}"
        val metadata = nft.metadataResponse
        // Decimal is fixed at 0, so amounts are treated as whole units.
        return NFTAsset(
            assetCode = nftId,
            name = metadata?.name ?: "",
            floorPrice = nft.prices?.native?.floorPrice,
            buyNowPrice = nft.prices?.native?.buyNowPrice,
            totalFloorPrice = nft.prices?.native?.totalFloorPrice,
            decimal = 0,
            info = NFTInfo(nftId,
                collection?.description,
                realmCollection,
                openseaCollection,
                RealmList(*(nft.relevantUrls?.map { WebsiteInfo(it.name, it.url) } ?: emptyList()).toTypedArray()),
                RealmList(*(metadata?.attributes?.map { NFTAttribute(it.key, it.value) } ?: emptyList()).toTypedArray())),
            previewMediaInfo = MediaInfo(metadata?.content?.imagePreview, metadata?.content?.type),
            detailMediaInfo = MediaInfo(metadata?.content?.videoUrl ?: metadata?.content?.audioUrl ?: metadata?.content?.imageUrl, metadata?.content?.type),
            paymentToken = nft.prices?.native?.paymentToken?.symbol ?: "",
            convertedFloorPrice = nft.prices?.converted?.floorPrice,
            totalConvertedFloorPrice = nft.prices?.converted?.totalFloorPrice,
            tokenId = nft.tokenId ?: "",
            tokenContract = nft.contractAddress,
            collectionID = collection?.id ?: "",
            interfaceContract = nft.contractInterface,
            chainId = nft.chainId ?: ""
        ).apply {
            // Tags are joined with commas, for example ["art", "pfp"] becomes "art,pfp"; with no
            // tags the field stays null.
            tags = metadata?.tags?.joinToString(",")
        }
    }
}
