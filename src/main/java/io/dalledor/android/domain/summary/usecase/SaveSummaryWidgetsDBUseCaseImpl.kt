/*
 * Passes the widget list straight to SummaryRepository.saveSummaryWidgets with no filtering or
 * copying. Whatever the repository does with empty or duplicate entries applies here unchanged.
 */
package io.dalledor.android.domain.summary.usecase

import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.domain.summary.repository.SummaryRepository
import javax.inject.Inject

class SaveSummaryWidgetsDBUseCaseImpl @Inject constructor(
    private val summaryRepository: SummaryRepository
) : SaveSummaryWidgetsDBUseCase {
    override fun invoke(widgets: List<SummaryInAppWidgetDB>) {
        summaryRepository.saveSummaryWidgets(widgets)
    }
}
