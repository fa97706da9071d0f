package io.dalledor.android.feature.android.widgets.usecase

/**
 * Refreshes the simplified and detailed summary widgets after the currency changed.
 */
interface UpdateSummaryWidgetUseCase {
    operator fun invoke(updateAll: Boolean)
}
