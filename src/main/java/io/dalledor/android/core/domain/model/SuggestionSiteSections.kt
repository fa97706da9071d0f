/*
 * Suggested sites split into three lists: dapps, bookmarks and history.
 */
package io.dalledor.android.core.domain.model

data class SuggestionSiteSections(
    val dapps: List<SuggestionSiteData>,
    val bookmarks: List<SuggestionSiteData>,
    val history: List<SuggestionSiteData>
)
