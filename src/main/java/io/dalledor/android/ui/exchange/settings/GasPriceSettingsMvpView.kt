package io.dalledor.android.ui.exchange.settings

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel
import io.dalledor.api.chain.ChainCode

/**
 * The network fee sheet: one row per gas speed; a preset pick is saved and reported, Custom opens
 * the custom fee sheet.
 */
interface GasPriceSettingsMvpView : ListMvpView<SpeedSettingModel> {
    fun clearFocus()

    fun sendResultFragment()

    fun showCustomFeeBottomSheet(gasLimit: Long?, chainCode: ChainCode, encodedTransaction: String)

    fun hide()

    fun showInfo(title: Int, description: Int)
}
