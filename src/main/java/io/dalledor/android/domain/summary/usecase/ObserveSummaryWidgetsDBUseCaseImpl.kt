/*
 * Returns the repository's Flowable as it is, adding no schedulers, operators or error handling.
 * Subscribers therefore choose their own threading and must handle any errors the stream emits
 * themselves.
 */
package io.dalledor.android.domain.summary.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.domain.summary.repository.SummaryRepository
import javax.inject.Inject

class ObserveSummaryWidgetsDBUseCaseImpl @Inject constructor(
    private val summaryRepository: SummaryRepository
) : ObserveSummaryWidgetsDBUseCase {
    override fun invoke(): Flowable<List<SummaryInAppWidgetDB>> {
        return summaryRepository.observeSummaryWidgets()
    }
}
