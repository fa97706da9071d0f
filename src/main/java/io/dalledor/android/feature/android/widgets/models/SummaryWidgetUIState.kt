/*
 * Holds the UI state for a summary widget in two variants, simplified and detailed, under a sealed
 * base so callers can read the shared fields without knowing which variant they have. Each
 * subclass overrides every base property and passes it up to the base constructor. By default a
 * state is loading, has no error and has no data.
 */
package io.dalledor.android.feature.android.widgets.models

import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.ui.components.models.AddressPositionUIItem

/**
 * Because the class is sealed, a `when` over a state can cover both subclasses with no else
 * branch.
 */
sealed class SummaryWidgetUIState(
    open val title: String = "",
    open val accountAddress: String? = null,
    open val entity: PortfolioValueEntity? = null,
    open val points: List<List<Number>> = emptyList(),
    open val isLoading: Boolean = true,
    open val isError: Boolean = false,
    open val lastUpdatedTime: String = ""
) {
    data class SimplifiedSummaryWidgetUIState(
        override val title: String = "",
        override val accountAddress: String? = null,
        override val entity: PortfolioValueEntity? = null,
        override val points: List<List<Number>> = emptyList(),
        override val isLoading: Boolean = true,
        override val isError: Boolean = false,
        override val lastUpdatedTime: String = "",
    ): SummaryWidgetUIState(title, accountAddress, entity, points, isLoading, isError, lastUpdatedTime)
    /**
     * Adds the address position items to the shared fields. Because they are a data class
     * constructor property, they take part in equals and copy().
     */
    data class DetailedSummaryWidgetUIState(
        override val title: String = "",
        override val accountAddress: String? = null,
        override val entity: PortfolioValueEntity? = null,
        override val points: List<List<Number>> = emptyList(),
        override val isLoading: Boolean = true,
        override val isError: Boolean = false,
        val summaryWidgetAddressPositionUI: List<AddressPositionUIItem> = emptyList(),
        override val lastUpdatedTime: String = "",
    ): SummaryWidgetUIState(title, accountAddress, entity, points, isLoading, isError, lastUpdatedTime)
}
