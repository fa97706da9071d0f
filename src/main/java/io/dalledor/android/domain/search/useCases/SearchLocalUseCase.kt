/*
 * Contract for a one-shot local search that returns sectioned site suggestions for a query.
 */
package io.dalledor.android.domain.search.useCases

import io.reactivex.Single
import io.dalledor.android.core.domain.model.SuggestionSiteSections

interface SearchLocalUseCase {
    operator fun invoke(query: String): Single<SuggestionSiteSections>
}
