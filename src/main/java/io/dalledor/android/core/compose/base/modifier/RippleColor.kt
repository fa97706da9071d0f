/*
 * Ripple color as either an Android color resource id or a direct Compose color.
 */
package io.dalledor.android.core.compose.base.modifier

sealed class RippleColor {

    data class ColorRes(val colorRes: Int) : RippleColor()

    data class Color(val color: androidx.compose.ui.graphics.Color) : RippleColor()
}
