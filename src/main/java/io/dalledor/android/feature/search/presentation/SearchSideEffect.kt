/*
 * Holds one-shot events from SearchViewModel: a URL to return, or a submitted query.
 */
package io.dalledor.android.feature.search.presentation

import io.dalledor.android.core.arch.SideEffect

sealed class SearchSideEffect : SideEffect {
    class SendResult(val url: String) : SearchSideEffect()
    class SearchClick(val query: String) : SearchSideEffect()
}
