/*
 * Closed set of the ways a banner can get its fill color, so a `when` over it must handle all four
 * variants.
 */
package io.dalledor.android.ui.components.models

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import io.dalledor.android.core.compose.base.DalledorColor

sealed class BannerColor {
    data class ComposeColor(val color: Color) : BannerColor()
    /**
     * Holds a color resource id, not a color value.
     */
    data class ResourceColor(@ColorRes val color: Int) : BannerColor()
    data class GradientColor(val colors: List<Color>) : BannerColor()
    data class Dalledor(val dalledorColor: DalledorColor) : BannerColor()
}
