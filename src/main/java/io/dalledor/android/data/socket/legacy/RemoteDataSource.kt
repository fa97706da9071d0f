/*
 * Bridges the app to a Socket.IO backend over three sockets. One is an injected address socket.
 * The other two are asset and notification sockets, which connect() creates from the shared
 * Manager on the "/assets" and "/granular_notifications" namespaces. Requests go out as emits of
 * an Action value with a payload from buildRequest, where each method turns its arguments into a
 * field map under one or more topic names; their acks are only logged. Events come back through
 * named handlers, which read the first argument as a JSONObject and pass it to whichever listener
 * field is set at that moment. connect() must run before any asset or notification call, because
 * until then those sockets are null and their emits are skipped.
 */
package io.dalledor.android.data.socket.legacy

import io.socket.client.Ack
import io.socket.client.Manager
import io.socket.client.Socket
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.data.api.socket.ConnectionEventListener
import io.dalledor.android.data.api.socket.SocketTypes.Action
import io.dalledor.android.data.api.socket.SocketTypes.SocketNamespace
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.android.data.prefs.models.NftSorting
import io.dalledor.android.data.socket.legacy.requests.Requests.buildRequest
import io.dalledor.android.data.socket.legacy.requests.UpdateAddressSubscriptionsRequestData
import io.dalledor.data.settings.models.Currency
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

/**
 * The five listener fields are plain mutable vars that callers set and clear, and every handler
 * reads them only when its event fires, so an event that arrives while the matching field is null
 * is dropped without notice.
 */
