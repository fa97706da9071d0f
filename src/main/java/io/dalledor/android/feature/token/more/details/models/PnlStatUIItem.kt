/*
 * A titled stat whose formatted value comes with an Int color.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

data class PnlStatUIItem(
    val title: String,
    val formattedValue: String,
    val formattedValueColor: Int,
) : UIItem
