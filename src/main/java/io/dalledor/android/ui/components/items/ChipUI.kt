/*
 * Wraps a list of ChipUIItem values in one UIItem, and equality compares the whole list.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class ChipUI(
    val chips: List<ChipUIItem>,
) : UIItem
