/*
 * Implements SummaryRepository by passing each call unchanged to SummaryLocalDataSource, with no
 * caching, mapping or threading of its own. Saving, one-time reads and the observed Flowable all
 * go through that single local source, so any change to storage behaviour belongs in the data
 * source rather than here.
 */
package io.dalledor.android.domain.summary.repository

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB
import io.dalledor.android.domain.summary.datasource.SummaryLocalDataSource
import javax.inject.Inject

class SummaryRepositoryImpl @Inject constructor(
    private val localDataSource: SummaryLocalDataSource
) : SummaryRepository {
    override fun saveSummaryWidgets(widgets: List<SummaryInAppWidgetDB>) {
        localDataSource.saveSummaryWidgetDB(widgets)
    }

    override fun observeSummaryWidgets(): Flowable<List<SummaryInAppWidgetDB>> {
        return localDataSource.observeSummaryWidgetDB()
    }

    override fun getSummaryWidgets(): List<SummaryInAppWidgetDB> {
        return localDataSource.getSummaryWidgetDB()
    }
}
