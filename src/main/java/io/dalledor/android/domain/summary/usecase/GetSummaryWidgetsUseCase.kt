/*
 * Declares an invokable use case that returns the stored summary widget list once.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

interface GetSummaryWidgetsUseCase {
    operator fun invoke(): List<SummaryInAppWidgetDB>
}
