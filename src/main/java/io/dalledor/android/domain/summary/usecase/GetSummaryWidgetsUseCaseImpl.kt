/*
 * Returns the widget list straight from SummaryRepository.getSummaryWidgets. Because invoke
 * neither suspends nor switches schedulers, the read runs on the caller's thread.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.domain.summary.repository.SummaryRepository
import javax.inject.Inject

class GetSummaryWidgetsUseCaseImpl @Inject constructor(
    private val summaryRepository: SummaryRepository
) : GetSummaryWidgetsUseCase {
    override fun invoke(): List<SummaryInAppWidgetDB> {
        return summaryRepository.getSummaryWidgets()
    }
}
