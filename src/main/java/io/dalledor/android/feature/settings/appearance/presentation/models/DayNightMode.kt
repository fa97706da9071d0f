/*
 * Pairs each theme mode with title and icon resources and turns integer codes into modes.
 */
package io.dalledor.android.feature.settings.appearance.presentation.models

import io.dalledor.android.feature.settings.appearance.R

enum class DayNightMode(val title: Int, val icon: Int) {
    Light(R.string.light, R.drawable.ic_light_phone),
    Dark(R.string.dark, R.drawable.ic_dark_phone),
    System(R.string.system, R.drawable.ic_light_dark_phone);

    companion object {
        /**
         * Only 1 and 2 give Light and Dark; any other code, such as -1 or 3, yields System.
         */
        fun valeOf(type: Int) = when (type) {
            -100, -1 -> {
                System
            }
            1 -> Light
            2 -> Dark
            3 -> System
            else -> System
        }
    }
}
