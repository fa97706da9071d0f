/*
 * Implements the chain repository over a chain DAO, a balance DAO, a socket client and a Web3
 * client. Chain lists fetched from the socket are mapped to DB models with ChainInfoMapper and
 * merged into the DAO. syncChains then returns the store's supported list after the merge, not the
 * raw response. Several lookups fall back to built-in or fallback chain data when the store
 * returns nothing. Balance streams pick the store or the network as source and are combined with
 * the balance-hiding preference, so each mapped balance carries the latest privacy flag.
 */
package io.dalledor.android.domain.chains.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.gojuno.koptional.toOptional

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.realm.model.chain.ChainBalanceDB
import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.dao.ChainBalanceDAO
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.mapper.observeBalance
import io.dalledor.android.domain.chains.mapper.observeBalances
import io.dalledor.android.domain.chains.mapper.verifyChain
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainFilter
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoEditableData
import io.dalledor.android.domain.chains.model.fallbackChainInfoData
import io.dalledor.android.domain.chains.net.ChainInfoResponseMapper
import io.dalledor.android.domain.chains.net.ChainSocketClient
import io.dalledor.android.domain.chains.net.ResponseParser
import io.dalledor.android.domain.chains.net.payload.ChainInfoPayload
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import io.dalledor.data.settings.store.BalancePrivacyPreferences
import io.dalledor.data.settings.store.DevToolsPreference

import java.util.concurrent.TimeUnit

private const val THETA = "θ"

/**
 * balanceHidingPreferencesStorage supplies the isHidden flag to every balance mapping.
 * devToolsPreference decides whether searchChains includes testnets.
 */
