/*
 * A list item carrying one layout resource id; equal ids give equal items.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.LayoutRes
import io.dalledor.android.ui.components.base.UIItem

data class ShimmerUIItem(
    @LayoutRes
    val layoutRes: Int,
) : UIItem
