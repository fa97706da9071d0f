/*
 * Searches local browser data for a query by combining matching bookmarks, history entries and
 * permission records. SuggestionSiteMapper then maps and sorts them into sections. The three
 * repository streams are merged with combineLatest, and the result is narrowed to a Single.
 */
package io.dalledor.android.domain.search.useCases

import io.reactivex.Flowable
import io.reactivex.Single
import io.dalledor.android.core.data.model.mappers.SuggestionSiteMapper
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.model.SuggestionSiteSections
import io.dalledor.android.core.domain.repository.BrowserBookmarkRepository
import io.dalledor.android.core.domain.repository.BrowserHistoryRepository
import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.data.remote.config.models.DAppPermissionResponse
import javax.inject.Inject

class SearchLocalUseCaseImpl @Inject constructor(
    private val bookmarkRepository: BrowserBookmarkRepository,
    private val browserHistoryRepository: BrowserHistoryRepository,
    private val browserRepository: BrowserRepository
) : SearchLocalUseCase {

    override operator fun invoke(query: String): Single<SuggestionSiteSections> {
        // The mapper first runs only after every source has emitted once; each later emission from
        // any source produces another mapped result.
        return Flowable.combineLatest(
            bookmarkRepository.observeFor(query),
            browserHistoryRepository.observeFor(query),
            browserRepository.observePermissionFor(query)) { bookmarks: List<BrowserBookmarkDB>,
                                                             history: List<BrowserHistoryDB>,
                                                             permissions: List<DAppPermissionResponse> ->
                SuggestionSiteMapper.mapAndSort(query, bookmarks, history, permissions)
            }.toObservable()
            .single(SuggestionSiteSections(emptyList(), emptyList(), emptyList()))
    }
}
