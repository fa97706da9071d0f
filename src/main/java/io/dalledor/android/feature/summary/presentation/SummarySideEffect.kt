/*
 * Lists the one-time commands SummaryViewModel sends to SummaryFragment, which opens a bottom
 * sheet for each; the payloads carry what that sheet needs.
 */
package io.dalledor.android.feature.summary.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI

sealed class SummarySideEffect : SideEffect {
    data class ShowEditWidgets(
        val widgets: List<SummaryWidgetUI>,
        val hasWallets: Boolean,
        val isQuickActionsEnabled: Boolean,
    ) : SummarySideEffect()

    object ShowAddWallet : SummarySideEffect()

    data class ShowHistoryActionDetails(val actionAsJson: String, val accountAddress: String) : SummarySideEffect()
}
