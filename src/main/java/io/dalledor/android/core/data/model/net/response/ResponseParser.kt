/*
 * Turns socket answers, which are JSON objects with a "meta" object and a "payload" object, into
 * app models: Realm entities, response classes and paginated lists. Most methods find a key under
 * payload or meta with org.json, turn that subtree back into text and pass it to a Gson from
 * getGson. They then map the result or patch it with ids and owner addresses taken from meta.
 * Several readers accept a key holding either an object keyed by id or an array, and try the
 * object form first. The object keeps no state, and the pagination builders wrap already parsed
 * lists and derive page, size and more-pages flags from meta.
 */
package io.dalledor.android.core.data.model.net.response

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.realm.RealmList
import io.realm.RealmObject
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.mappers.NFTPositionResponseMapper
import io.dalledor.android.core.data.model.net.AssetDeserializer
import io.dalledor.android.core.data.model.net.net.response.ChainsResponse
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretTransactionResponse
import io.dalledor.android.core.data.model.net.response.nft.NftPortfolioDecompositionResponse
import io.dalledor.android.core.data.model.response.AccountActivityResponse
import io.dalledor.android.core.data.model.ui.SortChange
import io.dalledor.android.core.data.model.ui.SortDirection
import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.AssetStat
import io.dalledor.android.core.data.realm.model.ChartEntity
import io.dalledor.android.core.data.realm.model.ExploreSection
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain
import io.dalledor.android.core.data.realm.model.NFTTotalValue
import io.dalledor.android.core.data.realm.model.UnderlyingAsset
import io.dalledor.android.core.domain.interactor.NftEntitiesMapper
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.data.api.socket.SocketTransportObject
import io.dalledor.android.data.prefs.models.NFTPriceType
import io.dalledor.utils.nullOnThrow
import org.json.JSONArray
import org.json.JSONObject

object ResponseParser {
    /**
     * Builds a new Gson on every call. It writes nulls when serializing, skips fields declared
     * directly on RealmObject, and routes Asset through AssetDeserializer, so every reader that
     * calls this gets the same rules.
     */
    fun getGson(): Gson {
        val builder = GsonBuilder()
            .apply {
                serializeNulls()
                setExclusionStrategies(object : ExclusionStrategy {
                    override fun shouldSkipField(f: FieldAttributes): Boolean {
                        // Only fields whose declaring class is RealmObject itself are skipped;
                        // fields declared on its subclasses are still read and written.
                        return f.declaringClass == RealmObject::class.java
                    }

                    override fun shouldSkipClass(clazz: Class<*>): Boolean {
                        // No class is skipped as a whole; all exclusion happens per field above.
                        return false
                    }
                })
            }
        val deserializer = AssetDeserializer()
        // Gson's registerTypeAdapter matches this exact type, so only values declared as Asset,
        // including list and map elements of Asset, go through the deserializer.
        builder.registerTypeAdapter(Asset::class.java, deserializer)
        return builder.create()
    }

    /**
     * Returns meta.address, or "all_wallets" when the key is missing or holds JSON null. A missing
     * meta object throws JSONException, and so do the readers that call this.
     */
    fun getAddress(jsonObject: JSONObject): String {
        val meta = jsonObject.getJSONObject("meta")

        // org.json's optString turns JSON null into the text "null", so this comparison is what
        // sends a null address to the fallback.
        return if (meta.has("address") && meta.optString("address").toString() != "null") {
            meta.getString("address")
        } else {
            "all_wallets"
        }
    }

    /**
     * Reads the whole meta object as a ChainsResponse and returns its chains list; getChartEntity
     * calls this.
     */
    fun getChainSlugs(jsonObject: JSONObject): List<String> {
        val meta = jsonObject.getJSONObject("meta")
        return getGson().fromJson(meta.toString(), ChainsResponse::class.java).chains
    }

    /**
     * Rewrites only the "3m" period as "_3m" and passes every other charts_type through unchanged.
     * Both chart readers store the result as the entity's chart period, so the two agree on that
     * value.
     */
    fun getChartsType(jsonObject: JSONObject): String {
        val meta = jsonObject.getJSONObject("meta")
        val chartsType = meta.getString("charts_type")

        return if (chartsType == "3m") {
            "_3m"
        } else {
            chartsType
        }
    }

