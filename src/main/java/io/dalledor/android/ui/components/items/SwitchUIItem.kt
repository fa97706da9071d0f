/*
 * Data class pairing a label with a Boolean; toggling isSelected yields an unequal item.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class SwitchUIItem(
    val text: String,
    val isSelected: Boolean,
) : UIItem
