package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import io.reactivex.Completable
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.NFTCollectionResponse
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.data.settings.models.Currency

/**
 * NFT collections and single NFTs: requests go out over the socket, and their answers are observed
 * from what the repository keeps.
 */
interface NftRepository {

    fun fetchCollectionFullInfo(collectionId: String)

    fun fetchCollectionNfts(collectionId: String, sortingTypeApiName: String, offset: Int?, limit: Int)

    fun observeFullCollectionInfoDetails(collectionId: String): Flowable<NFTCollectionResponse>

    fun observeCollectionNftList(collectionId: String): Flowable<DataPagination<NFTAsset>>

    fun clearCachedNftCollectionsData()

    fun reportSpam(nftId: String, chainSlug: String, contractAddress: String): Completable

    /**
     * Prices in ETHER and keeps the NFT's info updated unless asked otherwise.
     */
    fun fetchMultichainNftInfo(
        tokenId: String,
        contractAddress: String,
        currency: Currency = Currency.ETHER,
        chainSlug: String,
        action: SocketTypes.Action = SocketTypes.Action.SUBSCRIBE,
    )

    fun unsubscribeAssetNFTFullInfo(tokenId: String, contractAddress: String, chainSlug: String)

    fun observeNftAssetByTokenId(contractAddress: String, tokenId: String, chainId: String): Flowable<Optional<NFTAsset>>
}
