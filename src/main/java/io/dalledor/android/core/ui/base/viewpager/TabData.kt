package io.dalledor.android.core.ui.base.viewpager

import androidx.annotation.DrawableRes
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * A tab drawn with an icon, and the screen shown under it.
 */
class TabData(
    @DrawableRes val iconRes: Int,
    val fragmentScreen: FragmentScreen
)
