/*
 * Declares storage for summary in-app widget records: a save, a single read of the list and an
 * RxJava Flowable that streams it.
 */
package io.dalledor.android.domain.summary.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

interface SummaryRepository {
    fun saveSummaryWidgets(widgets: List<SummaryInAppWidgetDB>)
    fun observeSummaryWidgets(): Flowable<List<SummaryInAppWidgetDB>>
    fun getSummaryWidgets(): List<SummaryInAppWidgetDB>
}
