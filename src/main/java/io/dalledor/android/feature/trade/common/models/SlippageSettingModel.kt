/*
 * Models slippage settings rows: preset options with a percent label and a callback that takes
 * their value, and input rows with a title, suffix and editable value.
 */
package io.dalledor.android.feature.trade.common.models

import androidx.annotation.StringRes
import java.text.DecimalFormat

sealed class SlippageSettingModel {
    /**
     * Because isSelected is a var, selection can change in place. Equality as a data class also
     * compares the action lambda.
     */
    data class SlippageOptionUi(val value: Double, var isSelected: Boolean, val action: (Double) -> Unit) :
        SlippageSettingModel() {
        val valuePercent: String
            get() = DecimalFormat().apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 2
            }.format(value) + "%"
    }

    /**
     * value and valueCurrency are vars, so they can change in place.
     */
    data class SlippageInputOptionUi(
        @StringRes val titleInfo: Int,
        var value: Double?,
        @StringRes val valuePostFix: Int,
        var valueCurrency: String? = null,
        val withAction: Boolean = false,
        val action: (Int) -> Unit = {},
        val actionInput: (Int, Double?) -> Unit = { _, _ -> {} },
        val ethPrice: Double? = null
    ) : SlippageSettingModel()
}
