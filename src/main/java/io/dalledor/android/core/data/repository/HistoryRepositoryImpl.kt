/*
 * Keeps a wallet's transaction history by combining actions streamed from the address socket with
 * actions stored locally and with pending actions the app itself created. Saving a new EVM or
 * Solana transaction stores a pending action and marks the pending state as not updated in
 * HistoryUpdatesManager. refreshPendingActions later asks the chain clients about each pending
 * action and then resolves or deletes it. fetchHistory either collects socket pages into one
 * DataPagination that is emitted on each DONE event, or, for chains without action support, serves
 * only local data. On a first page it also prunes pending records, rewrites the cache, merges
 * local custom-chain actions and puts pending actions on top.
 */
package io.dalledor.android.core.data.repository

import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.mappers.HistoryActionToPendingStatusMapper
import io.dalledor.android.core.data.model.HistoryUpdatesManager
import io.dalledor.android.core.data.model.db.HistoryLocalDataSource
import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.db.mappers.PendingHistoryActionDbMapper
import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.model.net.response.ResponseParser
import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse
import io.dalledor.android.core.data.model.net.response.transactions.MetaResponse
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.domain.mapper.PendingHistoryActionMapper
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.api.socket.SocketTransportObject
import io.dalledor.android.data.api.socket.SocketTypes
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.data.socket.legacy.adresss.AddressSocketClient
import io.dalledor.android.data.socket.legacy.history.FetchActionDetailsPayload
import io.dalledor.android.data.socket.legacy.history.StreamHistoryPayload
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.dao.ChainInfoDAO
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.mapper.fetchTransactionStatus
import io.dalledor.android.domain.chains.mapper.isTrxSuccessful
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.nullOnThrow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.runBlocking
import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime
import javax.inject.Named

/**
 * Two local stores are involved: pendingHistoryLocalDataSource holds the raw pending transaction
 * parameters (gas, nonce, data, value), while historyDataSource holds the displayed actions, both
 * pending and completed.
 */
