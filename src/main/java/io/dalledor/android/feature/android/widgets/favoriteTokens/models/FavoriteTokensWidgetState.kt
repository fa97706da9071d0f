/*
 * Defines the serializable, sealed set of states a favorite-tokens widget can be in: loading,
 * error, empty, or content with its data.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.models

import kotlinx.serialization.Serializable

@Serializable
sealed class FavoriteTokensWidgetState {
    @Serializable
    object Loading : FavoriteTokensWidgetState()

    @Serializable
    object Error : FavoriteTokensWidgetState()

    @Serializable
    object Empty : FavoriteTokensWidgetState()

    /**
     * Only this state carries data, and the type itself still allows an empty items list.
     */
    @Serializable
    data class Content(
        val address: String,
        val items: List<FavoriteTokensWidgetItemUI>
    ) : FavoriteTokensWidgetState()
}
