/*
 * Maps each risk Type to a fixed set of color and icon resources, so a RiskUIItem needs only a
 * title and one of four Type objects.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.R

class RiskUIItem(val title: String, val type: Type) {

    /**
     * Every object below passes its resources positionally in this order: text color, icon, icon
     * color, background color.
     */
    sealed class Type(
        @ColorRes val textColor: Int,
        @DrawableRes val icon: Int,
        @ColorRes val iconColor: Int,
        @ColorRes val backgroundColor: Int
    ) {
        object Threat : Type(
            R.color.colorNegativeRegular,
            R.drawable.ic_privacy,
            R.color.colorNegativeRegular,
            R.color.colorNegativeSurface
        )

        /**
         * Mismatch and Unverified carry identical resources, so only the object itself tells them
         * apart.
         */
        object Mismatch : Type(
            R.color.colorNoticeDark,
            R.drawable.ic_privacy,
            R.color.colorNoticeDark,
            R.color.colorNoticeSurface
        )

        object Unverified : Type(
            R.color.colorNoticeDark,
            R.drawable.ic_privacy,
            R.color.colorNoticeDark,
            R.color.colorNoticeSurface
        )

        object Verified : Type(
            R.color.colorPositiveRegular,
            R.drawable.ic_shield,
            R.color.colorPositiveRegular,
            R.color.colorNeutralBackground
        )
    }

}
