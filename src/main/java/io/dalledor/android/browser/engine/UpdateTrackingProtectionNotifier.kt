/*
 * A function object that tells an EngineSession observer tracker blocking is enabled; it never
 * reports false.
 */
package io.dalledor.android.browser.engine

import mozilla.components.concept.engine.EngineSession

internal object UpdateTrackingProtectionNotifier : (EngineSession.Observer) -> Unit {
    override fun invoke(notifyObservers: EngineSession.Observer) {
        notifyObservers.onTrackerBlockingEnabledChange(enabled = true)
    }
}
