/*
 * Keeps the latest UI state for each app widget id in one injected instance that different threads
 * can read and write.
 */
package io.dalledor.android.feature.android.widgets.summary

import io.dalledor.android.feature.android.widgets.models.SummaryWidgetUIState
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Singleton

@Singleton
class SummaryWidgetUIStateStorage {
    val appWidgetIdsAndStates = ConcurrentHashMap<Int, SummaryWidgetUIState>()
}
