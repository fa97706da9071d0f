/*
 * Groups browser history entries into sections keyed by DateSection built from the timestamp
 * divided by 1000. groupBy keeps the first-seen order of both the sections and the entries within
 * them.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.model.ui.DateSection
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB
import io.dalledor.android.core.domain.model.SiteHistorySectionData

object BrowserHistoryMapper {

    fun List<BrowserHistoryDB>.map(): List<SiteHistorySectionData> {
        return groupBy { DateSection(it.timeStamp / 1000) }
            .map { SiteHistorySectionData(it.key, it.value) }
    }
}
