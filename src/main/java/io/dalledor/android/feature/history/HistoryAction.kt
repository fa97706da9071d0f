package io.dalledor.android.feature.history

import io.dalledor.android.core.arch.Action

sealed class HistoryAction : Action {
    object LoadMore : HistoryAction()
    object Refresh : HistoryAction()
    object Back : HistoryAction()
    object FiltersButtonClick : HistoryAction()
    object SearchBarClick : HistoryAction()
    object ClearSearchQueryClick : HistoryAction()
    data class HistoryActionClick(val id: String) : HistoryAction()
    data class AddressChanged(val address: String) : HistoryAction()
    data class SearchQueryChanged(val searchQuery: String) : HistoryAction()

    /**
     * Group resource id to the option ids selected in that group, as the filters sheet reports them.
     */
    data class FilterSettingsChanged(val filterOptions: Map<Int, List<Int>>) : HistoryAction()
}
