/*
 * Plain class rather than a data class, so two items with identical fields still compare unequal
 * and have no copy().
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

/**
 * groupName, iconUrl, chainIconUrl, chainPlaceholder and subtitleEnd may be null; subtitleEnd is a
 * CharSequence, not a String.
 */
class TokenPositionUIItem(
    val assetCode: String,
    val groupName: String?,
    val iconUrl: String?, val iconPlaceHolderSymbol: String,
    val titleStart: String, val subtitleStart: String,
    val chainIconUrl: String?,
    val chainPlaceholder: String?,
    val titleEnd: String,
    val subtitleEnd: CharSequence?,
    val isBalanceHidden: Boolean,
) : UIItem
