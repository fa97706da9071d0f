/*
 * Turns the notification subscriptions from before and after a settings change into a two-entry
 * analytics parameter map. Each list becomes a comma-joined string of labels, or "Disabled" when
 * the list is empty.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications

import io.dalledor.android.core.data.realm.model.EventNotificationSubscription
import javax.inject.Inject

class AccountAnalyticsMapper @Inject constructor() {

    fun mapToNotificationsSettingsChangedEventParams(
        previousEvents: List<EventNotificationSubscription>,
        newEvents: List<EventNotificationSubscription>
    ): Map<String, String> {
        val map = mutableMapOf<String, String>()

        // An empty list reads as "Disabled"; otherwise [TRADE, SEND] gives "Trade,Send".
        var previousSetting = "Disabled"
        if (previousEvents.isNotEmpty()) {
            previousSetting = previousEvents.joinToString(",") { getAnalyticsValue(it) }
        }
        var newSetting = "Disabled"
        if (newEvents.isNotEmpty()) {
            newSetting = newEvents.joinToString(",") { getAnalyticsValue(it) }
        }

        map["previous settings"] = previousSetting
        map["new settings"] = newSetting

        return map
    }

    private fun getAnalyticsValue(subscription: EventNotificationSubscription): String {
        return when(subscription) {
            EventNotificationSubscription.TRADE -> "Trade"
            EventNotificationSubscription.MINT -> "Mint"
            EventNotificationSubscription.SEND -> "Send"
            EventNotificationSubscription.RECEIVE -> "Receive"
            EventNotificationSubscription.OTHERS -> "All the rest"
            // UNKNOWN yields an empty label, so [TRADE, UNKNOWN] joins to "Trade,".
            EventNotificationSubscription.UNKNOWN -> ""
        }
    }
}