class HistoryRepositoryImpl(
    private val web3Client: Web3Client,
    private val chainInfoDAO: ChainInfoDAO,
    private val localDataSource: LocalDataSource,
    private val historyDataSource: HistoryLocalDataSource,
    private val pendingHistoryLocalDataSource: PendingHistoryActionLocalDataSource,
    @Named("APP_ADDRESS_SOCKET_CLIENT") private val addressSocketClient: AddressSocketClient,
    private val solanaWeb3Client: SolanaWeb3Client
) : HistoryRepository {
    override fun removePendingActionsIfNeeded(finalList: List<HistoryActionDB>) {
        // Each action's transaction is matched to a pending record by hash first and by nonce
        // second, so a record whose hash differs from the returned transaction's hash is still
        // found when the nonce agrees.
        val pendingActionHashes = finalList.mapNotNull { it.transaction }.mapNotNull { transaction ->
            val historyPendingAction = pendingHistoryLocalDataSource.getHistoryPendingAction(transaction.hash) ?: pendingHistoryLocalDataSource.getHistoryPendingActionByNonce(transaction.nonce)
            historyPendingAction?.let { transaction to it }
        }
            .filter { (transaction, pendingAction) ->
            transaction.transactionStatus == TransactionStatus.SUCCESS || (transaction.transactionStatus == TransactionStatus.FAILED && with(PendingHistoryActionMapper) { pendingAction.transactionPendingActionStatus } == PendingTransactionStatus.NA)
        }
            .map { it.second.hash }
            .takeIf { it.isNotEmpty() }

        pendingActionHashes?.let {
            pendingHistoryLocalDataSource.deletePendingHistoryAction(it)
        }
    }

    /**
     * refreshPendingActions passes a slug only for chains that support actions. Those chains are
     * read back from the socket in fetchHistory, so the local copy of a successful action is
     * deleted there. A failed one is kept and marked completed. A blank or null slug keeps the
     * action and records the given outcome.
     */
    override fun onTransactionMined(actionId: String, chainSlug: String?, successful: Boolean) {
        if (!chainSlug.isNullOrBlank()) {
            if (successful) {
                historyDataSource.deleteHistoryAction(actionId)
            } else {
                historyDataSource.setPendingTransactionCompleted(actionId, false)
            }
        } else {
            historyDataSource.setPendingTransactionCompleted(actionId, successful)
        }
    }

    override fun hasCachedHistoryActions(accountAddress: String): Boolean =
        historyDataSource.hasCachedHistoryActions(accountAddress)

    override fun hasPendingHistoryActions(accountAddress: String): Boolean {
        // The literal "all_wallets" expands to every wallet address known to localDataSource. Any
        // other value is checked on its own.
        val walletAddresses = if (accountAddress == "all_wallets") {
            localDataSource.getMyWalletAddresses().map { it.address }.toTypedArray()
        } else {
            arrayOf(accountAddress)
        }
        return historyDataSource.hasPendingHistoryActions(walletAddresses)
    }

    override fun saveEvmPendingAction(
        accountAddress: String,
        hash: String,
        transactionChanges: List<TransactionChangeLegacy>,
        chainInfo: ChainInfo,
        transactionTypeValue: String,
        transactionTypeDisplayValue: String,
        data: String,
        toAddress: String,
        value: String,
        nonce: String,
        gasLimit: Long,
        gasPriceEntity: GasPriceEntity,
        historyActionFromInterpret: HistoryActionDB?
    ): HistoryActionDB {
        // An action already built by interpretation takes precedence over one mapped from the raw
        // fields.
        val historyAction = historyActionFromInterpret ?: HistoryActionToPendingStatusMapper.map(
            accountAddress = accountAddress,
            hash = hash,
            transactionChanges = transactionChanges,
            chainInfo = chainInfo,
            transactionTypeValue = transactionTypeValue,
            transactionTypeDisplayValue = transactionTypeDisplayValue,
            toAddress = toAddress,
            nonce = nonce
        )

        // The raw parameters are stored under the hash so they can be matched later by hash or
        // nonce. A null chain slug is stored as an empty string. The type values come from the
        // resolved historyAction, so an interpreted action's type overrides transactionTypeValue.
        pendingHistoryLocalDataSource.savePendingHistoryAction(
            PendingHistoryActionDbMapper.map(
        hash = hash,
            nonce = nonce,
            gasLimit = gasLimit,
            gasPriceEntity = gasPriceEntity,
            accountAddress = accountAddress,
            data = data,
            toAddress = toAddress,
            value = value,
            chainId = chainInfo.chainSlug ?: "",
            chainEvmId = chainInfo.evmIdLong,
            transactionType = historyAction.type.getTypeValue().value,
            transactionTypeDisplayValue = historyAction.type.displayValue
            ))
        historyDataSource.savePendingHistoryAction(historyAction)
        // Marks pending actions for this address as not yet updated. refreshPendingActions sets
        // the flag back to true once it resolves or removes an action.
        HistoryUpdatesManager.updatePendingActionEventsState(
            address = accountAddress,
            isUpdated = false
        )
        return historyAction
    }

    override fun saveSolanaNewPendingAction(
        accountAddress: String,
        hash: String,
        transactionChanges: List<TransactionChangeLegacy>,
        chainInfo: ChainInfo,
        transactionTypeValue: String,
        transactionTypeDisplayValue: String,
        nonce: String,
        historyActionFromInterpret: HistoryActionDB?
    ): HistoryActionDB {
        // No destination address is known here, so an empty string is passed to the mapper.
        val historyAction = historyActionFromInterpret ?: HistoryActionToPendingStatusMapper.map(
            accountAddress = accountAddress,
            hash = hash,
            transactionChanges = transactionChanges,
            chainInfo = chainInfo,
            transactionTypeValue = transactionTypeValue,
            transactionTypeDisplayValue = transactionTypeDisplayValue,
            toAddress = "",
            nonce = nonce,
        )

        // Unlike the EVM path, nothing is written to pendingHistoryLocalDataSource, so
        // removePendingActionsIfNeeded never finds a record for these Solana actions.
        historyDataSource.savePendingHistoryAction(historyAction)
        HistoryUpdatesManager.updatePendingActionEventsState(
            address = accountAddress,
            isUpdated = false
        )
        return historyAction
    }

    /**
     * Runs blocking network calls per pending action and is called through runBlocking inside
     * Single.fromCallable by both fetchHistory paths. The not-updated flag is raised only when
     * some action is pending, and it is set to true at the end only if an action was resolved or
     * deleted for a missing chain or hash.
     */
    private suspend fun refreshPendingActions(accountAddress: String) {
        val actionsWithPendingTransactions = historyDataSource.getHistoryActionsWithPendingTransactions(accountAddress)
        var updated = false
        if (actionsWithPendingTransactions.isNotEmpty()) {
            HistoryUpdatesManager.updatePendingActionEventsState(address = accountAddress, isUpdated = false)
        }
        actionsWithPendingTransactions.forEach pendingActions@{ action ->
            val transaction = action.transaction
            // A slug with no stored chain info yields null, and the action is then deleted as
            // unresolvable on the next line.
            val chainInfo = transaction?.chainSlug?.let { chainInfoDAO.get(it) }?.let { ChainInfoMapper.map(it) }
            val checkerSignature = transaction?.hash
            if (chainInfo == null || checkerSignature.isNullOrBlank()) {
                updated = true
                historyDataSource.deleteHistoryAction(action.id)
            } else {
                // Throws IllegalStateException when reached on the main thread, because the status
                // lookups below block on network calls.
                check(Looper.myLooper() != Looper.getMainLooper()) {
                    "Don't fetch transaction status on main thread!"
                }
                // A true result is treated as final, and the action is resolved. A false result
                // leaves the action pending, except for the Solana timeout below.
                val status = fetchTransactionStatus(checkerSignature, chainInfo)
                if (status) {
                    if (!chainInfo.supportsActions) {
                        // For chains without action support the outcome is queried separately, and
                        // an unknown (null) result counts as failure. Passing a null slug then
                        // keeps the action and marks it completed.
                        val successful = isTrxSuccessful(checkerSignature, chainInfo) ?: false
                        onTransactionMined(action.id, chainSlug = null, successful)
                    } else {
                        onTransactionMined(action.id, chainInfo.chainSlug, successful = true)
                    }
                    updated = true
                }
                if (!status && chainInfo.namespace == ChainNamespace.SOLANA) { // drop a Solana action still pending after 2 minutes
                    // nullOnThrow swallows any failure of the age check, such as an unreadable
                    // timestamp, so the loop continues. toMinutes truncates: an action from 10:00
                    // checked at 10:02:30 gives 2 and is deleted, while at 10:01:59 it gives 1 and
                    // is kept.
                    nullOnThrow {
                        val difference = Duration.between(action.zonedDateTime, ZonedDateTime.now()).toMinutes()
                        if (difference >= 2) {
                            historyDataSource.deleteHistoryAction(action.id)
                        }
                    }
                }
            }
        }
        if (updated) {
            HistoryUpdatesManager.updatePendingActionEventsState(accountAddress, true)
        }
    }

    /**
     * Chooses the client by namespace. The EVM call gets an empty callback, and the Solana Rx
     * Single is awaited. Any other namespace throws through error(), which aborts
     * refreshPendingActions for that address.
     */
    private suspend fun fetchTransactionStatus(
        checkerSignature: String,
        chainInfo: ChainInfo
    ): Boolean {
        return when (chainInfo.namespace) {
            ChainNamespace.EVM -> {
                web3Client.fetchTransactionStatus(checkerSignature, chainInfo) {}
            }
            ChainNamespace.SOLANA -> {
                solanaWeb3Client.getTransactionStatus(checkerSignature, chainInfo.chainCodeStr).await()
            }
            else -> error("Unsupported Chain")
        }
    }

    /**
     * Same dispatch as the status lookup, but the result can be null when the outcome is unknown,
     * and unsupported namespaces throw in the same way.
     */
    private suspend fun isTrxSuccessful(
        checkerSignature: String,
        chainInfo: ChainInfo
    ): Boolean? {
        return when (chainInfo.namespace) {
            ChainNamespace.EVM -> {
                web3Client.isTrxSuccessful(checkerSignature, chainInfo)
            }
            ChainNamespace.SOLANA -> {
                solanaWeb3Client.isTransactionSuccesfful(checkerSignature, chainInfo.chainCodeStr).await()
            }
            else -> error("Unsupported Chain")
        }
    }

    override fun getHistoryActionsWithPendingTransactions(accountAddress: String, chainSlug: String?): List<HistoryActionDB> {
        return historyDataSource.getHistoryActionsWithPendingTransactions(accountAddress, chainSlug)
    }

    override fun getUnmanagedHistoryActions(accountAddress: String): List<HistoryActionDB> {
        // Returns a mutable copy, so callers can change the list without touching the data
        // source's result.
        return historyDataSource.getUnmanagedHistoryActions(accountAddress).toMutableList()
    }

    override fun fetchHistory(
        accountAddress: String?,
        accountAddressList: List<String>?,
        assetCode: String?,
        chainSlug: String?,
        filters: HistoryFilters,
        nextPageCursor: HistoryActionsCursor?,
        limit: Int,
        shouldRefreshPendingTransactionsStatus: Boolean
    ): Flowable<DataPagination<HistoryActionDB>> {
        // A single address and a list can both be given. Their union, in that order, is used for
        // the request and for pending refreshes.
        val finalAccountAddressList = buildList {
            accountAddress?.let { add(it) }
            accountAddressList?.let { addAll(it) }
        }
        val chainSlugList = buildList {
            // "all" means no chain filter and yields an empty slug list.
            chainSlug?.takeIf { it != "all" }?.let { add(it) }
        }
        // Collects the slugs of chains that lack action support. Their history exists only locally
        // and the socket does not serve it.
        val customChainSlugs = chainInfoDAO
            .getListWithChainCodes(null)
            .map { ChainInfoMapper.map(it) }
            .filter { !it.supportsActions }
            .mapNotNull { it.chainSlug }
            .toSet()
        // If any requested slug is such a chain, the socket is skipped entirely. For example,
        // ["x"] where x lacks action support goes local, while an empty list (all chains) goes to
        // the socket.
        if (chainSlugList.isNotEmpty() && customChainSlugs.intersect(chainSlugList.toSet()).isNotEmpty()) {
            return observeActionsForCustomChains(
                finalAccountAddressList = finalAccountAddressList,
                chainSlugList = chainSlugList,
                shouldRefreshPendingTransactionsStatus = shouldRefreshPendingTransactionsStatus
            )
        } else {
            val payload = StreamHistoryPayload(
                addresses = finalAccountAddressList,
                limit = limit,
                nextPageCursor = nextPageCursor,
                filters = filters,
                searchQuery = filters.searchQuery,
                assetCodes = assetCode?.let { listOf(it) },
                chainSlugs = chainSlugList,
            )
            // One accumulator per fetchHistory call, shared by every event of the stream. RECEIVED
            // and APPENDED pages keep adding to it, and each DONE emits the same instance.
            val data = DataPagination<HistoryActionDB>(items = mutableListOf())
            // With refresh enabled, a DONE event waits until refreshPendingActions has run for
            // every address, so the first-page merging below sees updated pending states. The
            // zipper result is discarded and the event is passed on. Only DONE events get past the
            // filter further down.
            return addressSocketClient.stream(payload)
                .flatMap { event ->
                    val updatePendingTransactionAddressList = finalAccountAddressList.takeIf { shouldRefreshPendingTransactionsStatus }
                    if (event.event == SocketTypes.Event.DONE && updatePendingTransactionAddressList != null) {
                        Single.zip(
                            updatePendingTransactionAddressList.map { Single.fromCallable { runBlocking { refreshPendingActions(it) } } }
                        ) {

                        }
                            .map { event }
                            .toFlowable()
                    } else {
                        Flowable.just(event)
                    }
                }
                .doOnNext { event ->
                    when (event.event) {
                        // Each received or appended page is parsed and appended to the
                        // accumulator, and nothing is emitted yet.
                        SocketTypes.Event.RECEIVED,
                        SocketTypes.Event.APPENDED -> onReceivedOrAppendedPagination(event, data)
                        SocketTypes.Event.DONE -> {
                            val meta = ResponseParser.parseResponse<MetaResponse>(event.meta)

                            // Pending records are pruned only on the first page, against all items
                            // collected so far.
                            if (meta.isFirstPage()) {
                                removePendingActionsIfNeeded(data.items)
                            }

                            // The cache is rewritten only for an unfiltered first page of one
                            // account known locally with a non-empty result, so filtered or
                            // multi-address views never overwrite it.
                            if (meta.isFirstPage() && meta.areFiltersNotActive() && meta.addresses.isEmpty() && meta.address != null &&
                                localDataSource.isAccountExist(meta.address) && filters.isNoneActive && data.items.isNotEmpty()
                            ) {
                                updateHistoryActions(data.items, customChainSlugList = customChainSlugs.toList())
                            }

                            // When the first page names at least one address and has no chain
                            // filter, local actions of the custom chains are merged into the
                            // remote list by date.
                            if (meta.isFirstPage() && (meta.addresses + meta.address).filterNotNull().isNotEmpty() && meta.chains.isNullOrEmpty()) {
                                finalAccountAddressList
                                    .map { getAllActionsForChainIds(it, customChainSlugs.toList()) }
                                    .flatten()
                                    .sortedByDescending { it.zonedDateTime }
                                    .toMutableList()
                                    .also { mergeRemoteActionWithLocal(data, it) }
                            }
                            // Pending actions for each address are then added on top of the first
                            // page.
                            if (meta.isFirstPage()) {
                                finalAccountAddressList.forEach { address ->
                                    data.addItemsToTop(getHistoryActionsWithPendingTransactions(address, chainSlug))
                                }
                            }

                            // The cursor is updated only when the server sends a next one, so the
                            // last page keeps the previous cursor.
                            meta.nextCursor?.let { data.updateNextCursor(it) }
                        }
                        else -> {

                        }
                    }
                }
                .filter { event -> event.event == SocketTypes.Event.DONE }
                .map { data }
        }
    }

    /**
     * Builds the whole result from local storage, newest first. first() is safe because
     * fetchHistory calls this only when the slug list is non-empty.
     */
    private fun observeActionsForCustomChains(
        finalAccountAddressList: List<String>,
        chainSlugList: List<String>,
        shouldRefreshPendingTransactionsStatus: Boolean
    ): Flowable<DataPagination<HistoryActionDB>> {
        val data = finalAccountAddressList
            .map { getAllActionsForChainIds(it, chainSlugList) }
            .flatten()
            .sortedByDescending { it.zonedDateTime }
            .toMutableList()
            .let { DataPagination(it) }
            .also { it.addChainId(chainSlugList.first()) }

        // Pending records are pruned before the optional refresh, using the list as read above.
        removePendingActionsIfNeeded(data.items)

        val updatePendingTransactionAddressList = finalAccountAddressList.takeIf { shouldRefreshPendingTransactionsStatus }

        // The same list instance is emitted whether or not a refresh runs. The refresh only delays
        // the emission until every address has been checked.
        return Flowable.just(data)
            .flatMap {
                if (updatePendingTransactionAddressList != null) {
                    Single.zip(
                        updatePendingTransactionAddressList.map { Single.fromCallable { runBlocking { refreshPendingActions(it) } } }
                    ) {

                    }
                        .map { data }
                        .toFlowable()
                } else {
                    Flowable.just(data)
                }
            }
    }

    /**
     * Maps one socket page and appends it to data. A remote FAILED trade that matches a locally
     * pending action by hash replaces the remote item: the local action is marked completed as
     * unsuccessful, and the local action itself is returned with its status set to FAILED.
     */
    private fun onReceivedOrAppendedPagination(it: SocketTransportObject, data: DataPagination<HistoryActionDB>) {
        val remoteDataForPage = ResponseParser.parseListResponse<HistoryActionResponse>(it.json)

        val pendingTransactions = historyDataSource.getPendingHistoryActions()
        val dbHistoryAction = remoteDataForPage.map {
            val pendingTransaction = pendingTransactions.firstOrNull { dbHistoryAction -> dbHistoryAction.transaction?.hash == it.transaction?.hash }
            if (it.transaction?._status == TransactionStatus.FAILED.value) {
                if (pendingTransaction != null && pendingTransaction.type.getTypeValue() == TransactionType.TRADE) {
                    historyDataSource.setPendingTransactionCompletedByHash(
                        pendingTransaction.transaction?.hash.orEmpty(),
                        false
                    )
                    pendingTransaction.apply { transaction?._status = TransactionStatus.FAILED.value }
                } else {
                    HistoryActionMapper.map(it)
                }
            } else {
                HistoryActionMapper.map(it)
            }
        }
        data.items.addAll(dbHistoryAction)
    }

    @Suppress("NestedBlockDepth")
    private fun mergeRemoteActionWithLocal(dataPagination: DataPagination<HistoryActionDB>, customChainsActions: List<HistoryActionDB>) {
        val localDbData = dataPagination.items.toMutableList()
        val first = localDbData.maxByOrNull { it.date }?.date
        val last = localDbData.minByOrNull { it.date }?.date
        val dataToAppend = customChainsActions
            .filter { item ->
                if (first != null && last != null) {
                    // Drops local actions at or before the oldest page date. For example, with a
                    // page spanning 10:00 to 12:00, actions at 13:00 and 11:00 are kept and one at
                    // 09:00 is dropped, so older ones wait for a later page.
                    if (item.date.before(first) && !item.date.after(last)) {
                        return@filter false
                    }
                }
                return@filter true
            }
        localDbData.addAll(dataToAppend)
        // The filter compares date, but the merged list is ordered by zonedDateTime, newest first.
        if (localDbData.size > 1) {
            localDbData.sortByDescending { it.zonedDateTime }
        }

        // The accumulator's contents are replaced in place, so the instance fetchHistory emits now
        // holds the merged list.
        dataPagination.replaceAll(localDbData)
    }

    override fun updateHistoryActions(actions: List<HistoryActionDB>, customChainSlugList: List<String>) {
        historyDataSource.updateHistoryActions(actions, customChainSlugList)
    }

    /**
     * Looks up by hash only, without the nonce fallback used in removePendingActionsIfNeeded.
     */
    override fun getHistoryPendingAction(transaction: TransactionDB): PendingHistoryActionDb? =
        pendingHistoryLocalDataSource.getHistoryPendingAction(transaction.hash)

    override fun deletePendingHistoryAction(hashList: List<String>) {
        pendingHistoryLocalDataSource.deletePendingHistoryAction(hashList)
    }

    override fun getAllActionsForChainIds(address: String, slugs: List<String>): List<HistoryActionDB> =
        historyDataSource.getTransactionsForChainSlugs(address, slugs)

    override fun updateHistoryPendingActionHash(oldHash: String, newHash: String) {
        historyDataSource.updateHistoryPendingActionHash(oldHash, newHash)
    }

    /**
     * Collects the ids of every pending action and deletes them in a single call.
     */
    override fun deleteAllPendingActions() {
        historyDataSource
            .getAllPendingHistoryActions()
            .map { it.id }
            .also { historyDataSource.deleteHistoryActions(it) }
    }

    override fun getStalePendingActions(): List<HistoryActionDB> {
        return historyDataSource.getAllPendingHistoryActions()
            .filter {
                val difference = Duration.between(it.zonedDateTime, ZonedDateTime.now()).toHours()
                // Parsed as (AUTHORIZE and at least 5 hours) or at least 12 hours, with toHours
                // truncating. An AUTHORIZE action 6 hours old is stale, a trade 6 hours old is
                // not, and any action 12 hours old is stale.
                it.type.getTypeValue() == TransactionType.AUTHORIZE && difference >= 5 || difference >= 12
            }
    }

    override fun deleteHistoryActions(actionIds: List<String>) {
        historyDataSource.deleteHistoryActions(actionIds)
    }

    override fun fetchActionDetails(actionId: String, timestamp: String, accountAddress: String): Flowable<HistoryActionDB> {
        val payload = FetchActionDetailsPayload(
            accountAddress = accountAddress,
            timestamp = timestamp,
            actionId = actionId
        )
        // Applies the same failed-trade substitution as onReceivedOrAppendedPagination, but
        // matches against getAllPendingHistoryActions rather than getPendingHistoryActions.
        return addressSocketClient.get(payload).map {
            val remoteData = ResponseParser.parseResponse<HistoryActionResponse>(it.json)
            val pendingTransactions = historyDataSource.getAllPendingHistoryActions()
            val pendingTransaction = pendingTransactions.firstOrNull { dbHistoryAction -> dbHistoryAction.transaction?.hash == remoteData.transaction?.hash }
            if (remoteData.transaction?._status == TransactionStatus.FAILED.value) {
                if (pendingTransaction != null && pendingTransaction.type.getTypeValue() == TransactionType.TRADE) {
                    historyDataSource.setPendingTransactionCompletedByHash(
                        pendingTransaction.transaction?.hash.orEmpty(),
                        false
                    )
                    pendingTransaction.apply { transaction?._status = TransactionStatus.FAILED.value }
                } else {
                    HistoryActionMapper.map(remoteData)
                }
            } else {
                HistoryActionMapper.map(remoteData)
            }
        }
    }
}
