package io.dalledor.android.feature.trade.common.models

import io.dalledor.android.ui.components.base.UIItem

/**
 * isDalledorFee lets the list tell the Dalledor row apart from other providers in the comparison.
 */
data class FeeComparisonUIItem(
    val title: String,
    val iconUrl: String?,
    val fee: String,
    val isDalledorFee: Boolean
) : UIItem
