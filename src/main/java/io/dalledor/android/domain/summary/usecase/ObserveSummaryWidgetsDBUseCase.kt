/*
 * Declares a use case that exposes the stored summary widget list as an RxJava Flowable stream.
 */
package io.dalledor.android.domain.summary.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

interface ObserveSummaryWidgetsDBUseCase {
    operator fun invoke(): Flowable<List<SummaryInAppWidgetDB>>
}
