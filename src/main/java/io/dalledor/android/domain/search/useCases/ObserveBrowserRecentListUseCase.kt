/*
 * Contract for one stream carrying the combined search recents data.
 */
package io.dalledor.android.domain.search.useCases

import io.reactivex.Flowable
import io.dalledor.android.domain.search.models.SearchRecentsData

interface ObserveBrowserRecentListUseCase {
    operator fun invoke(): Flowable<SearchRecentsData>
}
