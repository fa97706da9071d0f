/*
 * Keeps analytics events in memory as key-and-data pairs; the list is reassigned whole, and
 * clear() empties it.
 */
package io.dalledor.android.analytics.helpers

import javax.inject.Inject

class AnalyticsEventHistoryStorage @Inject constructor() {
    data class AnalyticsHistoryEvent(
        var key: String,
        var information: Map<String, Any>
    )

    var events: List<AnalyticsHistoryEvent> = listOf()

    fun clear() {
        events = listOf()
    }
}
