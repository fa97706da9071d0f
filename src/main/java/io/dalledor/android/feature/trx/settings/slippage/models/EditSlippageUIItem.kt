/*
 * Defines the two row shapes of the slippage list: preset rows with a fixed value, and one custom
 * row that also carries the too-high flag.
 */
package io.dalledor.android.feature.trx.settings.slippage.models

import io.dalledor.android.ui.components.base.UIItem

internal sealed class EditSlippageUIItem : UIItem {

    data class EditSlippageDefaultUIItem(
        val value: String,
        val isSelected: Boolean,
        val slippageType: SlippageType,
    ) : EditSlippageUIItem()

    data class EditSlippageCustomUIItem(
        val value: String,
        val isSelected: Boolean,
        val isSlippageTooHigh: Boolean,
        val slippageType: SlippageType,
    ) : EditSlippageUIItem()
}
