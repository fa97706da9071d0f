/*
 * Sends a small set of app events to Adjust as event tokens. On user identification it starts the
 * Adjust SDK with the user id as external device id, and may send one extra event based on
 * balance. resetUser does nothing.
 */
package io.dalledor.android.analytics.manager.trackers

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.android.core_keys.Keys
import javax.inject.Inject

class AdjustAnalyticsTracker @Inject constructor(
    private val context: Context,
) : AnalyticsTracker {

    /**
     * Keys are the DefaultAnalyticsEvent keys this tracker accepts. Values are the Adjust event
     * tokens sent in their place.
     */
    private val allowedEvents: Map<String, String> = mapOf(
        "Added wallet" to "tg60xt",
        "Transaction: Signed Transaction" to "f653pr",
    )

    override fun track(event: DefaultAnalyticsEvent) {
        if (!allowedEvents.contains(event.key)) return

        // A signed transaction is sent only when action_type is "Trade" and client_scope is
        // "Swap". For example, "Trade" with client_scope "Send" is dropped.
        if (event.key == "Transaction: Signed Transaction") {
            val actionTypeValid = event.information["action_type"] == "Trade"
            val clientScopeValid = event.information["client_scope"] == "Swap"

            if (!actionTypeValid || !clientScopeValid) return
        }

        allowedEvents[event.key]?.let {
            Adjust.trackEvent(AdjustEvent(it))
        }
    }

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>
    ) {
        // The external device id and global callback parameter are set before initSdk. initSdk is
        // called again on every identifyUser call.
        val config = AdjustConfig(
            context,
            Keys.adjustApiKey(),
            AdjustConfig.ENVIRONMENT_PRODUCTION,
        )
        config.setExternalDeviceId(userId)
        Adjust.addGlobalCallbackParameter("external_device_id", userId)

        Adjust.initSdk(config)

        (superProperties["total_balance"] as? Double)?.let {
            // Only a Double total_balance above zero sends this fixed event. An Int value, a
            // missing value or 0.0 sends nothing.
            if (it > 0.0) {
                val event = AdjustEvent("syhreg")
                Adjust.trackEvent(event)
            }
        }
    }

    override fun resetUser() {
    }
}
