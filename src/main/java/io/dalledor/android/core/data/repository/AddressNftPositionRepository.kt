/*
 * Declares the NFT side of an address's data in two halves: fetch functions that only send a
 * socket request and return nothing, and observe or get functions that read what the answers left
 * behind. A caller fetches first and then subscribes to the observe function for the same address.
 * The observe functions can also be subscribed to before the answer arrives. Most reads come from
 * Rx relays or from Realm DAOs, and either way a new subscriber sees the last cached value, if
 * there is one. Through ClearAllMemoryCashedAddressAction, the data held in memory for an address
 * can be dropped.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.data.model.buffer.ClearAllMemoryCashedAddressAction
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.NftPositionsByCollectionsResponse
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency

/**
 * The NFTs an address holds. Fetches go out over the address socket and their answers come back
 * through AddressNftEventListener, so every fetch returns at once and the results arrive on the
 * observe functions.
 */
interface AddressNftPositionRepository : ClearAllMemoryCashedAddressAction {

    /**
     * Several addresses are asked for together. The answer comes back on
     * observeAddressNtfsTotalValue under each total's own address.
     */
    fun fetchNFTTotalPortfolio(addresses: List<String>, sortingType: NFTPriceType)

    fun observeAddressNtfsTotalValue(address: String): Flowable<NFTTotalValue>

    /**
     * One page of positions. A null limit or offset leaves paging to the socket side. Only chains
     * that have a slug are sent; the others are dropped.
     */
    fun fetchAddressNFTsPositions(
        addressesList: List<String>,
        currency: Currency = Currency.default,
        action: SocketTypes.Action = SocketTypes.Action.GET,
        limit: Int?,
        offset: Int?,
        nftPriceType: NFTPriceType,
        nftSorting: NftSorting?,
        chains: List<ChainCode>,
        contractAddresses: List<String> = emptyList(),
    )

    /**
     * Positions grouped by collection. The answer feeds observeNftCollectionAccountPortfolio,
     * observeAccountsNftListForCollection and observerPagination.
     */
    fun fetchNftPositionsByCollection(
        addressList: List<String>,
        currency: Currency = Currency.default,
        limit: Int?,
        offset: Int?,
        sort: NftSorting?,
        contractAddresses: List<String> = emptyList(),
        chains: List<ChainCode>,
        action: SocketTypes.Action = SocketTypes.Action.GET,
    )

    /**
     * For each collection, at most numberOfItems positions are asked for. The answer arrives as a
     * page on observerPagination.
     */
    fun fetchNftPositionsLimitedByCollection(
        addressList: List<String>,
        currency: Currency = Currency.default,
        sort: NftSorting?,
        numberOfItems: Int?,
        contractAddresses: List<String> = emptyList(),
        chains: List<ChainCode>,
        action: SocketTypes.Action = SocketTypes.Action.GET,
    )

    /**
     * Fetches a single NFT. It is only stored, so it is read back through the by-asset-code or
     * by-token-id observers.
     */
    fun fetchAddressNftPosition(address: String, chainSlug: String, contractAddress: String, tokenId: String)

    /**
     * Unlike the position fetches, chains are raw slugs here. The chains asked for decide what
     * getSelectedChainNFTContracts returns later.
     */
    fun fetchAddressNFTContracts(
        addressesList: List<String>,
        action: SocketTypes.Action = SocketTypes.Action.GET,
        currency: Currency,
        chains: List<String>,
    )

    /**
     * A fetch that may be skipped when collections are already cached.
     */
    fun prefetchNftContracts(address: String, addresses: List<String>, currency: Currency, chains: List<String>)

    /**
     * May send a fetch, and then always returns the collection stream of publicAddress.
     */
    fun observeNftContractUpdates(
        contractAddresses: List<String>,
        publicAddress: String,
        addresses: List<String>,
        currency: Currency,
        chains: List<String>,
    ): Flowable<List<NFTContractEntity>>

    fun observeNftCollections(address: String): Flowable<List<NFTContractEntity>>

    /**
     * A synchronous read. It returns an empty list when the cache was filled for another chain.
     */
    fun getSelectedChainNFTContracts(address: String): List<NFTContractEntity>

    /**
     * An Observable rather than a Flowable, so the subscriber gets no backpressure handling.
     */
    fun observerPagination(address: String): Observable<DataPagination<AddressNftEntity>>

    /**
     * Reads the stored position once, without subscribing.
     */
    fun getAddressNft(address: String, assetCode: String): Optional<AddressNFTAsset>

    fun observeAddressNftByAssetCode(assetCode: String, address: String): Flowable<Optional<AddressNFTAsset>>

    fun observeAddressNftByTokenId(
        tokenId: String,
        contractAddress: String,
        chainSlug: String,
        address: String,
    ): Flowable<Optional<AddressNFTAsset>>

    fun observeAddressNftEntity(assetCode: String, address: String): Flowable<Optional<AddressNftEntity>>

    /**
     * After this call, subscribe to the collection streams again.
     */
    fun clearCachedNftsForCollection(accountAddress: String)

    fun observeNftCollectionAccountPortfolio(walletAddress: String): Flowable<DataPagination<AddressNFTAsset>>

    fun observeAccountsNftListForCollection(walletAddress: String): Flowable<NftPositionsByCollectionsResponse>
}
