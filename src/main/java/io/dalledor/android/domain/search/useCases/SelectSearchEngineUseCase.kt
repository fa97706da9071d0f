/*
 * Contract for setting which search engine is selected.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.data.prefs.models.SearchEngine

interface SelectSearchEngineUseCase {
    operator fun invoke(searchEngine: SearchEngine)
}
