/*
 * Passes each analytics call on to a list of trackers, split by respectPrivacy and gated by the
 * share-analytics flag. Trackers that do not respect privacy get every event. Privacy-respecting
 * trackers get events only while sharing is enabled.
 */
package io.dalledor.android.analytics.manager.trackers

import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent

class AnalyticsTrackerFacade(
    preferences: AnalyticsPreference,
    private val trackers: List<AnalyticsTracker>
) : AnalyticsTracker {

    /**
     * Set once from preferences here. After that it changes only through setShareAnalyticsEnabled.
     */
    private var isShareAnalyticsEnabled: Boolean = preferences.shareAnalytics

    /**
     * The split is computed on first use, so each tracker's respectPrivacy is read once and
     * treated as fixed.
     */
    private val respectPrivacyTrackers by lazy {
        trackers.filter { it.respectPrivacy }
    }
    private val notRespectPrivacyTrackers by lazy {
        trackers.filterNot { it.respectPrivacy }
    }

    override fun setShareAnalyticsEnabled(isEnabled: Boolean) {
        this.isShareAnalyticsEnabled = isEnabled
        trackers.forEach { it.setShareAnalyticsEnabled(isEnabled) }
    }

    override fun track(event: DefaultAnalyticsEvent) {
        notRespectPrivacyTrackers.forEach { it.track(event) }
        if (!isShareAnalyticsEnabled) return
        respectPrivacyTrackers.forEach { it.track(event) }
    }

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>,
    ) {
        // Unlike track, disabled sharing blocks identification for every tracker, including those
        // that do not respect privacy.
        if (!isShareAnalyticsEnabled) return
        trackers.forEach { it.identifyUser(userId, params, superProperties) }
    }

    /**
     * Reset reaches every tracker whatever the flag says.
     */
    override fun resetUser() {
        trackers.forEach { it.resetUser() }
    }
}