    /**
     * Parses the whole string as an object keyed by some id and keeps only the values, in the
     * iteration order of Gson's map; the keys are dropped.
     */
    fun getAccountActivities(json: String): List<AccountActivityResponse> {
        val type = object : TypeToken<Map<String, AccountActivityResponse>>() {}.type
        val map = getGson().fromJson<Map<String, AccountActivityResponse>>(json, type)
        return map.entries.map { it.value }
    }

    fun getNFTContracts(
        jsonObject: JSONObject,
    ): List<NFTContractResponse> {
        val type = object : TypeToken<List<NFTContractResponse>>() {}.type

        // Only a NullPointerException is caught, recorded and turned into an empty list. A missing
        // "payload" or "nft-collections-stats" key raises JSONException, which reaches the caller.
        return try {
            getGson().fromJson(
                getPayload(jsonObject).getJSONArray("nft-collections-stats")
                    .toString(),
                type
            )
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            emptyList()
        }
    }

    /**
     * Walks meta.asset_codes in order and builds a ChartEntity from the payload chart array stored
     * under each code, skipping codes with no chart. It returns the first one built, or null if
     * none. For example, codes ["a", "b"] with charts {"a": null, "b": [...]} give the entity for
     * "b". mapNotNull builds every entity before firstOrNull picks one.
     */
    fun getAssetChartEntity(
        jsonObject: JSONObject,
    ): ChartEntity? {
        val meta = jsonObject.getJSONObject("meta")
        val chartsType = getChartsType(jsonObject)
        // The flag is optional here and defaults to false, while getChartEntity requires it and
        // throws without it.
        val isCallTimedOut = if (meta.has("aggregation_in_progress")) {
            meta.getBoolean("aggregation_in_progress")
        } else {
            false
        }

        val chartsObj = getPayload(jsonObject).getJSONObject("charts")
        val assetCodes = meta.getJSONArray("asset_codes")

        return (0 until assetCodes.length()).mapNotNull { i ->
            val assetCode = assetCodes.get(i).toString()
            // isNull is true both for an absent key and for JSON null, so either case yields no
            // entity for that code.
            if (!chartsObj.isNull(assetCode)) {
                val jsonArray = chartsObj.getJSONArray(assetCode).toString()
                ChartEntity(
                    address = assetCode,
                    chartPeriod = chartsType,
                    points = jsonArray,
                    aggregationInProgress = isCallTimedOut,
                    chains = emptyList()
                )
            } else {
                null
            }
        }.firstOrNull()
    }

    /**
     * Returns the first code in meta.asset_codes as text. It throws NullPointerException when the
     * array is absent and JSONException when the array is empty.
     */
    fun getAssetCode(jsonObject: JSONObject): String = getAssetCodes(jsonObject)!!.get(0).toString()

    fun getAssetCodes(jsonObject: JSONObject): JSONArray? =
        jsonObject.getJSONObject("meta").optJSONArray("asset_codes")


    /**
     * Accepts descriptions as either an object keyed by id or an array, and returns the full text
     * of the first entry either way.
     */
    fun getAssetDescription(jsonObject: JSONObject): String? {

        val payload = getPayload(jsonObject)
        // optJSONObject is null for an array and also for a missing key, so a missing key falls
        // into the array branch, where getJSONArray throws JSONException.
        val assetInfoDescriptions =
            if (payload.optJSONObject("descriptions") != null) {
                val jsonDescription = getPayload(jsonObject)
                    .getJSONObject("descriptions")
                    .toString()

                getGson().fromJson<HashMap<String, AssetInfoDescription>>(
                    jsonDescription,
                    object : TypeToken<HashMap<String, AssetInfoDescription>>() {}.type
                ).values.toList()
            } else {
                val jsonDescription = getPayload(jsonObject)
                    .getJSONArray("descriptions")
                    .toString()

                getGson().fromJson<List<AssetInfoDescription>>(
                    jsonDescription,
                    object : TypeToken<List<AssetInfoDescription>>() {}.type
                )
            }

        // In the object form, "first" is the first value in Gson's map order. An empty object or
        // array throws NoSuchElementException here.
        val description = assetInfoDescriptions.first()
        return description.full
    }

