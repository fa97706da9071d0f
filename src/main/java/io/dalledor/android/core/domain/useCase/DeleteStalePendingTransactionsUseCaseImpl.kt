/*
 * Removes stale pending transactions from three stores inside one Completable. History actions are
 * deleted by id, pending actions by transaction hash, and then stale approving assets are cleared.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.Completable
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository

import javax.inject.Inject

class DeleteStalePendingTransactionsUseCaseImpl @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val pendingHistoryActionRepository: PendingHistoryActionRepository,
    private val interactiveRepository: InteractiveRepository
) : DeleteStalePendingTransactionsUseCase {
    override operator fun invoke(): Completable {
        // fromCallable runs nothing until subscription. An exception in any step ends the
        // Completable with an error, and deletes already done stay done.
        return Completable.fromCallable {
            // The stale list is read once, so both deletes below target the same set of actions.
            val stalePendingActions = historyRepository.getStalePendingActions()
            historyRepository.deleteHistoryActions(stalePendingActions.map { it.id })
            // An action with no transaction or hash adds an empty string, so the list has one
            // entry per stale action.
            pendingHistoryActionRepository.deletePendingActions(stalePendingActions.map { it.transaction?.hash.orEmpty() })
            interactiveRepository.deleteStaleApprovingAssets()
        }
    }
}
