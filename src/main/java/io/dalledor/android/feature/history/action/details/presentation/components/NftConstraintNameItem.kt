/*
 * Holds a private enum whose five constants name the parts of an NFT name item.
 */
package io.dalledor.android.feature.history.action.details.presentation.components

private enum class NftConstraintNameItem {
    HEADER_TEXT,
    NFT_ICON,
    NFT_NAME,
    SUBTITLE,
    ARROW_ICON_END
}
