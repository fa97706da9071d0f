/*
 * Enumerates the five layout elements of a mint DNA item, usable as ids.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation.components.models

enum class MintDnaItemConstraintSet {
    TITLE,
    SUBTITLE,
    BACKGROUND,
    BOTTOM_BACKGROUND,
    BUTTON
}
