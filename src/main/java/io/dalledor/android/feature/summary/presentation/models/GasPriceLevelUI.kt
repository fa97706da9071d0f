/*
 * Bundles a gas price level with the colors, string resource and indicator count used to draw it;
 * the companion holds a ready-made entry for the high level.
 */
package io.dalledor.android.feature.summary.presentation.models

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.feature.summary.R

data class GasPriceLevelUI(
    val gasPriceLevel: GasPriceLevel,
    val bgColor: DalledorColor,
    val textColor: DalledorColor,
    val indicatorActiveColor: DalledorColor,
    val indicatorInActiveColor: DalledorColor,
    val text: Int,
    val numberOfActiveIndicators: Int
) {
    companion object {
        /**
         * The high level lights all three indicators and uses negative colors for its text and
         * active indicators.
         */
        val High = GasPriceLevelUI(
            gasPriceLevel = GasPriceLevel.HIGH,
            bgColor = DalledorColor.NegativeSurface,
            textColor = DalledorColor.NegativeRegular,
            indicatorActiveColor = DalledorColor.NegativeRegular,
            indicatorInActiveColor = DalledorColor.NegativeSurface,
            text = R.string.high,
            numberOfActiveIndicators = 3
        )
    }
}
