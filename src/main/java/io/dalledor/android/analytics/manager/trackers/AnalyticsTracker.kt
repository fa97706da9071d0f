package io.dalledor.android.analytics.manager.trackers

import io.dalledor.android.analytics.events.DefaultAnalyticsEvent

/**
 * Common contract for analytics backends; AnalyticsTrackerFacade fans calls out to each
 * implementation.
 */
interface AnalyticsTracker {
    /**
     * Indicates whether this tracker should respect user privacy preferences.
     */
    val respectPrivacy: Boolean get() = true

    /**
     * Updates the tracker's state based on user's preference.
     */
    fun setShareAnalyticsEnabled(isEnabled: Boolean) = Unit

    /**
     * Each implementation decides which event keys and parameters it forwards.
     */
    fun track(event: DefaultAnalyticsEvent)
    fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>,
    )

    fun resetUser()
}
