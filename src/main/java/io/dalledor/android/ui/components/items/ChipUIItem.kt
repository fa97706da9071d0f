/*
 * isSelected is mutable, so changing it changes this item's equals and hashCode results.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class ChipUIItem(
    val id: String,
    val title: String,
    var isSelected: Boolean,
) : UIItem
