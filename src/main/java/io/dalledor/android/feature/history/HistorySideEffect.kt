/*
 * Defines the one-shot events HistoryViewModel posts for its fragment: opening one action's
 * details, carried as JSON, or opening the filter sheet with its options.
 */
package io.dalledor.android.feature.history

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.arch.SideEffect

sealed class HistorySideEffect : SideEffect {

    data class OpenActionDetailsBottomSheet(
        val actionAsJson: String,
        val accountAddress: String,
        val isPortfolioScreen: Boolean
    ) : HistorySideEffect()

    data class OpenFiltersBottomSheet(val options: List<OptionItemUI>) : HistorySideEffect()
}