    /**
     * Prefers "full-info" over "info" and returns null when the chosen key is missing or is not an
     * object. The result is mapped with isFullInfo = true whichever key was read.
     */
    fun getAssetFullInfo(jsonObject: JSONObject): AssetInfo? {
        val infoKey = if (getPayload(jsonObject).has("full-info")) {
            "full-info"
        } else {
            "info"
        }

        val data = getPayload(jsonObject)
            .optJSONObject(infoKey)
            ?.toString()
            ?: return null

        // A NumberFormatException raised while parsing or mapping is logged with the whole answer,
        // recorded, and turned into null. Other exceptions reach the caller.
        return try {
            getGson().fromJson(
                data,
                AssetInfoResponse::class.java
            ).mapToAssetInfo(isFullInfo = true)
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("Number exception asset:full-info $jsonObject")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Parses payload.stats into an AssetStat and tags it with meta.asset_code, an owner address
     * and an id. When stats is missing, null or not an object, it returns an AssetStat with all
     * four totals at 0.0 and no code, owner or id set.
     */
    fun getAssetStatsInfo(
        jsonObject: JSONObject,
    ): AssetStat {
        val payload = getPayload(jsonObject)
        val walletAddress = getAddress(jsonObject)
        val assetCode = jsonObject.optJSONObject("meta")?.optString("asset_code")

        // optJSONObject returns null for a missing key, JSON null or a non-object value, so any of
        // these selects the zero-totals branch.
        return if ((payload.optJSONObject("stats")) != null
            && getPayload(jsonObject).getJSONObject("stats").toString() != "null"
        ) {
            val jsonStats = getPayload(jsonObject).getJSONObject("stats").toString()

            // The list wrapping and first() only let apply run inside map; the result is the
            // single parsed AssetStat.
            getGson().fromJson<AssetStat>(
                jsonStats,
                object : TypeToken<AssetStat>() {}.type,
            )
                .let { listOf(it) }
                .map { assetStat ->
                    assetStat.apply {
                        this.assetCode = assetCode!!
                        ownerAddress = AddressUtil.lowercaseAddress(walletAddress)
                        // The id joins the code with the address exactly as getAddress returned
                        // it, while ownerAddress goes through AddressUtil.lowercaseAddress, so the
                        // two may differ in form. For example, code "x" with no address in meta
                        // gives id "xall_wallets".
                        id = assetCode + walletAddress
                    }
                }
                .first()
        } else {
            AssetStat(
                totalReturned = 0.0,
                totalReturnedChange = 0.0,
                totalReturnedNet = 0.0,
                totalFeeSpent = 0.0
            )
        }
    }

    /**
     * Reads components as either an object of objects, whose inner values are flattened into one
     * list, or a flat array. Each underlying then gets its id set to its asset's code. An
     * underlying without an asset or asset code throws NullPointerException.
     */
    fun getAssetUnderlyings(jsonObject: JSONObject): List<UnderlyingAsset> {
        val payload = getPayload(jsonObject)

        return if (payload.optJSONObject("components") != null) {
            val jsonUnderlyingAssets =
                getPayload(jsonObject).getJSONObject("components").toString()

            // Two levels of keys are dropped. For example, {"k1": {"a": u1, "b": u2}, "k2": {"c":
            // u3}} gives [u1, u2, u3] in Gson's map order.
            getGson().fromJson<HashMap<String, HashMap<String, UnderlyingAsset>>>(
                jsonUnderlyingAssets,
                object :
                    TypeToken<HashMap<String, HashMap<String, UnderlyingAsset>>>() {}.type
            ).values.map { it.values }.flatten()

        } else {
            val jsonUnderlyingAssets =
                getPayload(jsonObject).getJSONArray("components").toString()

            getGson().fromJson<List<UnderlyingAsset>>(
                jsonUnderlyingAssets,
                object : TypeToken<List<UnderlyingAsset>>() {}.type
            )
        }
            .map { underlying ->
                underlying.id = underlying.asset?.assetCode!!
                underlying
            }
    }

    /**
     * Reads prices as an object keyed by code, keeping only its values, or otherwise as an array.
     * Each element is built by the AssetDeserializer registered in getGson.
     */
    fun getAssets(jsonObject: JSONObject): List<Asset> {
        return if (getPayload(jsonObject).optJSONObject("prices") != null) {
            val jsonAssets =
                getPayload(jsonObject).getJSONObject("prices").toString()

            getGson().fromJson<HashMap<String, Asset>>(
                jsonAssets,
                object :
                    TypeToken<HashMap<String, Asset>>() {}.type
            ).values.toList()
        } else {
            val jsonAssets =
                getPayload(jsonObject).getJSONArray("prices").toString()

            getGson().fromJson<List<Asset>>(
                jsonAssets,
                object : TypeToken<List<Asset>>() {}.type
            )
        }
    }

    /**
     * Uses the first key present among "full-info", "list" and "info", in that priority, and marks
     * the results as full info only for "full-info". The chosen key may hold an object keyed by id
     * or an array.
     */
    fun getAssetsInfo(
        jsonObject: JSONObject
    ): List<AssetInfo> {
        // Each when branch assigns this val once, and Kotlin's definite assignment check ensures
        // it is set before the read below.
        val infoString: String
        val isFullInfo: Boolean = when {
            getPayload(jsonObject).has("full-info") -> {
                infoString = "full-info"
                true
            }

            getPayload(jsonObject).has("list") -> {
                infoString = "list"
                false
            }

            else -> {
                infoString = "info"
                false
            }
        }

        return if (getPayload(jsonObject).optJSONObject(infoString) != null) {
            val jsonInfo =
                getPayload(jsonObject).getJSONObject(infoString).toString()

            getGson().fromJson<HashMap<String, AssetInfoResponse>>(
                jsonInfo,
                object :
                    TypeToken<HashMap<String, AssetInfoResponse>>() {}.type
            ).values.toList()
        } else {
            val jsonInfo =
                getPayload(jsonObject).getJSONArray(infoString).toString()

            getGson().fromJson<List<AssetInfoResponse>>(
                jsonInfo,
                object : TypeToken<List<AssetInfoResponse>>() {}.type
            )
        }
            .map { it.mapToAssetInfo(isFullInfo) }
    }

    /**
     * Builds the wallet-level chart from payload.charts.others, keyed by the meta address. Unlike
     * getAssetChartEntity, a missing aggregation_in_progress or a missing others array throws
     * JSONException here.
     */
    fun getChartEntity(jsonObject: JSONObject): ChartEntity {
        val address = getAddress(jsonObject)
        val chartsType = getChartsType(jsonObject)
        val isCallTimedOut =
            jsonObject.getJSONObject("meta").getBoolean("aggregation_in_progress")

        val chartsObj = getPayload(jsonObject).getJSONObject("charts")
        val othersData = chartsObj.getJSONArray("others").toString()
        // ifEmpty replaces only an empty list: [] becomes ["all"], while ["eth"] stays as it is.
        val chains = getChainSlugs(jsonObject).ifEmpty { listOf("all") }

        return ChartEntity(
            address,
            chartsType,
            othersData,
            isCallTimedOut,
            chains
        )
    }

    /**
     * Returns meta.category_id as text, or null when it is absent or JSON null. For
     * JSONObject.NULL, toString gives "null", which is what this check compares against.
     */
    fun getExploreSectionId(jsonObject: JSONObject): String? {
        return if (jsonObject.getJSONObject("meta").has("category_id") &&
            jsonObject.getJSONObject("meta").get("category_id")
                .toString() != "null"
        ) {
            jsonObject.getJSONObject("meta").getString("category_id")
        } else {
            null
        }
    }

    /**
     * Turns each category into an ExploreSection whose position is its index in the array, so the
     * server's order becomes the display order. The sort comes from the first entry of mOrderBy.
     */
    fun getExploreSections(jsonObject: JSONObject): List<ExploreSection> {
        val jsonExploreSections =
            getPayload(jsonObject).getJSONArray("categories").toString()
        return getGson().fromJson<List<ExploreSectionResponse>>(
            jsonExploreSections,
            object : TypeToken<List<ExploreSectionResponse>>() {}.type
        ).mapIndexed { index, exploreSectionResponse ->
            val orderDestination = exploreSectionResponse.mOrderBy.keys.first()
            val orderParam = exploreSectionResponse.mOrderBy[orderDestination]!!

            ExploreSection(
                exploreSectionResponse.id,
                exploreSectionResponse.title,
                exploreSectionResponse.tagline,
                orderParam,
                orderDestination,
                index,
                exploreSectionResponse.displayType
            )
        }
    }

    /**
     * Reads a socket answer's part (its payload under the scope, or its meta) as the given type.
     */
    inline fun <reified T> parseResponse(json: Any): T = getGson().fromJson(json.toString(), T::class.java)

    /**
     * Reads a socket answer's part that is a JSON array as a list of the given type.
     */
    inline fun <reified T> parseListResponse(json: Any): List<T> =
        getGson().fromJson(json.toString(), TypeToken.getParameterized(List::class.java, T::class.java).type)

    /**
     * Throws JSONException when payload is missing or is not an object. Most readers here start
     * with this call, so such an answer fails here first.
     */
    fun getPayload(jsonObject: JSONObject): JSONObject =
        jsonObject.getJSONObject("payload")

    fun getMeta(jsonObject: JSONObject): JSONObject =
        jsonObject.getJSONObject("meta")

    /**
     * Reads payload.tokenlists as an array of TokenList and throws JSONException when that key is
     * missing.
     */
    fun getTokenList(jsonObject: JSONObject): List<TokenList> = getGson().fromJson(
        getPayload(jsonObject).getJSONArray("tokenlists").toString(),
        object : TypeToken<List<TokenList>>() {}.type
    )

    /**
     * Both status checks compare meta.status exactly. Any other value makes both false, and a
     * missing status throws JSONException.
     */
    fun isStatusOk(jsonObject: JSONObject): Boolean =
        jsonObject.getJSONObject("meta").getString("status") == "ok"


    fun isStatusError(jsonObject: JSONObject): Boolean =
        jsonObject.getJSONObject("meta").getString("status") == "error"

    /**
     * Wraps parsed asset infos and fills additionalParams and pagination from the same answer they
     * were parsed from. additionalParams gets the search query and the sort field and direction;
     * pagination gets the page size, page number and more-pages flag.
     */
    fun makeDataPagination(
        obj: List<AssetInfo>,
        jsonObject: JSONObject
    ): DataPagination<AssetInfo> {
        val jsonObjectMeta = jsonObject.getJSONObject("meta")

        return DataPagination(obj.toMutableList()).apply {
            // org.json's getString returns "null" as text for JSON null, so this check leaves a
            // null search query out of the params.
            if (
                jsonObjectMeta.has("search_query") &&
                jsonObjectMeta.getString("search_query").toString() != "null"
            ) {
                additionalParams["searchQuery"] =
                    jsonObjectMeta.getString("search_query")
            }

            if (
                jsonObjectMeta.has("order_by") &&
                jsonObjectMeta.optJSONObject("order_by") != null
            ) {
                val orderByObject = jsonObjectMeta.getJSONObject("order_by")

                // Every key writes to the same two entries, so when order_by has several keys, the
                // last one iterated wins.
                val keys = orderByObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val sortChange = SortChange.values()
                        .firstOrNull { it.mSortFieldName == key }

                    // A key that matches no SortChange falls back to the default field. That case
                    // always stores SortDirection.MarketCap below, so the direction lookup does
                    // not affect it.
                    val sortParam = sortChange?.mSortFieldName
                        ?: SortChange.defaultSortFieldName

                    additionalParams["SortChange"] = sortParam
                    // MarketCap is excluded from matching, and the direction text is read under
                    // sortParam. When sortParam is a known non-default field whose value matches
                    // no directionApi, the !! below throws NullPointerException.
                    val sortDirection = SortDirection.values()
                        .filterNot { it == SortDirection.MarketCap }
                        .firstOrNull { orderByObject.optString(sortParam) == it.directionApi }
                    // The default sort field always sorts by market cap
                    additionalParams[SortDirection.tag] =
                        if (sortParam == SortChange.defaultSortFieldName) {
                            SortDirection.MarketCap
                        } else {
                            sortDirection!!
                        }
                }
            }

            // A payload with "list" counts as one complete page: the size is the item count and
            // the page is 1. Otherwise meta.limit and meta.offset decide both.
            val listInPayload = getPayload(jsonObject).has("list")
            pagination.by = if (listInPayload) {
                // An empty list gives a size of 0. The "list" branch of page below does not divide
                // by it.
                obj.size
            } else {
                jsonObjectMeta.getInt("limit")
            }

            pagination.page = if (listInPayload) {
                1
            } else {
                // This is integer division. For example, offset 45 with limit 20 gives 45 / 20 + 1
                // = 3. A limit of 0 throws ArithmeticException.
                jsonObjectMeta.getInt("offset") / pagination.by + 1
            }

            // More pages are assumed only when this response filled a whole page. For example, 20
            // items with a limit of 20 means there may be more, while 13 items with a limit of 20
            // means this is the last page. A "list" payload is a single page, so it never reports
            // more pages.
            pagination.hasMorePages = !listInPayload && pagination.by <= obj.size && obj.isNotEmpty()
        }
    }

    /**
     * The page is derived from next_cursor rather than from the current cursor. For example,
     * next_cursor 40 with nft_limit 20 gives page 3. No total is set here.
     */
    fun makeAddressNFTDataPagination(
        obj: List<AddressNFTAsset>,
        jsonObject: JSONObject
    ): DataPagination<AddressNFTAsset> {
        val jsonObjectMeta = jsonObject.getJSONObject("meta")

        return DataPagination(obj.toMutableList()).apply {
            // optInt gives 0 when next_cursor is missing or not a number, so a missing cursor
            // counts as no more pages, just like 0 and -1.
            val cursor = jsonObjectMeta.optInt("next_cursor")

            pagination.by = jsonObjectMeta.getInt("nft_limit")
            // runCatching turns a failing getInt into 0, which gives page 1.
            pagination.page = jsonObjectMeta.runCatching {
                getInt("next_cursor")
            }.getOrDefault(0) / pagination.by + 1

            pagination.hasMorePages = if (cursor == 0 || cursor == -1) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Maps each asset to an AddressNftEntity with the given price type and then paginates. Unlike
     * the overload above, the page comes from the current cursor, and a total is set.
     */
    fun makeAddressNFTDataPagination(
        obj: List<AddressNFTAsset>,
        jsonObject: JSONObject,
        priceType: NFTPriceType,
    ): DataPagination<AddressNftEntity> {
        val jsonObjectMeta = jsonObject.getJSONObject("meta")

        return DataPagination(
            obj.map {
                NftEntitiesMapper.mapAddressNFTAssetToEntity(it, priceType)
            }
                .toMutableList()
        ).apply {
            // The fallback is -1 here, so a missing next_cursor, like 0 or -1, means there are no
            // more pages.
            val cursor = jsonObjectMeta.optInt("next_cursor", -1)
            val currentCursor = jsonObjectMeta.runCatching {
                getInt("cursor")
            }.getOrDefault(0)

            pagination.by = jsonObjectMeta.getInt("nft_limit")
            // For example, cursor 40, nft_limit 20 and 15 items give page 3 and a total of 55. A
            // missing cursor gives page 1 and a total equal to the item count.
            pagination.page = currentCursor / pagination.by + 1

            pagination.total = currentCursor + obj.size

            pagination.hasMorePages = if (cursor == -1 || cursor == 0) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Returns null when payload has no "multichain-nft-info" object. A NumberFormatException is
     * logged under the same "asset:full-info" text as getAssetFullInfo and turned into null.
     */
    fun getAddressMultichainNFTInfo(jsonObject: JSONObject): NFTAsset? {
        val infoKey = "multichain-nft-info"
        val data = getPayload(jsonObject)
            .optJSONObject(infoKey)
            ?.toString()
            ?: return null

        return try {
            getGson()
                .fromJson(data, NftResponse::class.java)
                .let { NFTPositionResponseMapper.mapToNft(it) }
        } catch (e: NumberFormatException) {
            FirebaseCrashlytics.getInstance().log("Number exception asset:full-info $jsonObject")
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    /**
     * Builds one NFTFloorPriceByChain per floorPrices entry, with the wallet address, the map key
     * and the map value, wrapped in an NFTTotalValue of type "FLOOR_PRICE". Parsing runs inside
     * nullOnThrow, and a null result from it, or null floorPrices, makes the method return null.
     */
    fun getNFTTotalValue(jsonObject: JSONObject): NFTTotalValue? {
        val payload = getPayload(jsonObject)
        val walletAddress = getAddress(jsonObject)
        val totalValue = nullOnThrow {
            payload
                .getJSONObject("nft-portfolio-decomposition")
                .toString()
                .let { getGson().fromJson(it, NftPortfolioDecompositionResponse::class.java) }
        }

        return totalValue
            ?.floorPrices
            ?.map { NFTFloorPriceByChain(walletAddress, it.key, it.value) }
            ?.let { floorPriceByChains ->
                NFTTotalValue(
                    address = walletAddress,
                    mType = "FLOOR_PRICE",
                    floorPrices = RealmList<NFTFloorPriceByChain>().apply {
                        addAll(floorPriceByChains)
                    }
                )
            }
    }

    /**
     * Reads payload["nfts-by-collection"] as an array of NftResponse and maps each one with
     * mapToNft, keeping the array order.
     */
    fun getNftsByCollection(jsonObject: JSONObject): List<NFTAsset> {
        return getPayload(jsonObject)
            .getJSONArray("nfts-by-collection")
            .toString()
            .let {
                getGson().fromJson<List<NftResponse>>(
                    it,
                    object : TypeToken<List<NftResponse>>() {}.type
                )
            }
            .map { NFTPositionResponseMapper.mapToNft(it) }
    }

    fun getNftCollectionFullInfo(jsonObject: JSONObject): NFTCollectionResponse {
        val payload = getPayload(jsonObject)
        // When the value is an object, org.json's getString returns its JSON text, which Gson then
        // parses.
        return getGson().fromJson(
            payload.getString("nft-collection-full-info"),
            NFTCollectionResponse::class.java
        )
    }

    /**
     * Joins every position group's nftResponse list into one list in order. Each NFT's index is
     * its place in that joined list, not within its group; for example, groups of 2 and 3 give
     * indices 0 to 4.
     */
    fun getNftLimitedByCollectionResponse(jsonObject: JSONObject): List<AddressNFTAsset> {
        val payload = getPayload(jsonObject)
        val walletAddress = getAddress(jsonObject)
        val response = getGson().fromJson(payload.toString(), NftLimitedPerCollectionsResponse::class.java)
        val nftPositions = response.nftPositions
        // The fold appends into one mutable list, which gives the same result as a flatMap.
        val nftResponses = nftPositions.fold(mutableListOf<NftResponse>()) { acc, curr ->
            acc.apply { addAll(curr.nftResponse) }
        }
        return nftResponses.mapIndexed { index, nftResponse ->
            NFTPositionResponseMapper.mapToAddressNft(walletAddress, nftResponse, index)
        }
    }

    fun getNftPositionsByCollectionsResponse(jsonObject: JSONObject): NftPositionsByCollectionsResponse {
        val payload = getPayload(jsonObject)
        // Parses the whole payload as the response, with no wallet address or mapping applied.
        return getGson().fromJson(payload.toString(), NftPositionsByCollectionsResponse::class.java)
    }

    fun getNftPositionsResponse(jsonObject: JSONObject): List<AddressNFTAsset> {
        val payload = getPayload(jsonObject)
        val walletAddress = getAddress(jsonObject)
        val response = getGson().fromJson(payload.toString(), NftPositionsResponse::class.java)
        val nftPositions = response.nftPositions
        // The index passed to the mapper is each NFT's position in the payload array.
        return nftPositions.mapIndexed { index, nftResponse ->
            NFTPositionResponseMapper.mapToAddressNft(walletAddress, nftResponse, index)
        }
    }

    fun getNftPositionResponse(jsonObject: JSONObject): AddressNFTAsset {
        val payload = getPayload(jsonObject)
        val response = payload.getJSONObject("nft-position").toString()
        val walletAddress = getAddress(jsonObject)
        val nft = getGson().fromJson(response, NftResponse::class.java)
        // A single position is always mapped with index 0.
        return NFTPositionResponseMapper.mapToAddressNft(walletAddress, nft, 0)
    }

    fun getInterpretTransactionResponse(
        socketTransportObject: SocketTransportObject,
        withFallback: Boolean = false
    ): InterpretTransactionResponse? {
        // Parses the whole socket JSON, not its payload, when it is a JSONObject. Otherwise,
        // withFallback returns a response with all three fields null, and without it the method
        // returns null.
        return if (socketTransportObject.json is JSONObject) {
            getGson().fromJson(
                socketTransportObject.json.toString(),
                InterpretTransactionResponse::class.java
            )
        } else if (withFallback) {
            InterpretTransactionResponse(null, null, null)
        } else {
            null
        }
    }
}
