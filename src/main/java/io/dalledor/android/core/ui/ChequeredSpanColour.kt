package io.dalledor.android.core.ui

/**
 * The shades a ChequeredSpan mixes to hide an amount, as colour resources.
 */
enum class ChequeredSpanColour(val colourArray: IntArray) {
    GREEN(intArrayOf(R.color.colorPositiveRegular, R.color.colorPositiveLight, R.color.colorPositiveSurface)),
    RED(intArrayOf(R.color.colorNegativeRegular, R.color.colorNegativeLight, R.color.colorNegativeSurface)),
    GREY(intArrayOf(R.color.colorNeutralTertiery, R.color.colorNeutralSecondary, R.color.colorNeutralBackground)),
}
