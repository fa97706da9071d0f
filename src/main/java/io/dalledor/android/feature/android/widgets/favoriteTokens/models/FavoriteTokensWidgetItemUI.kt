/*
 * Holds one favorite-token widget row, with every shown value held as text except the Int inside
 * percentageChange.
 */
package io.dalledor.android.feature.android.widgets.favoriteTokens.models

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization encodes all six properties, using its built-in serializer for the Pair.
 */
@Serializable
class FavoriteTokensWidgetItemUI(
    val id: String,
    val name: String,
    val iconUrl: String,
    val percentageChange: Pair<String, Int>,
    val price: String,
    val mCap: String
)
