/*
 * Holds the display values of one asset as a UIItem; as a data class, two items with equal fields
 * compare equal.
 */
package io.dalledor.android.ui.components.items

import androidx.annotation.DrawableRes
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

/**
 * The change color defaults to PositiveRegular, and the end drawable is null unless given.
 */
data class AssetInfoUIItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val iconUrl: String?,
    val iconSymbolPlaceholder: String,
    @DrawableRes
    val verifiedIcon: Int?,
    val price: CharSequence,
    val percentageChange: CharSequence,
    val percentageChangeColor: DalledorColor = DalledorColor.PositiveRegular,
    @DrawableRes
    val endDrawableRes: Int? = null,
) : UIItem
