/*
 * Forwards a fixed allow-list of events to Mixpanel, renaming some keys and converting the event's
 * information to a JSON object. It also manages the Mixpanel identity and opt-in state. The
 * Mixpanel client and the UUID provider are injected lazily and cached on first use by the two
 * delegated properties. Disabling sharing and resetUser both go through turnOffTracking, which
 * opts out and resets the local identity. Re-enabling sharing opts back in with the stored UUID.
 */
package io.dalledor.android.analytics.manager.trackers

import com.mixpanel.android.mpmetrics.MixpanelAPI

import dagger.Lazy

import io.dalledor.android.analytics.RefinerValues
import io.dalledor.android.analytics.data.UserUUIDProvider
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

class MixpanelAnalyticsTracker @Inject constructor(
    private val _mixPanel: Lazy<MixpanelAPI>,
    private val _uuidProvider: Lazy<UserUUIDProvider>,
) : AnalyticsTracker {
    private val mixPanel by lazy { _mixPanel.get() }
    private val uuidProvider by lazy { _uuidProvider.get() }

    private val defaultSuperProps = mapOf(
        "origin" to "android://dalledor",
        "app_version" to "v4.0.1 (build 400100)",
    )

    /**
     * track drops any event whose raw key is not in this list and logs a warning.
     */
    private val mixpanelEvents = listOf(
        "General: Launch First Time",
        "Transaction: Signed Transaction",
        "Transaction: Signed Message",
        "General: Screen Viewed",
        "Banner Clicked",
        "General: Button Pressed",
        "Loyalty: Button Pressed",
        "General: Client Error",
        "Added wallet",
        "Loyalty: XP Claimed",
        "Push Notifications: Push Notification Opened",
        "Push Notifications: Push Notification Received",
        "Push Notifications: Global Status",
        "Push Notifications: Preferences Changed",
        "Dapp Browser: Page viewed",
        "Dapp: Dapp Connection",
        "swap_form_filled_out",
        "General: Cloudflare Challenge Issued",
        "General: Search Clicked",
        "General: Asset Clicked",
        "General: Link Clicked",
        "client_error",
        "General: App Opened",
    )

    private val eventsThatNeededGeneralAtStart = listOf(
        "Banner Clicked",
    )

    private val restrictedKeys = listOf(
        "wallet_address",
        "hash",
    )

    /**
     * This map is checked before the "General: " prefix rule in track, so a key listed in both
     * would only be renamed.
     */
    private val eventsThatNeededToBeChanged = mapOf(
        "Added wallet" to "Wallet: Wallet Added",
        "swap_form_filled_out" to "Transaction: Swap Form Filled Out",
    )

    override fun track(event: DefaultAnalyticsEvent) {
        if (!mixpanelEvents.contains(event.key)) {
            Timber.w("Mixpanel doesn't support event with key ${event.key}")
            return
        }

        // The user id is written into the event's own information map
        val eventInformation = event.information
        eventInformation["user_id"] = uuidProvider.getUUID()
        val mixpanelJSON = JSONObject()
        // Keys in restrictedKeys are left out of the JSON, and List values are wrapped in a
        // JSONArray.
        eventInformation.filterNot { restrictedKeys.contains(it.key) }.forEach { (key, value) ->
            if (value is List<*>) {
                mixpanelJSON.put(key, JSONArray(value))
            } else {
                mixpanelJSON.put(key, value)
            }
        }

        // For example, "Added wallet" is sent as "Wallet: Wallet Added", "Banner Clicked" as
        // "General: Banner Clicked", and "General: App Opened" unchanged.
        val mixpanelKey = when {
            eventsThatNeededToBeChanged.containsKey(event.key) -> eventsThatNeededToBeChanged[event.key].orEmpty()
            eventsThatNeededGeneralAtStart.contains(event.key) -> "General: ${event.key}"
            else -> event.key
        }

        if (event.information.isEmpty()) {
            mixPanel.track(mixpanelKey)
        } else {
            mixPanel.track(mixpanelKey, mixpanelJSON)
        }
    }

    override fun identifyUser(userId: String, params: Map<String, Any>, superProperties: Map<String, Any>) {
        // No identify or property calls are made while the user is opted out.
        if (mixPanel.hasOptedOutTracking()) return
        mixPanel.identify(userId)
        // In the map sum, entries from superProperties win over defaultSuperProps entries with the
        // same key.
        mixPanel.registerSuperPropertiesMap(defaultSuperProps + superProperties)
        if (params.isNotEmpty()) {
            // Refiner trait fields are skipped here because the Refiner tracker passes them on,
            // and every other param is set on the people profile.
            params.filterNot { it.key in RefinerValues.UserTraitsNames.userTraitsFields }.forEach { (key, value) ->
                mixPanel.people[key] = value
            }
        }
    }

    override fun resetUser() {
        mixPanel.turnOffTracking()
    }

    override fun setShareAnalyticsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            // Opt-in happens only when tracking is currently opted out, and it uses the provider's
            // UUID as the distinct id.
            if (mixPanel.hasOptedOutTracking()) {
                mixPanel.optInTracking(uuidProvider.getUUID())
            }
        } else {
            resetUser()
        }
    }
}

fun MixpanelAPI.turnOffTracking() {
    optOutTracking()
    reset()
}
