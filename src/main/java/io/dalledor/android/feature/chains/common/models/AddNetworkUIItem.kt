/*
 * Holds a title and a drawable resource icon for one list row.
 */
package io.dalledor.android.feature.chains.common.models

import androidx.annotation.DrawableRes
import io.dalledor.android.ui.components.base.UIItem

data class AddNetworkUIItem(
    val title: String,
    @DrawableRes val iconRes: Int
) : UIItem
