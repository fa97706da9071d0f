/*
 * Sends app analytics to Statsig. track drops events whose key is not in StatsigValues.events and
 * holds events back in missedEvents until Statsig is initialized. Otherwise it hands them to
 * logEvent, which strips restricted keys, turns values into strings and adds them to fixed default
 * parameters. identifyUser updates the Statsig user on the IO dispatcher.
 */
package io.dalledor.android.analytics.manager.trackers

import android.app.Application
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import io.dalledor.android.analytics.RefinerValues
import io.dalledor.android.analytics.StatsigValues
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class StatsigAnalyticsTracker @Inject constructor(
    private val context: Application,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers,
) : AnalyticsTracker {

    /**
     * Reassigned to a new list on each add. While Statsig stays uninitialized it keeps growing,
     * because nothing else drains it.
     */
    private var missedEvents: List<DefaultAnalyticsEvent> = emptyList()

    private val restrictedKeys = listOf(
        "wallet_address",
        "hash"
    )

    private val defaultParams = mapOf(
        "origin" to "android://dalledor",
        "app_version" to "v4.0.1 (build 400100)"
    )

    override fun track(event: DefaultAnalyticsEvent) {
        if (!StatsigValues.events.contains(event.key)) {
            return
        }
        // Events tracked before Statsig is ready are queued and flushed on the next tracked event
        if (!Statsig.isInitialized()) {
            missedEvents = missedEvents.plus(event)
            return
        }
        // Queued events are logged before the current one so they reach Statsig in the order they
        // were tracked.
        missedEvents.forEach(::logEvent)
        missedEvents = emptyList()
        logEvent(event)
    }

    private fun logEvent(event: DefaultAnalyticsEvent) {
        val mapEvent = event.information.filterKeys { it !in restrictedKeys }

        // Event entries win over defaultParams on matching keys, because Kotlin's map plus keeps
        // the right-hand value; for example, an event "origin" replaces the default origin.
        Statsig.logEvent(
            event.key,
            defaultParams + mapEvent.mapValues { it.value.toString() }
        )
    }

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>
    ) {
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            val statsigUser = StatsigUser(userId)
            // Keys listed as Refiner user traits are dropped, and the rest become the Statsig
            // user's custom attributes.
            val userParams = params
                .filterKeys { key -> key !in RefinerValues.UserTraitsNames.userTraitsFields }

            statsigUser.custom = userParams
            Statsig.updateUser(statsigUser)
        }
    }

    override fun resetUser() {
        // Doesn't have reset user
    }
}
