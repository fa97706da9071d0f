/*
 * Routes explore, search, favorites, asset-detail, chart and exchange-rate data between a socket
 * remote source, a local store and a REST source. Most fetch methods only send a request, and the
 * replies come back later through the AssetEventListener callbacks. Those callbacks write into the
 * local store, push into the relays, or both. The read methods return Flowables from the local
 * store, so callers see stored data that refreshes whenever a callback writes. The callbacks also
 * tell the updates-manager objects when a section has received data.
 */
package io.dalledor.android.core.data.repository

import android.app.backup.BackupManager

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.ChartUpdatesManager
import io.dalledor.android.core.data.model.DetailAssetUpdatesManager
import io.dalledor.android.core.data.model.ExploreUpdatesManager
import io.dalledor.android.core.data.model.FavoritesUpdatesManager
import io.dalledor.android.core.data.model.entity.ExchangeRate
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.TokenList
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.net.RestDataSource
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.realm.model.FavoriteTokenDb
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.data.socket.legacy.AssetEventListener
import io.dalledor.android.data.socket.legacy.RemoteDataSource
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.utils.AssetCodes

import java.util.concurrent.TimeUnit

import org.json.JSONObject

/**
 * The preferences, remote source and local source go to BaseRepository and are reached later
 * through getRemoteDataSource and getLocalDataSource; restDataSource is used only for exchange
 * rates, and backupManager only when favorites change.
 */
