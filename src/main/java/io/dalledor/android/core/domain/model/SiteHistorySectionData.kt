/*
 * Pairs one date section with the browser history records listed under it.
 */
package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.model.ui.DateSection
import io.dalledor.android.core.data.realm.model.BrowserHistoryDB

class SiteHistorySectionData(
    val date: DateSection,
    val items: List<BrowserHistoryDB>
)
