/*
 * Enumerates the four layout elements of one DNA list entry, usable as ids.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation.components.models

enum class DalledorDnaListConstraintSet {
    PRIMARY_BADGE,
    IMAGE,
    TITLE,
    SUBTITLE
}
