/*
 * Holds shared colour brushes for rewards screens.
 */
package io.dalledor.android.feature.rewards.common

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object RewardsColors {

    // Orange colors
    val orangeColors by lazy {
        listOf(
            Color(0xFFA024EF),
            Color(0xFFFDBB6C),
        )
    }
    /**
     * Built from orangeColors on first access, while blueGradient below is created when the object
     * is first initialised.
     */
    val orangeGradient by lazy { Brush.horizontalGradient(orangeColors) }

    // Blue colors
    val blueGradient =
        Brush.horizontalGradient(
            listOf(
                Color(0xFFCD657F),
                Color(0xFF8A6DF1),
                Color(0xFF71A1F3),
                Color(0xFF3BB1ED),
            )
        )
}