class ExploreRepository(
    preferences: UserPreferences,
    remoteDataSource: RemoteDataSource,
    localDataSource: LocalDataSource,
    private val restDataSource: RestDataSource,
    private val backupManager: BackupManager,
) : BaseRepository(preferences, remoteDataSource, localDataSource),
    AssetEventListener {

    /**
     * Keyed by explore section id and filled lazily by getAssetsUpdateObservable;
     * onReceivedAssetsInfo uses ?.accept, so a reply for a section nobody has asked to observe is
     * dropped, and PublishRelay does not replay, so subscribers see only replies that arrive after
     * they subscribe.
     */
    var assetUpdates: HashMap<String, PublishRelay<DataPagination<AssetInfo>>> =
        hashMapOf()
    /**
     * Receives assets-info replies whose meta carries a non-null search_query, as routed in
     * onReceivedAssetsInfo.
     */
    var searchableEvents: PublishRelay<DataPagination<AssetInfo>> = PublishRelay.create()
    /**
     * Fed both by fetchFavorites, when there are no favorites, and by onReceivedAssetsList.
     */
    var favoritesEvents: PublishRelay<DataPagination<AssetInfo>> = PublishRelay.create()
    var tokenlistsEvents: PublishRelay<List<TokenList>> = PublishRelay.create()

    init {
        // Assigning the listener in init makes socket replies reach this instance from
        // construction on, before any fetch method can run.
        remoteDataSource.assetEventListener = this
    }

    fun subscribeToAssets(assetCodes: List<String>) {
        getRemoteDataSource().subscribeToAssets(assetsCodes = assetCodes)
    }

    /**
     * Unsubscribes exactly the given codes, unlike the parameterless overload below, which
     * computes its own list.
     */
    fun unsubscribeFromMandatoryAssetPrices(assetCodes: List<String>) {
        getRemoteDataSource().unsubscribeFromAssets(assetCodes)
    }

    /**
     * Same remote call as subscribeToAssets but with Action.GET instead of the default action.
     */
    fun fetchAssets(assetCodes: List<String>) {
        getRemoteDataSource().subscribeToAssets(
            action = SocketTypes.Action.GET,
            assetsCodes = assetCodes
        )
    }

    /**
     * Repeated calls for one id share the same relay, so every subscriber of a section sees the
     * same replies.
     */
    fun getAssetsUpdateObservable(exploreSectionId: String): Observable<DataPagination<AssetInfo>> {
        if (assetUpdates.containsKey(exploreSectionId).not()) {
            assetUpdates[exploreSectionId] = PublishRelay.create<DataPagination<AssetInfo>>()
        }
        // LATEST keeps only the newest item under backpressure, throttleLast passes at most the
        // last item of each 200 ms window, and debounce then waits for 200 ms without a newer
        // item, so a quick burst of section replies reaches the subscriber as its final item.
        @Suppress("ReplaceGetOrSet")
        return assetUpdates.get(exploreSectionId)!!
            .toFlowable(BackpressureStrategy.LATEST)
            .throttleLast(200, TimeUnit.MILLISECONDS)
            .debounce(200, TimeUnit.MILLISECONDS)
            .toObservable()
    }

    fun getAssetFullInfo(
        assetCode: String,
        limit: Int? = null
    ): Flowable<Optional<AssetInfo>> {
        // Reads only the stored value and sends no request; pair it with fetchAssetFullInfo to get
        // fresh data.
        return getLocalDataSource().getAssetFullInfo(assetCode)
    }

    private fun unsubscribeFullInfo(assetCode: String, limit: Int? = null) {
        getRemoteDataSource().unsubscribeAssetFullInfo(assetCode, limit = limit)
    }

    fun getAsset(assetCode: String): Flowable<Optional<Asset>> {
        return getLocalDataSource().observeAsset(assetCode)
    }

    fun fetchAssetFullInfo(
        assetCode: String,
        limit: Int? = null,
        address: String? = null,
        action: SocketTypes.Action = SocketTypes.Action.GET
    ) {
        // The reply lands in onReceivedAssetFullInfo, which stores it where getAssetFullInfo
        // observes it.
        getRemoteDataSource().fetchAssetFullInfo(assetCode, limit = limit, action = action)
    }

    /**
     * Makes two remote calls for the single code: one through unsubscribeFullInfo and one for the
     * full-info update stream.
     */
    fun unsubscribeFromAssetFullInfo(assetCode: String, limit: Int? = null, address: String? = null) {
        unsubscribeFullInfo(assetCode, limit)
        getRemoteDataSource().unsubscribeFromAssetFullInfoUpdates(listOf(assetCode), limit = limit)
    }

    /**
     * The request goes out first; its reply is stored by onReceivedExploreSections, so the
     * returned Flowable picks up the new sections when they arrive.
     */
    fun getExploreSections(): Flowable<List<ExploreSection>> {
        fetchExploreSections()
        return getLocalDataSource().getExploreSections()
    }

    private fun fetchExploreSections() {
        getRemoteDataSource().getExploreSections()
    }

    fun fetchAssetsInExploreSection(
        sectionId: String,
        limit: Int? = null,
        sortDirection: SortDirection? = null,
        sortChange: SortChange? = null,
        offset: Int? = null,
        chainId: String? = null
    ) {
        // getSortFieldName needs a direction, so a sortChange given without sortDirection is sent
        // as null along with the direction.
        getRemoteDataSource().getAssetsInExploreSections(
            sectionId = sectionId,
            limit = limit,
            offset = offset,
            sortDirection = sortDirection?.directionApi,
            sortChange = sortDirection?.let { sortChange?.getSortFieldName(it) },
            chainId = chainId
        )
    }

    /**
     * Favorites are read synchronously from the local store; the server reply arrives in
     * onReceivedAssetsList.
     */
    fun fetchFavorites(sortDirection: SortDirection? = null, sortChange: SortChange? = null) {
        val favoriteTokens = getLocalDataSource().getFavoriteTokens()
        // With no favorites nothing is requested, so the section is marked updated and an empty
        // page is emitted right away.
        if (favoriteTokens.isEmpty()) {
            FavoritesUpdatesManager.updateAllAssetSection(true)
            favoritesEvents.accept(DataPagination(ArrayList()))
        } else {
            // RecentlyAdded is not sent to the server: both direction and field go as null for it.
            val sortDirectionDistinct =
                if (sortDirection == SortDirection.RecentlyAdded) null else sortDirection
            getRemoteDataSource().getAssetsInfoList(
                favoriteTokens.map { it.assetCode },
                sortDirection = sortDirectionDistinct?.directionApi,
                sortChange = if (sortDirection != SortDirection.RecentlyAdded) {
                    // The field is sent only when a direction is given.
                    sortDirection?.let { sortChange?.getSortFieldName(it) }
                } else {
                    null
                }
            )
        }
    }

    /**
     * Marks the favorites section, stores the infos, then emits the page, so subscribers reacting
     * to the event can read the stored data.
     */
    override fun onReceivedAssetsList(jsonObject: JSONObject) {
        val assetsInfo = ResponseParser.getAssetsInfo(jsonObject)
        val dataPagination = ResponseParser.makeDataPagination(assetsInfo, jsonObject)
        FavoritesUpdatesManager.updateAllAssetSection(true)
        getLocalDataSource().updateAssetInfo(assetsInfo)
        favoritesEvents.accept(dataPagination)
    }

    override fun onReceivedTokenList(jsonObject: JSONObject) {
        val tokenList = ResponseParser.getTokenList(jsonObject)
        tokenlistsEvents.accept(tokenList)
    }

    fun fetchTokenList(assetCode: String) {
        getRemoteDataSource().getTokenList(assetCode)
    }

    /**
     * Local read only; it is filled by onReceivedAssetStat after fetchAssetStats.
     */
    fun getAssetStats(address: String, assetCode: String): Flowable<Optional<AssetStat>> {
        return getLocalDataSource().getAssetStats(assetCode = assetCode, address = address)
    }

    /**
     * Sends the chart request and then returns the stored chart, which onReceivedAssetChart
     * updates.
     */
    fun getChart(address: String, chartPeriod: ChartPeriod): Flowable<List<ChartEntity>> {
        fetchChart(address, chartPeriod)
        return getLocalDataSource().getChartForPeriod(address, chartPeriod, emptyList())
    }

    fun fetchChart(address: String, chartPeriod: ChartPeriod) {
        getRemoteDataSource().getAssetChart(address, chartPeriod)
    }

    fun searchAssets(
        query: String,
        offset: Int,
        sortDirection: SortDirection? = null,
        sortChange: SortChange? = null,
        limit: Int,
        chainId: String? = null
    ) {
        // Lowercases the query, so "ETH" is sent as "eth". No sectionId is passed, and replies
        // whose meta carries search_query are routed to searchableEvents.
        val queryLowercased = query.lowercase()
        getRemoteDataSource().getAssetsInExploreSections(
            limit = limit,
            offset = offset,
            sortDirection = sortDirection?.directionApi,
            sortChange = sortDirection?.let { sortChange?.getSortFieldName(it) },
            query = queryLowercased,
            chainId = chainId
        )
    }

    /**
     * A null parse result is ignored; otherwise the FullInfo section state is marked by the asset
     * id before the info is stored.
     */
    override fun onReceivedAssetFullInfo(jsonObject: JSONObject) {
        val assetFullInfo = ResponseParser.getAssetFullInfo(jsonObject)
        assetFullInfo?.let {
            DetailAssetUpdatesManager.updateSectionState(
                it.id,
                DetailAssetUpdatesManager.Section.FullInfo
            )
            getLocalDataSource().updateAssetInfo(listOf(it))
        }
    }

    override fun onReceivedAssetStat(jsonString: JSONObject) {
        val assetStatsInfo = ResponseParser.getAssetStatsInfo(jsonString)
        // The PL section is marked only when meta.asset_code can be read, but the stats are stored
        // either way.
        jsonString.optJSONObject("meta")?.optString("asset_code")?.let {
            DetailAssetUpdatesManager.updateSectionState(
                it,
                DetailAssetUpdatesManager.Section.PL
            )
        }
        getLocalDataSource().updateAssetStatsInfo(assetStatsInfo)
    }

    /**
     * meta must be present in the reply, because getJSONObject throws a JSONException otherwise.
     */
    override fun onReceivedAssetsInfo(jsonObject: JSONObject) {
        val assetsInfo = ResponseParser.getAssetsInfo(jsonObject)
        val exploreSectionId = ResponseParser.getExploreSectionId(jsonObject)
        // org.json returns the string "null" for a JSON null, so an explicit null search_query is
        // treated as no search.
        if (jsonObject.getJSONObject("meta").has("search_query") &&
            jsonObject.getJSONObject("meta").getString("search_query").toString() != "null"
        ) {
            val dataPagination = ResponseParser.makeDataPagination(assetsInfo, jsonObject)
            // The page must carry the query as a String under searchQuery; a missing key throws
            // here.
            ExploreUpdatesManager.searchUpdated(dataPagination.additionalParams["searchQuery"]!! as String)
            searchableEvents.accept(dataPagination)
        } else {
            // Replies without a section id go to the "market" relay, and only if one exists.
            assetUpdates[exploreSectionId ?: "market"]?.accept(
                ResponseParser.makeDataPagination(
                    assetsInfo,
                    jsonObject
                )
            )
            if (exploreSectionId != null) {
                // A meta limit of 20 gives true; a limit of 5, or a missing one (optInt returns
                // 0), gives false.
                val hasMoreAssets =
                    jsonObject.getJSONObject("meta").optInt("limit") > 5
                ExploreUpdatesManager.updateSectionState(
                    exploreSectionId,
                    true,
                    hasMoreAssets
                )
            }
            // A reply that has no section id and no asset codes marks the all-assets section as
            // updated.
            ResponseParser.getAssetCodes(jsonObject).let { assetCodes ->
                if (exploreSectionId == null && (assetCodes == null || assetCodes.length() == 0)) {
                    ExploreUpdatesManager.updateAllAssetSection(true)
                }
            }
        }
    }

    fun isFavoriteAsset(assetCode: String): Boolean {
        return getLocalDataSource().isFavouriteToken(assetCode)
    }

    /**
     * The toggle is written locally before backup is requested.
     */
    fun toggleFavoriteAsset(assetCode: String) {
        getLocalDataSource().toggleFavoriteToken(assetCode)
        backupManager.dataChanged() // request a backup of the changed data
    }

    /**
     * The reply is handled by onReceivedAssetStat.
     */
    fun fetchAssetStats(addressesList: List<String>, assetCode: String) {
        getRemoteDataSource().getAssetStats(assetCode, addressesList)
    }

    /**
     * Storing the parsed sections makes getExploreSections re-emit.
     */
    override fun onReceivedExploreSections(jsonString: JSONObject) {
        val exploreSections = ResponseParser.getExploreSections(jsonString)
        getLocalDataSource().updateExploreSections(exploreSections)
    }

    override fun onReceivedAssetChart(jsonString: JSONObject) {
        // Replies whose payload has no "charts" key are ignored.
        if (ResponseParser.getPayload(jsonString).has("charts")) {
            val chartEntity = ResponseParser.getAssetChartEntity(jsonString)
            chartEntity?.let {
                DetailAssetUpdatesManager.updateSectionState(
                    chartEntity.ownerAddress,
                    DetailAssetUpdatesManager.Section.Chart
                )

                // The chart manager is keyed by the lowercased owner address, while the detail
                // manager above gets it as parsed. ChartPeriod.valueOf throws
                // IllegalArgumentException for a name it does not know.
                ChartUpdatesManager.updateChartPeriod(
                    AddressUtil.lowercaseAddress(chartEntity.ownerAddress),
                    ChartPeriod.valueOf(chartEntity.chartPeriod)
                )

                getLocalDataSource().updateChartEntity(chartEntity)
            }
        }
    }

    /**
     * Only codes in both lists are used, with duplicates removed by the sets: mandatory {A, B, C}
     * and trading {B, C, D} give [B, C].
     */
    fun subscribeToMandatoryAssetPrices() {
        val intersectionList = (AssetCodes.MANDATORY_ASSET_CODES.toSet().intersect(
            ChainInfo.defaultCodesForTradingChains.toSet()
        )).toSet().toList()
        getRemoteDataSource().subscribeToAssets(
            assetsCodes = intersectionList
        )
    }

    /**
     * Computes the same intersection, so it releases what subscribeToMandatoryAssetPrices
     * subscribed.
     */
    fun unsubscribeFromMandatoryAssetPrices() {
        val intersectionList = (AssetCodes.MANDATORY_ASSET_CODES.toSet().intersect(
            ChainInfo.defaultCodesForTradingChains.toSet()
        )).toList()
        getRemoteDataSource().unsubscribeFromAssets(intersectionList)
    }

    /**
     * Writes the global ExchangeRate fields as a side effect inside map and then drops the value
     * with ignoreElement, so callers only see completion or the error. A failed fetch writes
     * nothing.
     */
    fun fetchFiatExchangeRate(): Completable {
        return restDataSource.fetchFiatExchangeRates().map { exchangeRateResponse ->
            ExchangeRate.EUR = exchangeRateResponse.rates.eur
            ExchangeRate.KRW = exchangeRateResponse.rates.krw
            ExchangeRate.RUB = exchangeRateResponse.rates.rub
            ExchangeRate.CAD = exchangeRateResponse.rates.cad
            ExchangeRate.AUD = exchangeRateResponse.rates.aud
            ExchangeRate.JPY = exchangeRateResponse.rates.jpy
            ExchangeRate.TRL = exchangeRateResponse.rates.trl
            ExchangeRate.GBP = exchangeRateResponse.rates.gbp
            ExchangeRate.ETH = exchangeRateResponse.rates.eth
            ExchangeRate.BTC = exchangeRateResponse.rates.btc
            ExchangeRate.ZAR = exchangeRateResponse.rates.zar
            ExchangeRate.NZD = exchangeRateResponse.rates.nzd
            ExchangeRate.INR = exchangeRateResponse.rates.inr
            ExchangeRate.CNY = exchangeRateResponse.rates.cny
            // Set after all fourteen rates, so a reader that checks isLoaded on the same thread
            // finds the rates of this response.
            ExchangeRate.isLoaded = true
            exchangeRateResponse
        }.ignoreElement()
    }

    override fun onReceivedAssetUnderlyings(jsonString: JSONObject) {
        val underlyingAssets = ResponseParser.getAssetUnderlyings(jsonString)
        getLocalDataSource().updateUnderlyingAssets(underlyingAssets)
    }

    override fun onReceivedAssetDescription(jsonString: JSONObject) {
        val assetDescription = ResponseParser.getAssetDescription(jsonString)
        // The asset code is parsed from the same reply, so the description is stored under the
        // asset it belongs to.
        val assetCode = ResponseParser.getAssetCode(jsonString)
        getLocalDataSource().updateAssetDescription(assetCode, assetDescription)
    }

    fun getAssets(assetActionCodes: List<String>): Flowable<List<Asset>> {
        return getLocalDataSource().getAssets(assetActionCodes)
    }

    fun observeAssetsInfo(getAssetsInfo: List<String>): Flowable<List<AssetInfo>> {
        return getLocalDataSource().observeAssetsInfo(getAssetsInfo)
    }

    /**
     * Returns a plain list read at call time, not a stream; fetchFavorites uses the same read.
     */
    fun getFavoriteTokens(): List<FavoriteTokenDb> {
        return getLocalDataSource().getFavoriteTokens()
    }

    fun getFavoriteTokensSortedByRecentlyAdded(): List<FavoriteTokenDb> {
        return getLocalDataSource().getFavoriteTokensSortedByRecentlyAdded()
    }
}
