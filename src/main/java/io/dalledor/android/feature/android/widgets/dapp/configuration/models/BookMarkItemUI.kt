/*
 * Holds one bookmark row for the widget configuration list, including whether it is checked.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.models

data class BookMarkItemUI(
    val realUrl: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val isSelected: Boolean
)
