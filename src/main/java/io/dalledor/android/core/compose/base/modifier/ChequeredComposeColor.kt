/*
 * Palettes for chequered patterns: each value holds a three-color list from one DalledorColor
 * family, positive for GREEN, negative for RED and neutral for GREY, starting with the foreground
 * or border shade.
 */
package io.dalledor.android.core.compose.base.modifier

import io.dalledor.android.core.compose.base.DalledorColor

enum class ChequeredComposeColor(val colorArray: List<DalledorColor>) {
    GREEN(
        colorArray = listOf(
            DalledorColor.PositiveForeground,
            DalledorColor.PositiveBackground,
            DalledorColor.PositiveSurface,
        ),
    ),
    RED(
        colorArray = listOf(
            DalledorColor.NegativeForeground,
            DalledorColor.NegativeBackground,
            DalledorColor.NegativeSurface,
        ),
    ),
    GREY(
        colorArray = listOf(
            DalledorColor.NeutralBorders,
            DalledorColor.NeutralDividers,
            DalledorColor.NeutralBackground,
        ),
    ),
}
