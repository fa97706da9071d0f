/*
 * Describes which corners of a shape are rounded: none, a full circle, or all, top, bottom, start
 * or end corners, each sharing one radius.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.unit.Dp

sealed class CornerStyle {
    object None : CornerStyle()
    object Circle : CornerStyle()

    /**
     * Radius defaults to Corner.none, so All() with no argument gives square corners.
     */
    data class All(val radius: Dp = Corner.none) : CornerStyle()
    data class Top(val radius: Dp = Corner.none) : CornerStyle()
    data class Bottom(val radius: Dp = Corner.none) : CornerStyle()
    data class Start(val radius: Dp = Corner.none) : CornerStyle()
    data class End(val radius: Dp = Corner.none) : CornerStyle()
}
