/*
 * Pairs a search filter type with a selection flag that can be changed in place.
 */
package io.dalledor.android.feature.search.presentation.model

data class SearchFilter(
    val type: SearchFilterType,
    var isSelected: Boolean
)
