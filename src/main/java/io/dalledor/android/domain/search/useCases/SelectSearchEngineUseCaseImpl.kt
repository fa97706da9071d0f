/*
 * Sets the selected search engine by writing the browser repository property that
 * GetSelectedSearchEngineUseCaseImpl reads, so both use cases share that one value.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.core.domain.repository.BrowserRepository
import io.dalledor.android.data.prefs.models.SearchEngine
import javax.inject.Inject

class SelectSearchEngineUseCaseImpl @Inject constructor(
    private val browserRepository: BrowserRepository
) : SelectSearchEngineUseCase {

    override operator fun invoke(searchEngine: SearchEngine) {
        browserRepository.selectedSearchEngine = searchEngine
    }

}
