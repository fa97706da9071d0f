/*
 * One suggested site: its id, url, title, an optional icon url and the id of the group it belongs
 * to.
 */
package io.dalledor.android.core.domain.model

data class SuggestionSiteData(
    val id: String,
    val url: String,
    val title: String,
    val iconUrl: String?,
    val groupId: String
)
