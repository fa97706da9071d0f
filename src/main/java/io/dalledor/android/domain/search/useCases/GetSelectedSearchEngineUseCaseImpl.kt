/*
 * Returns the browser repository's selected search engine property, read afresh on each call
 * rather than cached here.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.data.prefs.models.SearchEngine
import javax.inject.Inject

class GetSelectedSearchEngineUseCaseImpl @Inject constructor(
    private val browserRepository: BrowserRepository
) : GetSelectedSearchEngineUseCase {
    override operator fun invoke(): SearchEngine = browserRepository.selectedSearchEngine
}
