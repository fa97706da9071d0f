/*
 * Data class holding three strings (icon URL, text, address) as a UIItem, so equality compares all
 * three.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class SmallWalletCardUIItem(
    val iconUrl: String,
    val text: String,
    val address: String,
) : UIItem