class RemoteDataSource @Inject constructor(
    private val manager: Manager,
    private val addressSocket: Socket
) {
    /**
     * Told about connect, disconnect and errors on the asset and notification sockets, tagged with
     * the namespace; the address socket gets no such handlers in this class.
     */
    var connectionEventListener: ConnectionEventListener? = null
    /**
     * Receives asset-socket events for stats, categories, descriptions, components, full info,
     * info, list, charts and token lists.
     */
    var assetEventListener: AssetEventListener? = null
    /**
     * Receives the address chart and both the received and changed asset price events; the price
     * events come from the asset socket even though they go to this listener.
     */
    var accountEventListener: AccountEventListener? = null
    /**
     * Receives the asset-socket NFT events: multichain NFT info, collection full info and NFTs by
     * collection.
     */
    var nftEventListener: NftEventListener? = null
    /**
     * Receives the address-socket NFT events: positions, positions by collection, limited per
     * collection, portfolio decomposition, collection stats and single position.
     */
    var addressNftEventListener: AddressNftEventListener? = null

    /**
     * Null until the first connect(); every asset call uses a safe call, so before then it sends
     * nothing and reports no error.
     */
    private var assetSocket: Socket? = null

    /**
     * Created in the same branch as assetSocket, so within this class the two are either both null
     * or both set.
     */
    private var notificationSocket: Socket? = null

    /**
     * Writes the wallet fields for a list of (address, wallet type) pairs. With exactly one pair,
     * both "address" and "wallet_provider" are set; with any other count, zero included, only
     * "addresses" is set and every wallet type is left out. Example: [(a, x)] gives address=a and
     * wallet_provider=x, while [(a, x), (b, y)] gives addresses=[a, b].
     */
    private fun addWalletAndAnalytics(
        mutableMap: MutableMap<String, Any?>,
        addressData: List<Pair<String, String>>,
    ) {
        if (addressData.size == 1) {
            val (address, walletType) = addressData.first()

            mutableMap["address"] = address
            mutableMap["wallet_provider"] = walletType
        } else {
            val list = addressData.map { it.first }
            mutableMap["addresses"] = list
        }
    }

    /**
     * Takes the first event argument as a JSONObject; every caller checks that the array is not
     * empty first, and an argument of another type would throw ClassCastException inside the
     * handler.
     */
    private fun extractJson(it: Array<out Any?>): JSONObject =
        it[0] as JSONObject

    /**
     * Registers the reply handlers for the address-socket topics, each forwarding its JSON to
     * accountEventListener or addressNftEventListener; it never connects the socket.
     */
    private fun setupAddressSocket() {
        // The handlers of an earlier call are still on the socket unless its off() stripped them
        // (the address socket client's connect and disconnect do), so they are added only then.
        if (addressSocket.hasListeners("received address charts")) return
        // The guard above checks only this event name, so it stands in for all seven handlers:
        // they are assumed present whenever this one is.
        addressSocket.on("received address charts") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                accountEventListener?.onReceivedChart(response)
                Timber.d(response.toString())
            }
        }
        addressSocket.on("received address nft-positions") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceiveAddressNftPositions(response)
            }
        }
        addressSocket.on("received address nft-positions-by-collection") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceiveNftPositionsByCollection(response)
            }
        }
        addressSocket.on("received address nft-limited-per-collection") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceiveNftLimitedPerCollection(
                    response,
                )
            }
        }
        addressSocket.on("received address nft-portfolio-decomposition") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceivedAddressNFTTotalValue(
                    response,
                )
            }
        }

        addressSocket.on("received address nft-collections-stats") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceiveNftCollectionStats(
                    response,
                )
            }
        }
        addressSocket.on("received address nft-position") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                addressNftEventListener?.onReceiveAddressNftPosition(response)
            }
        }
    }

    /**
     * Adds the lifecycle handlers and every asset event handler, then connects. The handlers go on
     * before connect(), so no event sent right after the connection is missed. A null assetSocket
     * turns every step, including the connect, into a no-op.
     */
    private fun setupAssetSocket() {
        assetSocket?.let { setupListenersOnConnection(it, SocketNamespace.ASSETS) }
        // The initial price reply and later price changes both reach onReceivedAssets, so the
        // listener cannot tell them apart by the callback.
        assetSocket?.on("received assets prices") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                accountEventListener?.onReceivedAssets(response)
            }
        }
        assetSocket?.on("changed assets prices") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                accountEventListener?.onReceivedAssets(response)
            }
        }
        assetSocket?.on("received assets stats") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetStat(response)
            }
        }
        assetSocket?.on("received assets categories") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedExploreSections(response)
            }
        }
        assetSocket?.on("changed assets descriptions") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetDescription(response)
            }
        }
        assetSocket?.on("changed assets components") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetUnderlyings(response)
            }
        }
        assetSocket?.on("received assets full-info") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetFullInfo(response)
            }
        }
        // As with prices, the received and changed full-info events share onReceivedAssetFullInfo.
        assetSocket?.on("changed assets full-info") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetFullInfo(response)
            }
        }
        // Unlike the other handlers, this one and the list handler below do not log the payload.
        assetSocket?.on("received assets info") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                assetEventListener?.onReceivedAssetsInfo(response)
            }
        }
        assetSocket?.on("received assets list") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                assetEventListener?.onReceivedAssetsList(response)
            }
        }
        assetSocket?.on("received assets charts") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedAssetChart(response)
            }
        }
        assetSocket?.on("received assets tokenlists") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                assetEventListener?.onReceivedTokenList(response)
            }
        }
        assetSocket?.on("received assets multichain-nft-info") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                nftEventListener?.onReceivedMultichainNFTInfo(response)
            }
        }
        assetSocket?.on("received assets nft-collection-full-info") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                nftEventListener?.onReceivedNftCollectionFullInfo(response)
            }
        }
        assetSocket?.on("received assets nfts-by-collection") {
            if (it.isNotEmpty()) {
                val response = extractJson(it)
                Timber.d(response.toString())
                nftEventListener?.onReceivedNftsByCollection(response)
            }
        }
        assetSocket?.connect()
    }

    /**
     * Adds lifecycle handlers that forward to connectionEventListener with the given namespace, so
     * one listener can tell which socket changed state.
     */
    private fun setupListenersOnConnection(
        socket: Socket,
        socketName: SocketNamespace
    ) {
        socket.on(Socket.EVENT_CONNECT) {
            Timber.d("connect")
            connectionEventListener?.onConnect(socketName)
        }
        // Both error handlers expect the first argument to be a Throwable; it is logged first and
        // then passed on.
        socket.on(Socket.EVENT_CONNECT_ERROR) {
            it.apply {
                Timber.e(get(0) as Throwable)
            }
            connectionEventListener?.onError(socketName, it[0] as Throwable)
        }
        // Not reached after disconnect(), which strips the handlers with off() before
        // disconnecting.
        socket.on(Socket.EVENT_DISCONNECT) {
            Timber.d("disconnect")
            connectionEventListener?.onDisconnect(socketName)
        }
        // A plain "error" event, separate from connect errors, is reported through the same
        // onError callback.
        socket.on("error") {
            it.apply {
                Timber.e(get(0) as Throwable)
            }
            connectionEventListener?.onError(socketName, it[0] as Throwable)
        }
    }

    /**
     * Adds only lifecycle handlers: the notification socket has no event handlers here, and its
     * acks are the only replies read from it.
     */
    private fun setupNotificationSocket() {
        notificationSocket?.let {
            setupListenersOnConnection(it, SocketNamespace.NOTIFICATIONS)
        }
        notificationSocket?.connect()
    }

    /**
     * The first call creates both namespace sockets. Setup runs only while the asset socket is not
     * connected. All three setup steps hang on that one check; address handlers are additionally
     * registered only while the address socket holds none of them, while notification state is
     * never checked on its own.
     */
    fun connect() {
        if (assetSocket == null) {
            // manager.socket is called once per namespace for the life of this object, so later
            // calls, including those after disconnect(), reuse the same socket objects. The
            // address socket is injected and is never created here.
            assetSocket = manager.socket("/assets")
            notificationSocket = manager.socket("/granular_notifications")
        }
        // After disconnect(), the asset socket reports that it is not connected, so the next
        // connect() re-registers the handlers that off() removed and connects again.
        if (assetSocket?.connected() == false) {
            setupAssetSocket()
            setupAddressSocket()
            setupNotificationSocket()
        }
    }

    /**
     * Connects without registering any handlers, and does nothing before connect() has created the
     * socket. After disconnect() the handlers are gone, so connect() is the call that brings them
     * back.
     */
    fun connectToAssetSocket() {
        if (!isConnectedToAssetSocket()) {
            assetSocket?.connect()
        }
    }

    /**
     * Handlers are removed before disconnecting, so no disconnect callback reaches
     * connectionEventListener for these two sockets. The address socket is left untouched, and the
     * socket objects are kept for reuse by the next connect().
     */
    fun disconnect() {
        notificationSocket?.off()
        assetSocket?.off()
        assetSocket?.disconnect()
        notificationSocket?.disconnect()
    }

    fun fetchAddressNFTContracts(
        addressList: List<String>,
        currency: Currency,
        action: Action = Action.GET,
        chains: List<String>,
    ) {
        val requestFields = mutableMapOf<String, Any?>()
        // One address is sent as a single "address" string, and any other count, empty included,
        // as an "addresses" list; the same split recurs in the other address-based requests below.
        if (addressList.size == 1) {
            requestFields["address"] = addressList.first()
        } else {
            requestFields["addresses"] = addressList
        }
        requestFields["currency"] = currency.title
        // A chain list of exactly ["all"] is sent as an empty list; ["all", "x"] is sent
        // unchanged, and an empty list stays empty.
        requestFields["chains"] = if (chains.size == 1 && chains.first() == "all") emptyList<String>() else chains
        val nftCollectionsRequest = buildRequest(listOf("nft-collections-stats"), requestFields)
        addressSocket.emit(
            action.value,
            nftCollectionsRequest,
            Ack {
                // The ack only logs its first argument and nothing is returned to the caller; the
                // same holds for every request below.
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Builds a paged, optionally sorted positions request. A null limit, offset or sorting leaves
     * its key out, while collection_ids and chains are always sent, even when empty.
     */
    fun fetchAddressNFTsPositions(
        addressList: List<String>,
        currency: Currency = Currency.default,
        action: Action = Action.GET,
        limit: Int?,
        offset: Int?,
        nftPriceType: NFTPriceType,
        sorting: NftSorting?,
        collectionIds: List<String> = emptyList(),
        chainSlugs: List<String>,
    ) {
        val requestFields = mutableMapOf<String, Any?>()
        if (addressList.size == 1) {
            requestFields["address"] = addressList.first()
        } else {
            requestFields["addresses"] = addressList
        }
        requestFields["currency"] = currency.title
        // Sorting by time ignores nftPriceType. Sorting by price uses the last-price key only for
        // LAST_PRICE and the floor-price key for every other price type. Example: CHEAPEST_FIRST
        // sends "last_price_low" with LAST_PRICE and "floor_price_low" with FLOOR_PRICE.
        sorting?.let {
            requestFields["sorted_by"] =
                when (sorting) {
                    NftSorting.NEWEST_FIRST -> "created_recently"
                    NftSorting.OLDEST_FIRST -> "created_long_ago"
                    NftSorting.CHEAPEST_FIRST -> if (nftPriceType == NFTPriceType.LAST_PRICE) "last_price_low" else "floor_price_low"
                    NftSorting.DEAREST_FIRST -> if (nftPriceType == NFTPriceType.LAST_PRICE) "last_price_high" else "floor_price_high"
                }
        }

        // The page size goes out as "nft_limit" and the offset as "cursor".
        limit?.let { requestFields["nft_limit"] = it }
        offset?.let { requestFields["cursor"] = it }
        requestFields["collection_ids"] = collectionIds
        requestFields["chains"] = if (chainSlugs.size == 1 && chainSlugs.first() == "all") emptyList<String>() else chainSlugs

        val nftPositionsRequest = buildRequest(listOf("nft-positions"), requestFields)

        addressSocket.emit(
            action.value,
            nftPositionsRequest,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Defaults to SUBSCRIBE rather than GET; unsubscribeAssetFullInfo builds the same payload with
     * UNSUBSCRIBE.
     */
    fun fetchAssetFullInfo(
        assetsCode: String,
        currency: Currency = Currency.default,
        limit: Int?,
        action: Action = Action.SUBSCRIBE,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["asset_code"] = assetsCode
        limit?.let {
            mutableMap["limit"] = it
        }
        val request = buildRequest(listOf("full-info"), mutableMap)

        assetSocket?.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Always sends GET on the asset socket; there is no action parameter.
     */
    fun fetchCollectionFullInfo(collectionId: String, currency: Currency) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["collection_id"] = collectionId
        mutableMap["currency"] = currency.title
        val request = buildRequest(listOf("nft-collection-full-info"), mutableMap)
        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Defaults to SUBSCRIBE; unsubscribeMultiChainNFTInfo sends the same four fields with
     * UNSUBSCRIBE.
     */
    fun fetchMultiChainNftInfo(
        tokenId: String,
        contractAddress: String,
        currency: Currency = Currency.default,
        chainSlug: String,
        action: Action = Action.SUBSCRIBE,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["token_id"] = tokenId
        mutableMap["contract_address"] = contractAddress
        mutableMap["chain"] = chainSlug
        val request = buildRequest(listOf("multichain-nft-info"), mutableMap)

        assetSocket?.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Sends only the addresses and the currency under "nft-portfolio-decomposition", and the emit
     * always uses GET.
     */
    fun fetchNFTTotalPortfolio(
        addressList: List<String>,
        action: Action = Action.GET,
        type: NFTPriceType = NFTPriceType.FLOOR_PRICE,
        currency: Currency = Currency.default,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()

        if (addressList.size == 1) {
            mutableMap["address"] = addressList.first()
        } else {
            mutableMap["addresses"] = addressList
        }
        mutableMap["currency"] = currency.title

        val request = buildRequest(listOf("nft-portfolio-decomposition"), mutableMap)
        addressSocket.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Identifies a single NFT by chain, contract and token id for one owner, whose address is
     * always sent as "address".
     */
    fun fetchNftPosition(
        address: String,
        currency: Currency = Currency.default,
        chainSlug: String,
        contractAddress: String,
        tokenId: String,
        action: Action = Action.GET,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["address"] = address
        mutableMap["currency"] = currency.title
        mutableMap["chain"] = chainSlug
        mutableMap["contract_address"] = contractAddress
        mutableMap["token_id"] = tokenId

        val request = buildRequest(listOf("nft-position"), mutableMap)
        addressSocket.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Accepts sorting both as an enum and as a raw name. The raw name is written second, so it
     * wins when both are given. Example: sorting=NEWEST_FIRST with sortingApiName="x" sends
     * sorted_by="x".
     */
    fun fetchNftPositionsByCollection(
        addressList: List<String>,
        currency: Currency = Currency.default,
        limit: Int?,
        offset: Int?,
        sorting: NftSorting? = null,
        sortingApiName: String? = null,
        collectionIds: List<String> = emptyList(),
        chainSlugs: List<String>,
        action: Action = Action.GET,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        if (addressList.size == 1) {
            mutableMap["address"] = addressList.first()
        } else {
            mutableMap["addresses"] = addressList
        }

        mutableMap["currency"] = currency.title
        // Unlike fetchAddressNFTsPositions, price sorting here always uses the floor-price keys.
        sorting?.let {
            val value = when (sorting) {
                NftSorting.NEWEST_FIRST -> "created_recently"
                NftSorting.OLDEST_FIRST -> "created_long_ago"
                NftSorting.CHEAPEST_FIRST -> "floor_price_low"
                NftSorting.DEAREST_FIRST -> "floor_price_high"
            }
            mutableMap["sorted_by"] = value
        }
        sortingApiName?.let { mutableMap["sorted_by"] = it }
        limit?.let { mutableMap["nft_limit"] = it }
        offset?.let { mutableMap["cursor"] = it }
        mutableMap["collection_ids"] = collectionIds
        mutableMap["chains"] = if (chainSlugs.size == 1 && chainSlugs.first() == "all") emptyList<String>() else chainSlugs

        val request = buildRequest(listOf("nft-positions-by-collection"), mutableMap)
        addressSocket.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Two limits apply: nft_limit_per_collection (default 6) is always sent, while nft_limit is
     * sent only when limit is not null.
     */
    fun fetchNftPositionsLimitedByCollection(
        addressList: List<String>,
        currency: Currency = Currency.default,
        nftLimitPerCollection: Int = 6,
        sorting: NftSorting?,
        collectionIds: List<String> = emptyList(),
        chainSlugs: List<String>,
        limit: Int?,
        action: Action = Action.GET,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        if (addressList.size == 1) {
            mutableMap["address"] = addressList.first()
        } else {
            mutableMap["addresses"] = addressList
        }

        mutableMap["currency"] = currency.title
        sorting?.let {
            val value = when (sorting) {
                NftSorting.NEWEST_FIRST -> "created_recently"
                NftSorting.OLDEST_FIRST -> "created_long_ago"
                NftSorting.CHEAPEST_FIRST -> "floor_price_low"
                NftSorting.DEAREST_FIRST -> "floor_price_high"
            }
            mutableMap["sorted_by"] = value
        }
        limit?.let { mutableMap["nft_limit"] = it }
        mutableMap["nft_limit_per_collection"] = nftLimitPerCollection
        mutableMap["collection_ids"] = collectionIds
        mutableMap["chains"] = if (chainSlugs.size == 1 && chainSlugs.first() == "all") emptyList<String>() else chainSlugs

        val nftPositionsLimitedPerCollectionRequest = buildRequest(
            listOf("nft-limited-per-collection"),
            mutableMap
        )
        addressSocket.emit(
            action.value,
            nftPositionsLimitedPerCollectionRequest,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Paged on the asset socket. sortingType is passed through unchanged as sorted_by, limit is
     * required and goes out as "limit", and a non-null offset goes out as "cursor".
     */
    fun fetchNftsByCollection(
        collectionId: String,
        sortingType: String,
        currency: Currency,
        limit: Int,
        offset: Int?,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["collection_id"] = collectionId
        mutableMap["currency"] = currency.title
        mutableMap["sorted_by"] = sortingType
        mutableMap["limit"] = limit
        offset?.let { mutableMap["cursor"] = it }
        val request = buildRequest(listOf("nfts-by-collection"), mutableMap)
        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Requests the portfolio chart for the given wallets on the address socket, with the same
     * fixed charts_max_assets, portfolio_fields and nft_price_type values on every call.
     */
    fun getAddressChart(
        addressData: List<Pair<String, String>>,
        period: ChartPeriod,
        chainSlugs: List<String> = emptyList(),
        currency: Currency = Currency.default,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        addWalletAndAnalytics(mutableMap, addressData)
        mutableMap["currency"] = currency.title
        mutableMap["charts_max_assets"] = 0
        mutableMap["charts_type"] = period.socketApiValue
        mutableMap["portfolio_fields"] = "all"
        mutableMap["nft_price_type"] = "not_included"
        // An empty list is tested here as well, but it maps to an empty list either way; only
        // ["all"] is actually rewritten.
        mutableMap["chains"] = if (chainSlugs.isEmpty() || (chainSlugs.size == 1 && chainSlugs.first() == "all")) emptyList<String>() else chainSlugs

        val assetChartRequest = buildRequest(listOf("charts"), mutableMap)

        addressSocket.emit(
            Action.GET.value,
            assetChartRequest,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Wraps the single code in a one-element asset_codes list; period defaults to ChartPeriod.w,
     * and its socketApiValue is what gets sent.
     */
    fun getAssetChart(
        assetCode: String,
        period: ChartPeriod = ChartPeriod.w,
        currency: Currency = Currency.default,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["asset_codes"] = listOf(assetCode)
        mutableMap["currency"] = currency.title
        mutableMap["charts_type"] = period.socketApiValue

        val assetChartRequest = buildRequest(listOf("charts"), mutableMap)

        assetSocket?.emit(
            Action.GET.value,
            assetChartRequest,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Goes out on the asset socket even though it carries address fields, using the same
     * one-versus-many address split.
     */
    fun getAssetStats(
        assetsCode: String,
        address: List<String>,
        currency: Currency = Currency.default,
        action: Action = Action.GET,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        if (address.size == 1) {
            mutableMap["address"] = address.first()
        } else {
            mutableMap["addresses"] = address
        }
        mutableMap["currency"] = currency.title
        mutableMap["asset_code"] = assetsCode
        val request = buildRequest(listOf("stats"), mutableMap)

        assetSocket?.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Both the "market" section and a null section leave category_id out. limit defaults to 35,
     * but passing null explicitly drops it, and the offset goes out as "offset", not "cursor".
     */
    fun getAssetsInExploreSections(
        sectionId: String? = null,
        currency: Currency = Currency.default,
        limit: Int? = 35,
        offset: Int?,
        sortDirection: String? = null,
        sortChange: String? = null,
        query: String? = null,
        chainId: String? = null,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        if (sectionId != null && sectionId != "market") {
            mutableMap["category_id"] = sectionId
        }
        limit?.let { mutableMap["limit"] = it }
        mutableMap["currency"] = currency.title
        query?.let {
            mutableMap["search_query"] = it
        }
        offset?.let {
            mutableMap["offset"] = it
        }
        chainId?.let {
            mutableMap["chain"] = it
        }
        val request = buildRequest(listOf("info"), mutableMap)
        // Ordering is added only when both parts are given, after buildRequest, by writing into
        // the request's "payload" object. Example: sortChange="price" and sortDirection="desc" add
        // order_by {"price": "desc"}. getJSONObject throws JSONException if the request has no
        // "payload" object.
        if (sortChange != null && sortDirection != null) {
            val sortingJson = JSONObject()
            sortingJson.put(sortChange, sortDirection)
            request.getJSONObject("payload").put("order_by", sortingJson)
        }
        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Fetches info for an explicit set of asset codes, with the same optional chain filter and
     * two-part ordering as getAssetsInExploreSections.
     */
    fun getAssetsInfoList(
        assetsCodes: List<String>,
        currency: Currency = Currency.default,
        sortDirection: String? = null,
        sortChange: String? = null,
        chainId: String? = null,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["asset_codes"] = assetsCodes
        chainId?.let {
            mutableMap["chain"] = it
        }
        val request = buildRequest(listOf("list"), mutableMap)
        if (sortChange != null && sortDirection != null) {
            val sortingJson = JSONObject()
            sortingJson.put(sortChange, sortDirection)
            request.getJSONObject("payload").put("order_by", sortingJson)
        }
        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    fun getExploreSections(currency: Currency = Currency.default) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title

        val request = buildRequest(listOf("categories"), mutableMap)

        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    fun getTokenList(assetsCode: String) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["asset_code"] = assetsCode
        val request = buildRequest(listOf("tokenlists"), mutableMap)

        assetSocket?.emit(
            Action.GET.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * False both before connect() has created the socket and while it is not connected.
     */
    fun isConnectedToAssetSocket(): Boolean =
        assetSocket?.connected() == true

    // Push notifications
    fun registerAccountsForPushes(
        requestData: UpdateAddressSubscriptionsRequestData,
    ) {
        val response: MutableMap<String, Any?> = mutableMapOf()
        // Builds one subscriptions map from each address to its notification types, so a repeated
        // address keeps only the types of its last entry. Example: entries (a, [t1]) and (a, [t2])
        // send {a: [t2]}.
        val data = buildMap<String, Any?> {
            requestData.addressAndTypesRequestList.forEach { addressAndTypes ->
                put(addressAndTypes.address, addressAndTypes.notificationTypes)
            }
        }
        response["subscriptions"] = data
        response["push_token"] = requestData.token
        response["version"] = 3

        val request = buildRequest(listOf("android"), response)
        // Sent only on the notification socket, so nothing is sent before connect(). Unlike the
        // other acks, this one checks for an empty argument array before logging.
        notificationSocket?.emit(
            Action.SUBSCRIBE.value,
            request,
            Ack {
                if (it.isNotEmpty()) {
                    Timber.d(it[0].toString())
                }
            }
        )
    }

    /**
     * Defaults to SUBSCRIBE. unsubscribeFromAssets sends asset_codes and currency under the same
     * "prices" topic with UNSUBSCRIBE, but without with_chart.
     */
    fun subscribeToAssets(
        action: Action = Action.SUBSCRIBE,
        assetsCodes: List<String>,
        currency: Currency = Currency.default,
        withChart: Boolean = true,
    ) {
        val response: MutableMap<String, Any?> = mutableMapOf()
        response["asset_codes"] = assetsCodes
        // with_chart is added only when true, so false leaves the key out rather than sending
        // false.
        if (withChart) {
            response["with_chart"] = true
        }
        response["currency"] = currency.title
        val request = buildRequest(listOf("prices"), response)

        assetSocket?.emit(
            action.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Builds the same fields as fetchAssetFullInfo under "full-info", but the action is fixed to
     * UNSUBSCRIBE.
     */
    fun unsubscribeAssetFullInfo(
        assetsCode: String,
        currency: Currency = Currency.default,
        limit: Int?,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["asset_code"] = assetsCode
        limit?.let {
            mutableMap["limit"] = it
        }
        val request = buildRequest(listOf("full-info"), mutableMap)

        assetSocket?.emit(
            Action.UNSUBSCRIBE.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    fun unsubscribeFromAssetFullInfoUpdates(
        assetsCodes: List<String>,
        currency: Currency = Currency.default,
        limit: Int?,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["asset_codes"] = assetsCodes
        limit?.let {
            mutableMap["limit"] = it
        }
        // Passes three topic names to buildRequest in a single UNSUBSCRIBE emit, with a list of
        // codes instead of a single asset_code.
        val request = buildRequest(listOf("descriptions", "stats", "components"), mutableMap)

        assetSocket?.emit(
            Action.UNSUBSCRIBE.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Mirrors subscribeToAssets without with_chart, with the action fixed to UNSUBSCRIBE.
     */
    fun unsubscribeFromAssets(
        assetsCodes: List<String>,
        currency: Currency = Currency.default,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["asset_codes"] = assetsCodes
        mutableMap["currency"] = currency.title
        val request = buildRequest(listOf("prices"), mutableMap)
        assetSocket?.emit(
            Action.UNSUBSCRIBE.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }

    /**
     * Uses the same four fields as fetchMultiChainNftInfo, with the action fixed to UNSUBSCRIBE.
     */
    fun unsubscribeMultiChainNFTInfo(
        tokenId: String,
        contractAddress: String,
        chainSlug: String,
        currency: Currency = Currency.default,
    ) {
        val mutableMap: MutableMap<String, Any?> = mutableMapOf()
        mutableMap["currency"] = currency.title
        mutableMap["token_id"] = tokenId
        mutableMap["contract_address"] = contractAddress
        mutableMap["chain"] = chainSlug
        val request = buildRequest(listOf("multichain-nft-info"), mutableMap)

        assetSocket?.emit(
            Action.UNSUBSCRIBE.value,
            request,
            Ack {
                Timber.d(it[0].toString())
            }
        )
    }
}
