/*
 * Turns a search-scheme URI into the selected engine's URL with the query appended; any other
 * input, including text that fails to parse, is returned unchanged.
 */
package io.dalledor.android.domain.search.useCases

import dagger.Lazy
import io.dalledor.android.core.extensions.UrlExtensions.toUriOrNull
import javax.inject.Inject

class FormatSearchUrlUseCaseImpl @Inject constructor(
    private val getSelectedSearchEngine: Lazy<GetSelectedSearchEngineUseCase>
) : FormatSearchUrlUseCase {

    override operator fun invoke(possibleUrl: String): String {
        val possibleUri = possibleUrl.toUriOrNull()
        if (possibleUri?.scheme == "search") {
            val searchEngine = getSelectedSearchEngine.get()()
            val query = possibleUri.encodedAuthority.orEmpty()
            return searchEngine.url + query
        }
        return possibleUrl
    }

}
