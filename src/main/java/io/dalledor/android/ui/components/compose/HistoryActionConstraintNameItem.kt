/*
 * Declares six fixed enum constants with no fields or behaviour.
 */
package io.dalledor.android.ui.components.compose

enum class HistoryActionConstraintNameItem {

    TRANSFER_ICONS,
    LEFT_TITLE,
    LEFT_SUBTITLE,
    RIGHT_TITLE,
    RIGHT_SUBTITLE,
    NFT_ICONS
}
