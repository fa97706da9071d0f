/*
 * Chart click events, sent as Actions, for the chart itself, its info icon, or a period.
 */
package io.dalledor.android.ui.components.legacy.views

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.realm.model.ChartPeriod

sealed class ChartAction : Action {
    data object ChartClick : ChartAction()
    data object InfoIconClick : ChartAction()
    data class PeriodClick(val chartPeriod: ChartPeriod, val wasClicked: Boolean) : ChartAction()
}
