/*
 * Turns socket-driven NFT responses into observable streams, one per collection. The fetch methods
 * send requests through RemoteDataSource, and the replies come back through the NftEventListener
 * callbacks registered in init. Each callback parses the JSON and pushes the result into a
 * BehaviorRelay keyed by collection id. Both the callbacks and the observe methods create a
 * missing relay on demand, so the latest value reaches a subscriber whether it subscribes before
 * or after the reply arrives. Multichain NFT info is written to the DAO and read back through it,
 * and spam reports go straight to the HTTP API.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.db.dao.nft.NFTPositionDao
import io.dalledor.android.core.data.model.net.requests.ReportSpamNftRequest
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.NFTCollectionResponse
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.net.api.SimplehashApiService
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.socket.legacy.NftEventListener
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.data.settings.models.Currency
import org.json.JSONObject
import javax.inject.Inject

class NftRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val simplehashApiService: SimplehashApiService,
    private val nftPositionDao: NFTPositionDao,
) : NftEventListener, NftRepository {
    companion object {
        private const val NEXT_CURSOR = "next_cursor"
    }

    /**
     * Page relays are keyed by collection id. Each relay replays its latest page to new
     * subscribers.
     */
    private var collectionsInfoRelay = mutableMapOf<String, BehaviorRelay<DataPagination<NFTAsset>>>()
    private var fullCollectionDetails = mutableMapOf<String, BehaviorRelay<NFTCollectionResponse>>()

    init {
        // This registration routes socket replies into the callbacks below. Without it, no relay
        // ever receives a value.
        remoteDataSource.nftEventListener = this
    }

    override fun onReceivedNftCollectionFullInfo(jsonString: JSONObject) {
        val nftCollectionFullInfo = ResponseParser.getNftCollectionFullInfo(jsonString) ?: return
        // A null id is stored and looked up under "".
        val id = nftCollectionFullInfo.id ?: ""
        // A reply that arrives before anyone observes gets its own relay here, so a later observer
        // still receives it.
        if (fullCollectionDetails.containsKey(id).not()) {
            fullCollectionDetails[id] = BehaviorRelay.create<NFTCollectionResponse>()
        }
        fullCollectionDetails[id]!!.accept(nftCollectionFullInfo)
    }

    override fun onReceivedNftsByCollection(jsonString: JSONObject) {
        // The org.json getters throw JSONException if "meta" or "collection_id" is missing, and
        // the exception leaves the callback.
        val metaResponse = jsonString.getJSONObject("meta")
        val collectionId = metaResponse.getString("collection_id")
        val collection = ResponseParser.getNftsByCollection(jsonString)
        val dataPagination = DataPagination(collection.toMutableList())
        try {
            // getDouble throws when the cursor is absent or not numeric, and the catch treats that
            // as no more pages. A cursor of 25 gives true; a cursor of 0 gives false.
            val nextCursor = metaResponse.getDouble(NEXT_CURSOR)
            dataPagination.pagination.hasMorePages = nextCursor > 0
        } catch (e: Exception) {
            dataPagination.pagination.hasMorePages = false
        }
        // The cursor is stored in its raw JSON form, separately from the numeric check above.
        if (metaResponse.has(NEXT_CURSOR)) {
            dataPagination.additionalParams[NEXT_CURSOR] = metaResponse[NEXT_CURSOR]
        }

        if (collectionsInfoRelay.containsKey(collectionId).not()) {
            collectionsInfoRelay[collectionId] = BehaviorRelay.create()
        }
        collectionsInfoRelay[collectionId]!!.accept(dataPagination)
    }

    /**
     * The currency is fixed to Ether here; no currency parameter is taken.
     */
    override fun fetchCollectionFullInfo(collectionId: String) {
        remoteDataSource.fetchCollectionFullInfo(collectionId, Currency.ETHER)
    }

    override fun fetchCollectionNfts(
        collectionId: String,
        sortingTypeApiName: String,
        offset: Int?,
        limit: Int,
    ) {
        remoteDataSource.fetchNftsByCollection(
            collectionId,
            sortingTypeApiName,
            Currency.ETHER,
            limit,
            offset
        )
    }

    /**
     * The relay is created if missing, so subscribing before calling fetchCollectionFullInfo
     * works. LATEST keeps only the newest item for a slow subscriber.
     */
    override fun observeFullCollectionInfoDetails(collectionId: String): Flowable<NFTCollectionResponse> {
        if (fullCollectionDetails.containsKey(collectionId).not()) {
            fullCollectionDetails[collectionId] = BehaviorRelay.create()
        }
        return fullCollectionDetails[collectionId]!!.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * This works the same way as observeFullCollectionInfoDetails, but for the paged NFT list of a
     * collection.
     */
    override fun observeCollectionNftList(collectionId: String): Flowable<DataPagination<NFTAsset>> {
        if (collectionsInfoRelay.containsKey(collectionId).not()) {
            collectionsInfoRelay[collectionId] = BehaviorRelay.create()
        }
        return collectionsInfoRelay[collectionId]!!.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Only the page relays are dropped; the full-info relays remain. Existing subscribers keep
     * their old relay objects, while later replies go to a newly created relay, so those
     * subscribers get no further pages.
     */
    override fun clearCachedNftCollectionsData() {
        collectionsInfoRelay.clear()
    }

    /**
     * The NFT id is sent as the request's tokenId.
     */
    override fun reportSpam(nftId: String, chainSlug: String, contractAddress: String): Completable =
        simplehashApiService.reportSpamNft(
            ReportSpamNftRequest(
                chainSlug = chainSlug,
                contractAddress = contractAddress,
                tokenId = nftId,
            )
        )

    override fun fetchMultichainNftInfo(
        tokenId: String,
        contractAddress: String,
        currency: Currency,
        chainSlug: String,
        action: SocketTypes.Action,
    ) {
        remoteDataSource.fetchMultiChainNftInfo(
            tokenId,
            contractAddress,
            currency,
            chainSlug,
            action,
        )
    }

    override fun unsubscribeAssetNFTFullInfo(tokenId: String, contractAddress: String, chainSlug: String) {
        remoteDataSource.unsubscribeMultiChainNFTInfo(tokenId, contractAddress, chainSlug)
    }

    /**
     * A reply that fails to parse is ignored. A parsed one updates the DAO, which feeds
     * observeNftAssetByTokenId.
     */
    override fun onReceivedMultichainNFTInfo(jsonObject: JSONObject) {
        ResponseParser.getAddressMultichainNFTInfo(jsonObject)?.let {
            nftPositionDao.update(listOf(it))
        }
    }

    /**
     * The arguments are reordered for the DAO: tokenId, contractAddress, chainId.
     */
    override fun observeNftAssetByTokenId(
        contractAddress: String,
        tokenId: String,
        chainId: String,
    ): Flowable<Optional<NFTAsset>> = nftPositionDao.observe(
        tokenId, contractAddress, chainId
    )
}
