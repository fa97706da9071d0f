/*
 * Describes the chart area as loading, loaded with points and change text, or unavailable with an
 * optional title, subtitle and link. All three states share total-value visibility and text, the
 * selected period, info-icon visibility and the aggregation flag. Loading and Loaded show the info
 * icon by default; Unavailable hides it and defaults the period to ChartPeriod.d.
 */
package io.dalledor.android.ui.components.legacy.models

import android.text.SpannableStringBuilder

import androidx.annotation.ColorRes

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.core.data.realm.model.ChartPeriod
import io.dalledor.android.ui.components.R

@ComposeImmutable
sealed class ChartUIState(
    val totalValueVisible: Boolean,
    val totalValueText: CharSequence,
    val selectedPeriod: ChartPeriod,
    val displayInfoIconVisible: Boolean,
    val isChartAggregated: Boolean
) : UIState {

    class Loading(
        totalValueVisible: Boolean,
        totalValueText: CharSequence,
        selectedPeriod: ChartPeriod,
        displayInfoIconVisible: Boolean = true,
        isChartAggregated: Boolean = true
    ) : ChartUIState(totalValueVisible, totalValueText, selectedPeriod, displayInfoIconVisible, isChartAggregated)

    /**
     * points, formattedChangeText and chartColor come after defaulted parameters, so callers that
     * rely on those defaults must pass them by name. points has the same shape that
     * ChartAdapter.updateData takes.
     */
    class Loaded(
        totalValueVisible: Boolean,
        totalValueText: CharSequence,
        selectedPeriod: ChartPeriod,
        displayInfoIconVisible: Boolean = true,
        isChartAggregated: Boolean = true,
        val points: List<List<Number>>,
        val formattedChangeText: ChangeText,
        @ColorRes val chartColor: Int
    ) : ChartUIState(totalValueVisible, totalValueText, selectedPeriod, displayInfoIconVisible, isChartAggregated) {
        /**
         * The two variants both carry text and a color resource; only the wallet variant adds a
         * postFixPeriod string.
         */
        sealed class ChangeText(val text: CharSequence, @ColorRes val color: Int) {
            class AssetDetailsPercentageChangeText(formattedText: CharSequence, formattedTextColor: Int) : ChangeText(formattedText, formattedTextColor)
            class WalletDetailsValueChangeText(formattedText: CharSequence, formattedTextColor: Int, val postFixPeriod: String) : ChangeText(formattedText, formattedTextColor)
        }
    }

    /**
     * The optional fields of this state come before the required base values. As a result,
     * totalValueVisible and totalValueText must be passed by name unless every earlier argument is
     * given.
     */
    class Unavailable(
        val title: String? = null,
        val subtitle: SpannableStringBuilder = SpannableStringBuilder(""),
        @ColorRes val subtitleColor: Int = R.color.colorOnSurface,
        val subtitleLink: String? = null,
        totalValueVisible: Boolean,
        totalValueText: CharSequence,
        selectedPeriod: ChartPeriod = ChartPeriod.d,
        displayInfoIconVisible: Boolean = false,
        isChartAggregated: Boolean = true,
    ) : ChartUIState(totalValueVisible, totalValueText, selectedPeriod, displayInfoIconVisible, isChartAggregated)
}