internal class ChainsRepositoryImpl(
    private val chainsSocket: ChainSocketClient,
    private val chainInfoDAO: ChainInfoDAO,
    private val chainBalanceDAO: ChainBalanceDAO,
    private val web3Client: Web3Client,
    private val balanceHidingPreferencesStorage: BalancePrivacyPreferences,
    private val devToolsPreference: DevToolsPreference,
) : ChainsRepository {
    override fun syncChains(): Single<List<ChainInfo>> {
        return fetchAllChains()
            .map { list ->
                val entityList = list.map { ChainInfoMapper.map(it) }

                // Fallback data is inserted only when the store has no supported chains and the
                // response is also empty. shouldDeleteNotPresentInfos = false keeps existing rows.
                if (chainInfoDAO.getSupportedList().isEmpty() && entityList.isEmpty()) {
                    // no chains cached and none received, insert the fallback defaults
                    chainInfoDAO.updatePartial(
                        chainInfos = fallbackChainInfoData.map { ChainInfoMapper.map(it) },
                        shouldDeleteNotPresentInfos = false,
                    )
                } else {
                    // Otherwise the received list is merged with updatePartial's default
                    // shouldDeleteNotPresentInfos. This branch also runs for an empty response
                    // when the store already holds chains.
                    chainInfoDAO.updatePartial(chainInfos = entityList)
                }

                // The result is re-read from the store, so callers get the merged supported list
                // rather than the response itself.
                chainInfoDAO.getSupportedList().map { ChainInfoMapper.map(it) }
            }
            .retry(5)
            .onErrorReturn {
                // Runs only after retry(5) has resubscribed up to five more times and the last
                // attempt still failed, for example on fetchAllChains' 30-second timeout. The
                // store is seeded or patched if needed, and its supported list is returned instead
                // of an error.
                addFallbackChainsIfNeeded()

                chainInfoDAO.getSupportedList().map { ChainInfoMapper.map(it) }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Seeds the fallback chains into an empty store, or adds the built-in Solana entry when a
     * non-empty store lacks the "solana" slug.
     */
    override fun addFallbackChainsIfNeeded() {
        val chainList = chainInfoDAO.getSupportedList()

        if (chainList.isEmpty()) {
            // no chains cached, insert the fallback defaults
            chainInfoDAO.updatePartial(
                chainInfos = fallbackChainInfoData.map { ChainInfoMapper.map(it) },
                shouldDeleteNotPresentInfos = false,
            )
        }

        // chainList is the snapshot read before any insert. After seeding an empty store this
        // check is false, so Solana is not added in the same call; that can only happen on a later
        // call if the fallback data lacks it.
        if (chainList.isNotEmpty()) {
            if (chainList.none { it.chainSlug == "solana" }) {
                chainInfoDAO.updatePartial(
                    chainInfos = listOf(ChainInfoMapper.map(ChainInfo.solana)),
                    shouldDeleteNotPresentInfos = false,
                )
            }
        }
    }

    override fun doesChainInfoExist(chainId: Long): Boolean {
        return chainInfoDAO.doesChainInfoExist(chainId)
    }

    override fun doesChainInfoExist(chainCode: ChainCode): Boolean = chainInfoDAO.doesChainInfoExist(chainCode)

    /**
     * includeTestnets goes straight to the DAO. There is no built-in fallback here, so an empty
     * store gives an empty list.
     */
    override fun getLocalAllChains(includeTestnets: Boolean): List<ChainInfo> =
        chainInfoDAO.getList(includeTestnets = includeTestnets).map(ChainInfoMapper::map)

    // Fetches all chains, including testnets, from the socket
    override fun fetchAllChains(): Single<List<ChainInfo>> {
        val payload = ChainInfoPayload(
            includeTestnets = true,
            limit = 0,
        )
        // firstOrError keeps only the first socket response, and the 30-second timeout bounds the
        // wait for it. Parse or mapping errors surface as errors of the Single.
        return chainsSocket.get(payload)
            .map { transportObject ->
                ResponseParser.parseChains(transportObject)
                    .let { response -> ChainInfoResponseMapper.mapResponseToData(response) }
            }
            .firstOrError()
            .timeout(30, TimeUnit.SECONDS)
    }

    /**
     * Emits a newly mapped list each time the DAO's observed list emits.
     */
    override fun observeLocalAllChains(includeTestnets: Boolean): Flowable<List<ChainInfo>> =
        chainInfoDAO.observeList(includeTestnets = includeTestnets)
            .map { it.map(ChainInfoMapper::map) }

    override fun getChainsByFilter(chainFilter: ChainFilter): List<ChainInfo> {
        // The filter is translated into a DB field name for the DAO's boolean-field query.
        val dbList =
            chainInfoDAO.getListByBooleanFieldName(
                fieldName = with(ChainInfoMapper) { chainFilter.toDBFieldName() },
            )
        val toResolve = dbList.map(ChainInfoMapper::map)
        // This means callers get built-in chains whenever the store has no matching rows, for
        // example before any sync has written chains.
        return toResolve.ifEmpty {
            // Fall back to the built-in chains that support the filter
            ChainInfo.getBuiltIn().filter { with(ChainInfoMapper) { it.supports(chainFilter) } }
        }
    }

    override fun getCountByByNamespace(chainNamespace: ChainNamespace): Long {
        return chainInfoDAO.getCount(canonicalNamespace = chainNamespace.canonicalName)
    }

    /**
     * Has the same fallback shape as getChainInfoListByCodes but matches on evmIdLong. For ids [1,
     * 137] with no stored match, the result is the built-in chains whose evmIdLong is 1 or 137.
     * Null or empty ids return all built-ins.
     */
    @Deprecated("Use getChainInfoList(withChainCodes: List<ChainCode>?) instead")
    override fun getChainInfoList(withChainIds: List<Long>?): List<ChainInfo> =
        chainInfoDAO.getList(withChainIds = withChainIds).map { ChainInfoMapper.map(it) }
            .ifEmpty { ChainInfo.getBuiltIn()
                .let { supportedChains ->
                if (withChainIds.isNullOrEmpty()) {
                    supportedChains
                } else {
                    supportedChains.filter { withChainIds.contains(it.evmIdLong) }
                }
            } }

    /**
     * When the store returns nothing, null or empty codes yield every built-in chain; otherwise
     * built-ins are filtered by chainCode equality.
     */
    override fun getChainInfoListByCodes(withChainCodes: List<ChainCode>?): List<ChainInfo> =
        chainInfoDAO.getListWithChainCodes(withChainCodes = withChainCodes)
            .map { ChainInfoMapper.map(it) }
            .ifEmpty {
                ChainInfo.getBuiltIn()
                    .let { supportedChains ->
                        if (withChainCodes.isNullOrEmpty()) {
                            supportedChains
                        } else {
                            supportedChains.filter { withChainCodes.contains(it.chainCode) }
                        }
                    }
            }

    /**
     * Builds editable form data from the chain stored under chainCode.caip. Returns null when no
     * such row exists.
     */
    override fun getDefaultChainEditableData(chainCode: ChainCode): ChainInfoEditableData? {
        // Copy from the stored chain with this CAIP
        return chainInfoDAO[chainCode.caip]?.let { chainInfoDB ->
            val editableMetadataDB = chainInfoDB.chainInfoEditableMetadataDB

            val mappedChainInfo = ChainInfoMapper.map(chainInfoDB)

            // Name, symbol and explorer URL prefer the stored value, then the custom metadata,
            // then "". A blank stored name counts as missing, so name "" with customName "My L2"
            // gives "My L2". The RPC URL falls back to the mapped chain's userRpcUrlPublic
            // instead. isVisible is always true.
            ChainInfoEditableData(
                id = mappedChainInfo.chainCode.chainId.orEmpty(),
                name = chainInfoDB.name.takeIf { it.isNotBlank() }
                    ?: editableMetadataDB?.customName ?: "",
                rpcUrl = chainInfoDB.defaultRpcURLPublic ?: mappedChainInfo.userRpcUrlPublic ?: "",
                symbol = chainInfoDB.nativeAsset?.symbol
                    ?: editableMetadataDB?.customNativeAssetSymbol ?: "",
                explorerUrl = chainInfoDB.explorerURL ?: editableMetadataDB?.customExplorerUrl ?: "",
                isVisible = true,
            )
        }
    }

    /**
     * Loads all stored rows by passing null codes, and keeps those whose chainSlug is null or
     * blank.
     */
    override fun getCustomChainList(): List<ChainInfoDB> =
        chainInfoDAO.getListWithChainCodes(withChainCodes = null)
            .filter { it.chainSlug.isNullOrBlank() }

    override fun updateCustomChainList(chainInfoList: List<ChainInfoDB>) {
        chainInfoDAO.mergeWithChainSlugsIfAny(list = chainInfoList)
    }

    /**
     * Accepts a CAIP string or a chain slug, resolved by the DAO's string indexer. There is no
     * built-in fallback, so an unknown value returns null.
     */
    override fun getChainInfo(caipOrChainSlug: String): ChainInfo? {
        val dbChainInfo = chainInfoDAO[caipOrChainSlug]

        return if (dbChainInfo != null) ChainInfoMapper.map(from = dbChainInfo) else null
    }

    /**
     * The numeric overload uses the DAO's Long indexer. observeRemoteChainBalance relies on its
     * null result to skip the network request.
     */
    override fun getChainInfo(chainId: Long): ChainInfo? {
        val dbChainInfo = chainInfoDAO[chainId]

        return if (dbChainInfo != null) ChainInfoMapper.map(from = dbChainInfo) else null
    }

    /**
     * Saves every chain partially; this overload never writes editable metadata.
     */
    override fun save(chainInfoList: List<ChainInfo>) {
        chainInfoDAO.savePartial(chainInfoList.map { ChainInfoMapper.map(it) })
    }

    /**
     * A null editable payload goes through savePartial, as in the list overload. Otherwise the
     * chain and editable fields are mapped together and passed to save.
     */
    override fun save(chainInfo: ChainInfo, chainInfoEditableData: ChainInfoEditableData?) {
        if (chainInfoEditableData == null) {
            chainInfoDAO.savePartial(ChainInfoMapper.map(chainInfo))
        } else {
            chainInfoDAO.save(
                ChainInfoMapper
                    .map(
                        from = chainInfo,
                        editableInfo = chainInfoEditableData,
                    ),
            )
        }
    }

    override fun remove(chainId: Long) {
        chainInfoDAO.remove(chainId = chainId)
    }

    /**
     * Nothing is saved at call time; the save runs inside map when the returned Single is
     * subscribed.
     */
    override fun add(chainInfo: ChainInfo, verify: Boolean, editableData: ChainInfoEditableData): Single<Optional<ChainValidationError.ChainVerificationFailed>> {
        return if (verify) {
            web3Client.verifyChain(
                chainInfo = chainInfo,
            )
                .map {
                    // verifyChain emits None on success, and only then is the chain saved. Either
                    // way the first emission is returned, so a failure is reported without saving.
                    if (it is None) {
                        save(
                            chainInfo = chainInfo,
                            chainInfoEditableData = editableData,
                        )
                    }
                    it
                }.firstOrError()
        } else {
            // Without verification, the chain is saved on subscription and None is returned,
            // reporting no failure.
            Observable.just(None)
                .map<Optional<ChainValidationError.ChainVerificationFailed>> {
                    save(
                        chainInfo = chainInfo,
                        chainInfoEditableData = editableData,
                    )
                    it
                }.firstOrError()
        }
    }

    /**
     * Emits true for each verification result that is None and false for each failure. Unlike add,
     * nothing is saved.
     */
    override fun isChainAvailable(chainInfo: ChainInfo): Observable<Boolean> {
        return web3Client.verifyChain(chainInfo = chainInfo).map { it is None }
    }

    /**
     * Flowable.just(fromLocal).switchMap runs its lambda once per subscription, choosing the store
     * or the network as the balance source.
     */
    override fun observeChainBalance(walletAddress: String, chainEvmId: Long, refreshLocal: Boolean, fromLocal: Boolean): Flowable<Optional<ChainBalanceEntity>> {
        return Flowable.combineLatest(
            Flowable.just(fromLocal)
                .switchMap {
                    if (fromLocal) {
                        // Each store emission with refreshLocal starts a separate remote fetch
                        // that writes to the store, with errors swallowed by onErrorComplete. Its
                        // Disposable is discarded, so the fetch is not cancelled with the returned
                        // Flowable.
                        return@switchMap chainBalanceDAO.observe(
                            walletAddress = walletAddress,
                            chainId = chainEvmId,
                        )
                            .flatMap {
                                if (refreshLocal) {
                                    observeRemoteChainBalance(
                                        walletAddress = walletAddress,
                                        chainEvmId = chainEvmId,
                                        refreshLocal = true,
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .firstOrError()
                                        .ignoreElement()
                                        .onErrorComplete()
                                        .subscribe()
                                }
                                Flowable.just(it)
                            }
                    } else {
                        // On the network path, refreshLocal decides whether the fetched balance is
                        // also written to the store.
                        return@switchMap observeRemoteChainBalance(
                            walletAddress = walletAddress,
                            chainEvmId = chainEvmId,
                            refreshLocal = refreshLocal,
                        )
                    }
                },
            balanceHidingPreferencesStorage.observeBalanceHidden(),
            BiFunction<Optional<ChainBalanceDB>, Boolean, Optional<ChainBalanceEntity>> { balance, isHidden ->
                if (balance is Some) {
                    // combineLatest waits until both the balance and the hidden flag have emitted,
                    // then re-maps on each change of either. Toggling privacy therefore re-emits
                    // the same balance with isBalanceHidden updated, and None stays None.
                    ChainInfoMapper.map(
                        from = balance.toNullable() as ChainBalanceDB,
                        currency = Currency.default,
                        isBalanceHidden = isHidden,
                    ).toOptional()
                } else {
                    None
                }
            },
        )
    }

    /**
     * Uses the same source selection and privacy combination as observeChainBalance, for several
     * chains at once.
     */
    override fun observeChainBalanceList(walletAddress: String, chainEvmIds: List<Long>, refreshLocal: Boolean, fromLocal: Boolean): Flowable<List<ChainBalanceEntity>> {
        return Flowable.combineLatest(
            Flowable.just(fromLocal)
                .switchMap {
                    if (fromLocal) {
                        // Here also runs once, when the store stream is created. refreshLocal
                        // therefore triggers one detached remote fetch per subscription, not one
                        // per store emission.
                        return@switchMap chainBalanceDAO.observeList(
                            walletAddress = walletAddress,
                            chainIds = chainEvmIds,
                        )
                            .also {
                                if (refreshLocal) {
                                    observeRemoteChainBalances(
                                        walletAddress = walletAddress,
                                        chainIds = chainEvmIds,
                                        refreshLocal = true,
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .firstOrError()
                                        .ignoreElement()
                                        .onErrorComplete()
                                        .subscribe()
                                }
                            }
                    } else {
                        return@switchMap observeRemoteChainBalances(
                            walletAddress = walletAddress,
                            chainIds = chainEvmIds,
                            refreshLocal = refreshLocal,
                        )
                    }
                },
            balanceHidingPreferencesStorage.observeBalanceHidden(),
            BiFunction<List<ChainBalanceDB>, Boolean, List<ChainBalanceEntity>> { balances, isHidden ->
                balances.map {
                    // Each stored balance is mapped with Currency.default and the latest hidden
                    // flag. An empty balance list maps to an empty list.
                    ChainInfoMapper.map(
                        from = it,
                        currency = Currency.default,
                        isBalanceHidden = isHidden,
                    )
                }
            },
        )
    }

    /**
     * Takes a synchronous snapshot using the hidden flag's current value instead of observing it.
     * Returns null when no row exists for the wallet and chain.
     */
    override fun getChainBalance(walletAddress: String, chainEvmId: Long): ChainBalanceEntity? {
        val balance = chainBalanceDAO.get(walletAddress = walletAddress, chainId = chainEvmId)

        return if (balance != null) {
            ChainInfoMapper.map(
                from = balance,
                currency = Currency.default,
                isBalanceHidden = balanceHidingPreferencesStorage.isBalanceHidden,
            )
        } else {
            null
        }
    }

    /**
     * Chain infos come from getChainInfoList, so when the store returns none of the ids, built-in
     * chains with those ids are used. The Web3 result is converted to a Flowable and each balance
     * response is mapped to a DB model.
     */
    private fun observeRemoteChainBalances(walletAddress: String, chainIds: List<Long>, refreshLocal: Boolean = false): Flowable<List<ChainBalanceDB>> {
        return web3Client.observeBalances(
            walletAddress = walletAddress,
            chainInfos = getChainInfoList(chainIds),
        )
            .toFlowable()
            .map { balances ->
                val mapped = balances.map {
                    ChainInfoMapper.map(
                        walletAddress = walletAddress,
                        balanceResponse = it,
                    )
                }

                // The store write happens before the list is emitted, so store observers and this
                // stream see the same mapped balances.
                if (refreshLocal) {
                    chainBalanceDAO.update(mapped)
                }

                mapped
            }
    }

    /**
     * An id absent from the store emits None at once with no network call. Unlike the list
     * variant, there is no built-in fallback here.
     */
    private fun observeRemoteChainBalance(walletAddress: String, chainEvmId: Long, refreshLocal: Boolean = false): Flowable<Optional<ChainBalanceDB>> {
        val chain = getChainInfo(chainId = chainEvmId)

        return if (chain == null) {
            Flowable.just(None)
        } else {
            web3Client.observeBalance(
                walletAddress = walletAddress,
                chainInfo = chain,
            )
                .toFlowable()
                .map {
                    // A None response maps to None and is never written. Only a present balance
                    // with refreshLocal updates the store.
                    val balance = it.toNullable()
                    val mapped = balance?.let {
                        ChainInfoMapper.map(
                            walletAddress = walletAddress,
                            balanceResponse = balance,
                        )
                    }

                    if (refreshLocal && mapped != null) {
                        chainBalanceDAO.update(listOf(mapped))
                    }

                    mapped.toOptional()
                }
        }
    }

    /**
     * Errors, including the 30-second timeout, end in an empty list, so a remote failure gives an
     * empty search result rather than an error.
     */
    private fun searchRemote(includeTestnets: Boolean, query: String): Single<List<ChainInfo>> {
        val payload = ChainInfoPayload(
            includeTestnets = includeTestnets,
            searchQuery = query,
        )

        return chainsSocket.get(payload)
            .map { transportObject ->
                ResponseParser.parseChains(transportObject)
                    .let { response -> ChainInfoResponseMapper.mapResponseToData(response) }
            }
            .firstOrError()
            .timeout(30, TimeUnit.SECONDS)
            .onErrorReturn { emptyList() }
    }

    /**
     * Testnets are included only when the dev tools preference enables them, for both the local
     * filter and the remote query.
     */
    override fun searchChains(query: String): Single<List<ChainInfo>> {
        val includeTestnets = devToolsPreference.enabledTestNets

        return chainInfoDAO.observeList(includeTestnets = includeTestnets)
            .map { chainInfoDBItems ->
                val sanitizedQuery = query
                    .trim()
                    .lowercase()
                // The query is trimmed, lowercased and split on single spaces, and every token
                // must occur in the name or one of its variants. So "arb one" matches "Arbitrum
                // One". An empty query yields the token "", which every name contains, so all
                // local chains match.
                val queryTokens = sanitizedQuery.split(" ")

                chainInfoDBItems.map(ChainInfoMapper::map)
                    .filter { chainInfo ->
                        val normalizedChainName = chainInfo.name.lowercase()
                        // The variants let a query typed with "0" or "o" match a name spelled with
                        // θ.
                        val chainNameWithPossibleVersions = listOf(
                            normalizedChainName,
                            normalizedChainName.replace("θ", "0"),
                            normalizedChainName.replace("θ", "o"),
                        )

                        for (nameToken in queryTokens) {
                            // At the first token found in no variant, the result depends only on
                            // whether the original, untrimmed query occurs in the CAIP or the
                            // chain symbol, ignoring case.
                            if (!chainNameWithPossibleVersions.any { it.contains(nameToken) }) {
                                // fallback to CAIP and chain symbol search
                                return@filter chainInfo.caip.contains(query, ignoreCase = true) ||
                                    chainInfo.chainSymbol.contains(query, ignoreCase = true)
                            }
                        }

                        return@filter true
                    }
            }
            .firstOrError()
            .onErrorReturn { emptyList() }
            .flatMap { chainInfoItems ->
                if (chainInfoItems.isEmpty()) {
                    // Only the first local snapshot is used. When it has no matches, or the local
                    // read failed, the socket is searched instead.
                    searchRemote(includeTestnets, query)
                } else {
                    Single.just(chainInfoItems)
                }
            }
    }

    /**
     * Returns the first chain of the socket's search response for chainId, with testnets included.
     * An empty response or any error gives None.
     */
    override fun searchChainInfo(chainId: String): Single<Optional<ChainInfo>> {
        val payload = ChainInfoPayload(
            includeTestnets = true,
            searchQuery = chainId,
        )

        return chainsSocket.get(payload)
            .map { transportObject ->
                ResponseParser.parseChains(transportObject)
                    .let { response -> ChainInfoResponseMapper.mapResponseToData(response) }
                    .firstOrNull()
                    .toOptional()
            }
            .firstOrError()
            .onErrorReturn { None }
    }

    override fun fixChains() {
        chainInfoDAO.deleteMainnetAndTestnets()
    }
}
