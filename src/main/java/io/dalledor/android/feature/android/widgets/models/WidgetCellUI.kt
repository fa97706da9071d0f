/*
 * Serializable widget cell holding a required value string, plus an optional icon, title resource
 * id and title text.
 */
package io.dalledor.android.feature.android.widgets.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetCellUI(
    val iconRes: Int? = null,
    val titleRes: Int? = null,
    val titleValue: String? = null,
    val value: String
)
