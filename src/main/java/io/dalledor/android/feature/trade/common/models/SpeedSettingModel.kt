/*
 * Models the rows of a speed setting list; each row carries its own callbacks, so whatever renders
 * it calls back into the code that built it.
 */
package io.dalledor.android.feature.trade.common.models

import io.dalledor.android.data.local.legacy.models.SpeedType

sealed class SpeedSettingModel {
    /**
     * A fixed speed choice; data class equality also compares the lambdas, by reference.
     */
    data class SpeedOptionUi(
        val id: Long,
        val type: SpeedType,
        val icon: Int,
        val title: Int,
        val isSelected: Boolean,
        val estimatedTime: String? = null,
        val priceFiat: String?,
        val isClickable: Boolean,
        val action: (SpeedType) -> Unit,
        val customOptionAction: (Int, Double?) -> Unit = { _, _ -> }
    ) : SpeedSettingModel()

    /**
     * A numeric input row whose value and valueCurrency can change after it is built.
     */
    data class SpeedInputOptionUi(
        val titleInfo: Int,
        var value: Double?,
        val valuePostFix: Int,
        var valueCurrency: String? = null,
        val withAction: Boolean = false,
        val action: (Int) -> Unit = {},
        val actionInput: (Int, Double?) -> Unit = { _, _ -> },
        val ethPrice: Double? = null
    ) : SpeedSettingModel()
}
