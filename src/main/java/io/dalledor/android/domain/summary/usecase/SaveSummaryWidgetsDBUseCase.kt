/*
 * Declares a use case that persists a list of summary widget records.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

interface SaveSummaryWidgetsDBUseCase {
    operator fun invoke(widgets: List<SummaryInAppWidgetDB>)
}
