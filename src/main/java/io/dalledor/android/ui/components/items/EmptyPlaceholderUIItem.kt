/*
 * Data item for an empty-state placeholder; title and icon are required, and all other settings
 * have defaults.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class EmptyPlaceholderUIItem(
    val title: Int,
    val icon: Int,
    val subtitle: Int? = null,
    val height: Int? = null,
    val actionTitle: Int? = null,
    val roundedBackgroundVisible: Boolean = false,
    val wrapSizeIcon: Boolean = false,
) : UIItem
