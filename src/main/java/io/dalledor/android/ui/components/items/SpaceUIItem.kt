/*
 * UIItem carrying only a Dp height; items with equal heights compare equal.
 */
package io.dalledor.android.ui.components.items

import androidx.compose.ui.unit.Dp
import io.dalledor.android.ui.components.base.UIItem

data class SpaceUIItem(
    val height: Dp,
) : UIItem
