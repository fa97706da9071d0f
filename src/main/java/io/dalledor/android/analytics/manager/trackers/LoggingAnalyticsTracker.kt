/*
 * Logs every tracker call through Timber and, for tracked events, also appends a history entry to
 * the injected AnalyticsEventHistoryStorage. User identification, sharing toggles and resets are
 * only logged and change no state.
 */
package io.dalledor.android.analytics.manager.trackers

import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.android.analytics.helpers.AnalyticsEventHistoryStorage

import javax.inject.Inject

import timber.log.Timber

class LoggingAnalyticsTracker @Inject constructor(
    private val analyticsEventHistoryStorage: AnalyticsEventHistoryStorage,
) : AnalyticsTracker {
    private val eventsList = mutableListOf<DefaultAnalyticsEvent>()

    val events: List<DefaultAnalyticsEvent>
        get() = eventsList

    override fun track(event: DefaultAnalyticsEvent) {
        var analyticsKey = event.key
        val information = event.information
        val requestName = event.requestName
        Timber.i("Analytics track event: key = $analyticsKey\ninformation = $information\nrequestName = $requestName")
        // The history entry keeps only the key and the information; requestName is logged above
        // but not stored.
        val historyEvent = AnalyticsEventHistoryStorage.AnalyticsHistoryEvent(
            event.key,
            event.information
        )
        analyticsEventHistoryStorage.events += historyEvent
    }

    override fun identifyUser(userId: String, params: Map<String, Any>, superProperties: Map<String, Any>) {
        // superProperties are not included in this log line.
        Timber.i("Analytics identifyUser: $userId, $params")
    }

    override fun setShareAnalyticsEnabled(isEnabled: Boolean) {
        Timber.i("Analytics setShareAnalyticsEnabled: $isEnabled")
    }

    override fun resetUser() {
        Timber.i("Analytics resetUser")
    }
}
