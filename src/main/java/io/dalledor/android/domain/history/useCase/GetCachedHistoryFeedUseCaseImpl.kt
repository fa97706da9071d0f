/*
 * Builds a history list from locally stored actions, with no network call. It merges the actions
 * for every address in the list and for the single address.
 */
package io.dalledor.android.domain.history.useCase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.repository.HistoryRepository

import javax.inject.Inject

class GetCachedHistoryFeedUseCaseImpl @Inject constructor(
    private val historyRepository: HistoryRepository
) :
    HistoryUseCases.GetCachedHistoryFeedUseCase {

    override fun invoke(
        accountAddress: String?,
        accountAddressList: List<String>?
    ): Flowable<List<HistoryActionDB>> {
        // The repository reads run only on subscription; the Flowable emits one list and then
        // completes, or emits an empty list when both arguments are null.
        return Flowable.fromCallable {
            mutableListOf<HistoryActionDB>().apply {
                accountAddressList?.forEach { account ->
                    val list = historyRepository.getUnmanagedHistoryActions(account)
                    addAll(list)
                }
                accountAddress?.let {
                    val list = historyRepository.getUnmanagedHistoryActions(it)
                    addAll(list)
                }
                // Sorts newest first: for example, list accounts with 2 and 1 actions plus a
                // single address with 1 merge into 4 items. Nothing is deduplicated, so an address
                // given twice is read twice.
                if (size > 1) sortByDescending { it.zonedDateTime }
            }
        }
    }
}
