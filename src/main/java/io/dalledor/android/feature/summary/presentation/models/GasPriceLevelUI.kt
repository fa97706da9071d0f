package io.dalledor.android.feature.summary.presentation.models

import io.dalledor.android.core.compose.base.DalledorColor

/**
 * Presentation of one gas level; text is an Android string resource id, not literal text.
 */
data class GasPriceLevelUI(
    val gasPriceLevel: GasPriceLevel,
    val bgColor: DalledorColor,
    val textColor: DalledorColor,
    val indicatorActiveColor: DalledorColor,
    val indicatorInActiveColor: DalledorColor,
    val text: Int,
    val numberOfActiveIndicators: Int
)
