/*
 * Header list item with an Int title and a String titleStr; icon, end icon and right text default
 * to null.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class HeaderUIItem(
    val title: Int = 0,
    val titleStr: String = "",
    val id: String = "",
    val icon: Int? = null,
    val textEndIcon: Int? = null,
    val rightText: String? = null,
    val shouldShowProgressAtTheEnd: Boolean = false,
) : UIItem
