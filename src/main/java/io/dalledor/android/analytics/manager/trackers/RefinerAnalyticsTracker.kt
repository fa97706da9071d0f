/*
 * Passes a subset of events, screen views and user traits to the Refiner SDK, which this tracker
 * reaches only through static calls. Screen views and events are each checked against lists in
 * RefinerValues before they are sent. Disabling sharing resets the Refiner user, while enabling it
 * does nothing.
 */
package io.dalledor.android.analytics.manager.trackers

import io.refiner.Refiner
import io.dalledor.android.analytics.RefinerValues
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.utils.ErrorHandler

import java.util.LinkedHashMap
import java.util.Locale

import javax.inject.Inject

class RefinerAnalyticsTracker @Inject constructor(
    private val errorHandler: ErrorHandler,
) : AnalyticsTracker {

    override fun track(event: DefaultAnalyticsEvent) {
        if (event.key == "General: Screen Viewed") {
            // Only a String screen_name that appears in RefinerValues.screenViews is tracked, and
            // any other value or a missing key is skipped.
            val screenView = event.information["screen_name"] as? String
            if (screenView != null && screenView in RefinerValues.screenViews) {
                Refiner.trackScreen(screenView)
            }
        }
        if (event.key in RefinerValues.events) {
            if (event.key == "Added wallet") {
                // "Added wallet" is sent under its type value instead, and only for the three
                // listed types. For example, type "created" tracks "created", while an unknown or
                // missing type tracks nothing.
                val key = when (event.information["type"] as? String) {
                    "created" -> "created"
                    "imported_seed_phrase" -> "imported_seed_phrase"
                    "imported_private_key" -> "imported_private_key"
                    else -> null
                }
                if (key != null) {
                    Refiner.trackEvent(key)
                }
            } else {
                Refiner.trackEvent(event.key)
            }
        }
    }

    override fun identifyUser(userId: String, params: Map<String, Any>, superProperties: Map<String, Any>) {
        // Only Refiner trait fields and dalledor_premium_holder are passed as traits.
        val traits = params.filter {
            it.key in RefinerValues.UserTraitsNames.userTraitsFields || it.key == "dalledor_premium_holder"
        }
        // Any exception from Refiner is printed and reported through ErrorHandler, then caught
        // here so it does not reach the caller.
        try {
            Refiner.identifyUser(
                userId,
                LinkedHashMap(traits),
                Locale.getDefault().language,
                null,
            )
        } catch (e: Exception) {
            e.printStackTrace()
            errorHandler.logException("Refiner identifyRefiner", e.stackTraceToString())
        }
    }

    override fun resetUser() {
        Refiner.resetUser()
    }

    override fun setShareAnalyticsEnabled(isEnabled: Boolean) {
        if (!isEnabled) {
            resetUser()
        }
    }
}
