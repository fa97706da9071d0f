/*
 * Clears pending state from three stores in one Completable: history's pending actions, the
 * separate pending-action repository, and approving assets.
 */
package io.dalledor.android.domain.history.useCase

import io.reactivex.Completable
import io.dalledor.android.core.data.repository.HistoryRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.data.repository.PendingHistoryActionRepository

import javax.inject.Inject

class DeleteAllPendingTransactionsUseCaseImpl @Inject constructor(
    private val historyRepository: HistoryRepository,
    private val pendingHistoryActionRepository: PendingHistoryActionRepository,
    private val interactiveRepository: InteractiveRepository
) : HistoryUseCases.DeleteAllPendingTransactionsUseCase {
    /**
     * fromCallable defers the deletes until subscription; they run in this order, and an exception
     * skips the remaining deletes and goes to onError.
     */
    override fun invoke(): Completable = Completable.fromCallable {
        historyRepository.deleteAllPendingActions()
        pendingHistoryActionRepository.deleteAllPendingActions()
        interactiveRepository.deleteAllApprovingAssets()
    }
}
