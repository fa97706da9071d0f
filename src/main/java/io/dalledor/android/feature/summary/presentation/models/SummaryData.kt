/*
 * Groups stored widget, browser bookmark and asset records into one value that is passed around as
 * a unit.
 */
package io.dalledor.android.feature.summary.presentation.models

import io.dalledor.android.core.data.realm.model.AssetInfo
import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB
import io.dalledor.android.core.data.realm.model.SummaryInAppWidgetDB

data class SummaryData(
    val widgets: List<SummaryInAppWidgetDB>,
    val bookmarks: List<BrowserBookmarkDB>,
    val assets: List<AssetInfo>
)
