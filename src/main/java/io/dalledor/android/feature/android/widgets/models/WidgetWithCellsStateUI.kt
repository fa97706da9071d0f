/*
 * Serializable widget state combining the cell list, a title resource, an optional title icon,
 * loading and error flags, and last-updated text.
 */
package io.dalledor.android.feature.android.widgets.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetWithCellsStateUI(
    val cellsUI: List<WidgetCellUI>,
    val titleRes: Int,
    val titleIcon: Int? = null,
    val isLoading: Boolean,
    val isError: Boolean,
    val lastUpdatedOn: String
)
