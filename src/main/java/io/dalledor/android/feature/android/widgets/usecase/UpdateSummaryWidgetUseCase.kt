package io.dalledor.android.feature.android.widgets.usecase

/**
 * Asks both summary widget kinds to reload after the currency changed.
 */
interface UpdateSummaryWidgetUseCase {
    operator fun invoke(updateAll: Boolean)
}
