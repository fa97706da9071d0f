package io.dalledor.android.core.data.repository

import io.dalledor.android.core.data.model.db.PendingHistoryActionLocalDataSource
import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb

/**
 * Thin pass-through to the local data source; nothing here filters or reshapes the rows.
 */
class PendingHistoryActionRepository(
    private val pendingHistoryActionLocalDataSource: PendingHistoryActionLocalDataSource
) {
    /**
     * Function to find pending action with matching hash. Returns Raw data from DB
     * */
    fun getHistoryPendingAction(hash: String): PendingHistoryActionDb? =
        pendingHistoryActionLocalDataSource.getHistoryPendingAction(hash)

    /**
     * Function to find all pending actions for passed address.
     * Returns Raw data from DB
     * */
    fun getHistoryPendingAction(
        accountAddress: String,
        chainEvmId: Long
    ): List<PendingHistoryActionDb> =
        pendingHistoryActionLocalDataSource.getHistoryPendingActions(accountAddress, chainEvmId)

    /**
     * Function to find pending action with matching hash and update status
     **/
    fun updatePendingAction(hash: String, status: PendingTransactionStatus) =
        pendingHistoryActionLocalDataSource.updateHistoryPendingAction(hash, status)

    /**
     * Writes the given rows back as they are; which fields are updated is decided by the data
     * source.
     */
    fun updatePendingHistoryActions(pendingHistoryActions: List<PendingHistoryActionDb>) =
        pendingHistoryActionLocalDataSource.updatePendingHistoryActions(pendingHistoryActions)

    fun getAllPendingActions(): List<PendingHistoryActionDb> =
        pendingHistoryActionLocalDataSource.getAllPendingActions()

    fun deleteAllPendingActions() {
        pendingHistoryActionLocalDataSource.deleteAllPendingHistoryActions()
    }

    /**
     * An empty hash list is passed through as is, and what it does depends on the data source.
     */
    fun deletePendingActions(hashes: List<String>) {
        pendingHistoryActionLocalDataSource.deletePendingHistoryAction(hashes)
    }
}
