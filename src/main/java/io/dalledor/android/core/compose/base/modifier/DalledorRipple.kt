/*
 * Click feedback passed to click: no ripple, or a ripple that by default is unbounded and uses the
 * default color resource.
 */
package io.dalledor.android.core.compose.base.modifier

import androidx.compose.ui.unit.Dp
import io.dalledor.android.core.compose.R

sealed class DalledorRipple {

    object WithoutRipple : DalledorRipple()

    data class Ripple(
        val radius: Dp = Dp.Unspecified,
        val isBounded: Boolean = false,
        val color: RippleColor = RippleColor.ColorRes(
            R.color.ripple_default_color,
        ),
    ) : DalledorRipple()

    companion object {

        /**
         * Default ripple clipped to the element's bounds.
         */
        val BOUNDED_RIPPLE = Ripple(
            isBounded = true,
        )
    }
}
