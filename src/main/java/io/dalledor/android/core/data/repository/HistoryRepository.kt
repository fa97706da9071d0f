/*
 * Declares the data operations for a wallet's transaction history: paged fetching, cached actions,
 * and pending actions that are tracked from submission until they are mined. fetchHistory returns
 * pages of HistoryActionDB; the caller hands back a HistoryActionsCursor to get the next page, and
 * by default asks for 25 items and a refresh of pending statuses. Locally sent transactions are
 * recorded through saveEvmPendingAction or saveSolanaNewPendingAction, each of which returns the
 * stored action. After that, updateHistoryPendingActionHash, onTransactionMined and the delete
 * methods move or remove the pending entry. The interface only fixes signatures and default
 * arguments; ordering and storage rules belong to its implementations.
 */
package io.dalledor.android.core.data.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.net.response.DataPagination
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.socket.legacy.model.HistoryActionsCursor
import io.dalledor.android.data.socket.legacy.model.HistoryFilters
import io.dalledor.android.domain.chains.model.ChainInfo

interface HistoryRepository {
    /**
     * Address, address list, asset code and chain slug are all nullable, so callers can scope the
     * query to one account, to several accounts or to neither. A null cursor asks for the first
     * page.
     */
    fun fetchHistory(
        accountAddress: String?,
        accountAddressList: List<String>?,
        assetCode: String?,
        chainSlug: String?,
        filters: HistoryFilters,
        nextPageCursor: HistoryActionsCursor?,
        limit: Int = 25,
        shouldRefreshPendingTransactionsStatus: Boolean = true
    ): Flowable<DataPagination<HistoryActionDB>>

    /**
     * Fetches a single action by id. The timestamp and account address are passed along with it.
     */
    fun fetchActionDetails(actionId: String, timestamp: String, accountAddress: String): Flowable<HistoryActionDB>

    fun hasCachedHistoryActions(accountAddress: String): Boolean

    fun getUnmanagedHistoryActions(accountAddress: String): List<HistoryActionDB>

    /**
     * Takes fetched actions together with a list of custom chain slugs. How the slugs affect the
     * update is left to the implementation.
     */
    fun updateHistoryActions(
        actions: List<HistoryActionDB>,
        customChainSlugList: List<String>
    )

    fun deleteHistoryActions(actionIds: List<String>)

    /**
     * chainSlug defaults to null, so callers that omit it do not narrow the result to one chain.
     */
    fun getHistoryActionsWithPendingTransactions(
        accountAddress: String,
        chainSlug: String? = null
    ): List<HistoryActionDB>

    fun hasPendingHistoryActions(accountAddress: String): Boolean

    /**
     * Reports the final outcome of a pending action through successful. chainSlug may be null.
     */
    fun onTransactionMined(actionId: String, chainSlug: String?, successful: Boolean)

    /**
     * The EVM variant carries call data, recipient, value and gas details. Callers that omit
     * nonce, gasLimit or gasPriceEntity pass the defaults "-1", 0 and GasPriceEntity.Unknown,
     * whose handling is up to the implementation.
     */
    fun saveEvmPendingAction(
        accountAddress: String,
        hash: String,
        transactionChanges: List<TransactionChangeLegacy>,
        chainInfo: ChainInfo,
        transactionTypeValue: String,
        transactionTypeDisplayValue: String,
        data: String,
        toAddress: String,
        value: String,
        nonce: String = "-1",
        gasLimit: Long = 0L,
        gasPriceEntity: GasPriceEntity = GasPriceEntity.Unknown,
        historyActionFromInterpret: HistoryActionDB?
    ): HistoryActionDB

    /**
     * Unlike the EVM variant, this takes no call data, recipient, value or gas arguments, and it
     * shares the nonce default of "-1".
     */
    fun saveSolanaNewPendingAction(
        accountAddress: String,
        hash: String,
        transactionChanges: List<TransactionChangeLegacy>,
        chainInfo: ChainInfo,
        transactionTypeValue: String,
        transactionTypeDisplayValue: String,
        nonce: String = "-1",
        historyActionFromInterpret: HistoryActionDB?
    ): HistoryActionDB

    /**
     * Moves a pending action from oldHash to newHash, for example when the same transaction is
     * sent again under a new hash.
     */
    fun updateHistoryPendingActionHash(oldHash: String, newHash: String)

    fun deletePendingHistoryAction(hashList: List<String>)

    fun getAllActionsForChainIds(address: String, slugs: List<String>): List<HistoryActionDB>

    fun deleteAllPendingActions()

    /**
     * Returns null when the transaction has no matching pending action.
     */
    fun getHistoryPendingAction(transaction: TransactionDB): PendingHistoryActionDb?

    fun removePendingActionsIfNeeded(finalList: List<HistoryActionDB>)

    fun getStalePendingActions(): List<HistoryActionDB>
}
