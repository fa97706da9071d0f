/*
 * Sends every NFT request through RemoteDataSource and registers itself as that source's
 * AddressNftEventListener, so the socket answers come back into the onReceive functions. Each
 * answer is split by the address in its meta. Its parsed positions go into Realm, unless the
 * address is in the memory-cached buffer, and are also pushed into one BehaviorRelay per address.
 * The observe functions hand out those relays, so they only have data once a matching fetch has
 * been answered. Totals are the exception: for stored addresses they are read from the DAO instead
 * of a relay. All the per-address state lives in plain mutable maps that
 * clearMemoryCachedAddressData and clearCachedNftsForCollection empty.
 */
package io.dalledor.android.core.data.repository

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import io.dalledor.android.core.data.model.db.dao.nft.AddressNFTPositionsDao
import io.dalledor.android.core.data.model.db.dao.nft.NFTTotalValueDao
import io.dalledor.android.core.data.model.mappers.NFTPositionResponseMapper
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.NftPositionsByCollectionsResponse
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.core.domain.interactor.NftEntitiesMapper
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.data.socket.legacy.AddressNftEventListener
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.domain.chains.prefs.PortfolioSelectedChainPreference
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency
import org.json.JSONObject

/**
 * Socket answers are keyed by the address in their meta ("all_wallets" for several addresses).
 * Positions of stored wallets go to Realm; addresses in the memory-cached buffer are only held in
 * the relays here, like AccountRepository does for them.
 */
