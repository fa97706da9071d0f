/*
 * Serializable sealed state: loaded items, a loading marker, or a no-bookmarks marker.
 */
package io.dalledor.android.feature.android.widgets.dapp.models

import kotlinx.serialization.Serializable

@Serializable
sealed class DappWidgetState {

    /**
     * The only state that carries data.
     */
    @Serializable
    data class Content(val items: List<DappWidgetItemUI>) : DappWidgetState()

    @Serializable
    object Loading : DappWidgetState()

    @Serializable
    object NoBookmarksYet : DappWidgetState()
}
