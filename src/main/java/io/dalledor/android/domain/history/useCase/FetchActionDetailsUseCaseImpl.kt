/*
 * Forwards a request for one history action's details, keyed by action id, timestamp and account
 * address, to HistoryRepository and returns its Flowable unchanged.
 */
package io.dalledor.android.domain.history.useCase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.repository.HistoryRepository

import javax.inject.Inject

class FetchActionDetailsUseCaseImpl @Inject constructor(
    private val historyRepository: HistoryRepository
) : HistoryUseCases.FetchActionDetailsUseCase {

    override fun invoke(
        actionId: String,
        timestamp: String,
        accountAddress: String
    ): Flowable<HistoryActionDB> {
        // Named arguments keep the three String parameters from being swapped.
        return historyRepository.fetchActionDetails(
            actionId = actionId,
            timestamp = timestamp,
            accountAddress = accountAddress
        )
    }
}