class AddressNftPositionRepositoryImpl(
    private val addressNFTPositionsDao: AddressNFTPositionsDao,
    private val remoteDataSource: RemoteDataSource,
    private val preferences: UserPreferences,
    private val memoryCachedAddresses: MemoryCashedAddressesBuffer,
    private val nftTotalValueDao: NFTTotalValueDao,
    private val portfolioSelectedChainPreference: PortfolioSelectedChainPreference,
) : AddressNftPositionRepository, AddressNftEventListener {

    /**
     * Pages of positions for each address, fed by every paged answer. A BehaviorRelay replays only
     * the latest page, not all the pages.
     */
    private val paginationRelay = mutableMapOf<String, BehaviorRelay<DataPagination<AddressNftEntity>>>()
    /**
     * Collections for each address. Each answer replaces the whole list.
     */
    private val contractsRelay = mutableMapOf<String, BehaviorRelay<List<NFTContractEntity>>>()
    // The chains of the last contracts request per address; the answer does not repeat them.
    private val contractsChains = mutableMapOf<String, List<String>>()
    /**
     * Used only for memory-cached addresses; stored ones go through nftTotalValueDao.
     */
    private val totalValueRelay = mutableMapOf<String, BehaviorRelay<NFTTotalValue>>()
    /**
     * The by-collection answer flattened into a pagination, for the collection screen.
     */
    private val collectionPortfolioRelay = mutableMapOf<String, BehaviorRelay<DataPagination<AddressNFTAsset>>>()
    /**
     * The raw by-collection answer, kept as it came.
     */
    private val collectionListRelay = mutableMapOf<String, BehaviorRelay<NftPositionsByCollectionsResponse>>()

    /**
     * Without this registration no answer reaches the onReceive functions, and every observer
     * would wait forever.
     */
    init {
        remoteDataSource.addressNftEventListener = this
    }

    /**
     * Creates the relay lazily on first use. Observing an address before any answer leaves an
     * empty relay, which emits only once something is accepted.
     */
    private fun <T> MutableMap<String, BehaviorRelay<T>>.relayFor(address: String): BehaviorRelay<T> =
        getOrPut(address) { BehaviorRelay.create() }

    /**
     * Must produce the same key the socket puts in its meta. For example, ["0xa"] gives "0xa",
     * while ["0xa", "0xb"] and also an empty list give "all_wallets".
     */
    private fun addressKey(addresses: List<String>) = if (addresses.size == 1) addresses[0] else "all_wallets"

    override fun fetchNFTTotalPortfolio(addresses: List<String>, sortingType: NFTPriceType) {
        remoteDataSource.fetchNFTTotalPortfolio(addressList = addresses, type = sortingType)
    }

    /**
     * The source is chosen when this is called. An address that enters or leaves the buffer later
     * keeps the stream it was given.
     */
    override fun observeAddressNtfsTotalValue(address: String): Flowable<NFTTotalValue> =
        if (memoryCachedAddresses.contains(address)) {
            totalValueRelay.relayFor(address).toFlowable(BackpressureStrategy.LATEST)
        } else {
            nftTotalValueDao.observe(address)
        }

    override fun fetchAddressNFTsPositions(
        addressesList: List<String>,
        currency: Currency,
        action: SocketTypes.Action,
        limit: Int?,
        offset: Int?,
        nftPriceType: NFTPriceType,
        nftSorting: NftSorting?,
        chains: List<ChainCode>,
        contractAddresses: List<String>,
    ) {
        // mapNotNull drops chains without a slug. If every chain lacks one, an empty slug list is
        // sent.
        remoteDataSource.fetchAddressNFTsPositions(
            addressList = addressesList,
            currency = currency,
            action = action,
            limit = limit,
            offset = offset,
            nftPriceType = nftPriceType,
            sorting = nftSorting,
            collectionIds = contractAddresses,
            chainSlugs = chains.mapNotNull { it.slug },
        )
    }

    override fun fetchNftPositionsByCollection(
        addressList: List<String>,
        currency: Currency,
        limit: Int?,
        offset: Int?,
        sort: NftSorting?,
        contractAddresses: List<String>,
        chains: List<ChainCode>,
        action: SocketTypes.Action,
    ) {
        remoteDataSource.fetchNftPositionsByCollection(
            addressList = addressList,
            currency = currency,
            limit = limit,
            offset = offset,
            sorting = sort,
            collectionIds = contractAddresses,
            chainSlugs = chains.mapNotNull { it.slug },
            action = action,
        )
    }

    override fun fetchNftPositionsLimitedByCollection(
        addressList: List<String>,
        currency: Currency,
        sort: NftSorting?,
        numberOfItems: Int?,
        contractAddresses: List<String>,
        chains: List<ChainCode>,
        action: SocketTypes.Action,
    ) {
        remoteDataSource.fetchNftPositionsLimitedByCollection(
            addressList = addressList,
            currency = currency,
            sorting = sort,
            collectionIds = contractAddresses,
            chainSlugs = chains.mapNotNull { it.slug },
            limit = numberOfItems,
            action = action,
        )
    }

    /**
     * Nothing is emitted for this one; onReceiveAddressNftPosition only stores the answer.
     */
    override fun fetchAddressNftPosition(address: String, chainSlug: String, contractAddress: String, tokenId: String) {
        remoteDataSource.fetchNftPosition(
            address = address,
            chainSlug = chainSlug,
            contractAddress = contractAddress,
            tokenId = tokenId,
        )
    }

    override fun fetchAddressNFTContracts(
        addressesList: List<String>,
        action: SocketTypes.Action,
        currency: Currency,
        chains: List<String>,
    ) {
        // Recorded before sending, because the answer does not repeat the chains. It is keyed like
        // the answer, so a multi-address request lands under "all_wallets".
        contractsChains[addressKey(addressesList)] = chains
        remoteDataSource.fetchAddressNFTContracts(addressesList, currency, action, chains)
    }

    /**
     * Asks only when nothing is cached for the address yet.
     */
    override fun prefetchNftContracts(address: String, addresses: List<String>, currency: Currency, chains: List<String>) {
        // hasValue is false both when no relay exists and when a relay exists that never got an
        // answer. In both cases the fetch is sent.
        if (contractsRelay[address]?.hasValue() != true) {
            fetchAddressNFTContracts(addresses, SocketTypes.Action.GET, currency, chains)
        }
    }

    /**
     * Fetches again when a contract of the page is not among the cached collections, then follows
     * the cache; a contract the answer still lacks is the caller's to report.
     */
    override fun observeNftContractUpdates(
        contractAddresses: List<String>,
        publicAddress: String,
        addresses: List<String>,
        currency: Currency,
        chains: List<String>,
    ): Flowable<List<NFTContractEntity>> {
        // For example, if [A, B] are cached and the page holds [B, C], C is missing, so a fetch
        // goes out. An empty contractAddresses list never triggers one.
        val cached = contractsRelay[publicAddress]?.value.orEmpty().map { it.contractAddress }
        if (!cached.containsAll(contractAddresses)) {
            fetchAddressNFTContracts(addresses, SocketTypes.Action.GET, currency, chains)
        }
        // The relay first replays the cached list and then the fetched answer, so subscribers can
        // get two emissions.
        return observeNftCollections(publicAddress)
    }

    override fun observeNftCollections(address: String): Flowable<List<NFTContractEntity>> =
        contractsRelay.relayFor(address).toFlowable(BackpressureStrategy.LATEST)

    /**
     * The cached collections count only if they were asked for the chain selected in the portfolio
     * ("all" is asked as no chain filter).
     */
    override fun getSelectedChainNFTContracts(address: String): List<NFTContractEntity> {
        // Worked cases, where a selection of "all" expects no chain filter. Selected "all" with
        // recorded chains ["all"] filters down to [] and matches. Selected "eth" with ["eth"]
        // matches. Selected "eth" with ["eth", "polygon"] does not match. With no recorded
        // request, chains is [], which matches only "all".
        val selectedSlug = portfolioSelectedChainPreference.selectedChainSlug
        val chains = contractsChains[address].orEmpty().filter { it != "all" }
        val isSelectedChain = if (selectedSlug == "all") chains.isEmpty() else chains == listOf(selectedSlug)
        return if (isSelectedChain) contractsRelay[address]?.value.orEmpty() else emptyList()
    }

    /**
     * A BehaviorRelay is itself an Observable, so it is returned without conversion.
     */
    override fun observerPagination(address: String): Observable<DataPagination<AddressNftEntity>> =
        paginationRelay.relayFor(address)

    /**
     * Realm reads cover only stored wallets, because storePositions never writes the positions of
     * memory-cached addresses.
     */
    override fun getAddressNft(address: String, assetCode: String): Optional<AddressNFTAsset> =
        addressNFTPositionsDao.get(assetCode, address)

    override fun observeAddressNftByAssetCode(assetCode: String, address: String): Flowable<Optional<AddressNFTAsset>> =
        addressNFTPositionsDao.observeByAssetCode(assetCode, address)

    override fun observeAddressNftByTokenId(
        tokenId: String,
        contractAddress: String,
        chainSlug: String,
        address: String,
    ): Flowable<Optional<AddressNFTAsset>> =
        addressNFTPositionsDao.observeByTokenId(tokenId, contractAddress, chainSlug, address)

    /**
     * The price type is read again for each emission, so a change to it shows up on the next
     * stored update.
     */
    override fun observeAddressNftEntity(assetCode: String, address: String): Flowable<Optional<AddressNftEntity>> =
        observeAddressNftByAssetCode(assetCode, address).map { nft ->
            nft.toNullable()?.let { NftEntitiesMapper.mapAddressNFTAssetToEntity(it, preferences.nftPriceType) }.toOptional()
        }

    /**
     * Drops the pages of the collection screen, so its next first page does not follow stale ones.
     */
    override fun clearCachedNftsForCollection(accountAddress: String) {
        // The relays are removed, not emptied. Current subscribers stay on the old relays and get
        // nothing more, and the next observe call creates a fresh one.
        collectionPortfolioRelay.remove(accountAddress)
        collectionListRelay.remove(accountAddress)
    }

    override fun observeNftCollectionAccountPortfolio(walletAddress: String): Flowable<DataPagination<AddressNFTAsset>> =
        collectionPortfolioRelay.relayFor(walletAddress).toFlowable(BackpressureStrategy.LATEST)

    override fun observeAccountsNftListForCollection(walletAddress: String): Flowable<NftPositionsByCollectionsResponse> =
        collectionListRelay.relayFor(walletAddress).toFlowable(BackpressureStrategy.LATEST)

    /**
     * A null address clears every address, and the recorded chains along with it.
     */
    override fun clearMemoryCachedAddressData(address: String?) {
        val relays = listOf(paginationRelay, contractsRelay, totalValueRelay, collectionPortfolioRelay, collectionListRelay)
        if (address != null) {
            relays.forEach { it.remove(address) }
            contractsChains.remove(address)
        } else {
            relays.forEach { it.clear() }
            contractsChains.clear()
        }
    }

    /**
     * Memory-cached addresses are skipped here; they live only in the relays.
     */
    private fun storePositions(address: String, positions: List<AddressNFTAsset>) {
        if (!memoryCachedAddresses.contains(address)) {
            addressNFTPositionsDao.update(positions)
        }
    }

    /**
     * Each answer is one page; the screens put the pages together by their page numbers.
     */
    private fun emitPage(address: String, positions: List<AddressNFTAsset>, jsonObject: JSONObject) {
        // The positions are stored before the page is emitted, so a page subscriber that reads
        // back through the DAO finds them already written.
        storePositions(address, positions)
        paginationRelay.relayFor(address)
            .accept(ResponseParser.makeAddressNFTDataPagination(positions, jsonObject, preferences.nftPriceType))
    }

    /**
     * The address comes from the answer's meta, so a multi-address answer fills the "all_wallets"
     * relay.
     */
    override fun onReceiveNftCollectionStats(jsonObject: JSONObject) {
        val address = ResponseParser.getAddress(jsonObject)
        val contracts = ResponseParser.getNFTContracts(jsonObject)
            .map { NftEntitiesMapper.mapToNFTContractToEntity(address, it) }
        contractsRelay.relayFor(address).accept(contracts)
    }

    /**
     * A single answer feeds three things: the raw collection list, the collection screen's
     * pagination, and the general page stream with its storage.
     */
    override fun onReceiveNftPositionsByCollection(jsonObject: JSONObject) {
        val address = ResponseParser.getAddress(jsonObject)
        val response = ResponseParser.getNftPositionsByCollectionsResponse(jsonObject)
        // The index runs across all collections after flattening. For example, collections of 2
        // and 3 positions give indexes 0 to 4.
        val positions = response.nftPositions
            .flatMap { it.nftResponse }
            .mapIndexed { index, nft -> NFTPositionResponseMapper.mapToAddressNft(address, nft, index) }
        collectionListRelay.relayFor(address).accept(response)
        collectionPortfolioRelay.relayFor(address)
            .accept(ResponseParser.makeAddressNFTDataPagination(positions, jsonObject))
        emitPage(address, positions, jsonObject)
    }

    override fun onReceiveNftLimitedPerCollection(jsonObject: JSONObject) {
        // Only emitted as a page; nothing keeps it per collection.
        emitPage(
            ResponseParser.getAddress(jsonObject),
            ResponseParser.getNftLimitedByCollectionResponse(jsonObject),
            jsonObject,
        )
    }

    override fun onReceiveAddressNftPosition(jsonObject: JSONObject) {
        // Only stored, so for a memory-cached address the answer is dropped.
        val position = ResponseParser.getNftPositionResponse(jsonObject)
        storePositions(ResponseParser.getAddress(jsonObject), listOf(position))
    }

    override fun onReceiveAddressNftPositions(jsonObject: JSONObject) {
        emitPage(
            ResponseParser.getAddress(jsonObject),
            ResponseParser.getNftPositionsResponse(jsonObject),
            jsonObject,
        )
    }

    override fun onReceivedAddressNFTTotalValue(jsonObject: JSONObject) {
        // An answer that parses to no total is ignored. The key is the total's own address, not
        // the meta address.
        val totalValue = ResponseParser.getNFTTotalValue(jsonObject) ?: return
        if (memoryCachedAddresses.contains(totalValue.address)) {
            totalValueRelay.relayFor(totalValue.address).accept(totalValue)
        } else {
            nftTotalValueDao.update(totalValue)
        }
    }
}
