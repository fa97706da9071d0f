/*
 * Contract for reading which search engine is currently selected.
 */
package io.dalledor.android.domain.search.useCases

import io.dalledor.android.data.prefs.models.SearchEngine

interface GetSelectedSearchEngineUseCase {
    operator fun invoke(): SearchEngine
}
