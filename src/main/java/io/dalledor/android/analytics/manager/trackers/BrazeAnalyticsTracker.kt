/*
 * Sends allow-listed events and user attributes to Braze. track keeps only allowed event keys and
 * parameter names, and renames one key. identifyUser switches the Braze user and filters params.
 * It then compares each param with the snapshot stored by the previous call and writes only
 * changed ones through setGeneralUserParam. That snapshot in AnalyticsPreference is the state
 * shared between calls, and it is replaced after each run.
 */
package io.dalledor.android.analytics.manager.trackers

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.outgoing.BrazeProperties
import com.braze.support.convertStringJsonArrayToList
import com.google.gson.internal.LinkedTreeMap
import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

class BrazeAnalyticsTracker @Inject constructor(
    private val braze: Braze,
    private val prefs: AnalyticsPreference
) : AnalyticsTracker {

    /**
     * track drops any event key not in this list.
     */
    private val allowedEvents = listOf(
        "Transaction: Signed Transaction",
        "General: Launch First Time",
        "Loyalty: XP Claimed",
        "Added wallet",
    )

    /**
     * Only these params keys become Braze attributes; the last entry evaluates to "zero_balance".
     */
    private val allowedUserProperties = listOf(
        "num_dalledor_wallets",
        "num_my_wallets_with_provider",
        "num_funded_wallets_with_provider",
        "num_connected_wallets",
        "num_watch_list_wallets",
        "num_watch_list_wallets_with_provider",
        "total_balance",
        "dna_holder",
        "og_dna_premium_holder",
        "dalledor_premium_holder",
        "num_readonly_wallets_eligible_for_xp_drop",
        "num_dalledor_wallets_eligible_for_xp_drop",
        "num_imported_wallets_eligible_for_xp_drop",
        "num_connected_wallets_eligible_for_xp_drop",
        "was_invited",
        "wallet_providers",
        "inapp_widgets",
        "num_of_top_tokens",
        String.format("%s_balance", "zero")
    )

    /**
     * Event information entries with any other name are left out of the Braze properties.
     */
    private val allowedEventParams = listOf(
        "action_type",
        "chain",
        "context",
        "client_scope",
        "wallet_provider",
    )

    override fun track(event: DefaultAnalyticsEvent) {
        if (!allowedEvents.contains(event.key)) return

        val brazeP = mutableMapOf<String, Any?>()

        event.information.forEach {
            if (allowedEventParams.contains(it.key)) {
                brazeP[it.key] = it.value
            }
        }

        // "Added wallet" is logged as "Wallet: Wallet Added"; all other allowed keys pass
        // unchanged.
        val key = if (event.key == "Added wallet") {
            "Wallet: Wallet Added"
        } else {
            event.key
        }

        braze.logCustomEvent(key, BrazeProperties(brazeP))
    }

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>
    ) {
        braze.changeUser(userId)

        val filteredParams = params.filterTo(mutableMapOf()) { param ->
            allowedUserProperties.contains(param.key)
        }

        // This is the snapshot saved by the previous identifyUser. An attribute missing from it
        // compares unequal to any non-null value, so it gets written.
        val lastParams = prefs.getLastBrazeUserParams()

        braze.getCurrentUser {
            filteredParams.forEach { p ->
                val keyParam = p.key
                val lastParam = lastParams[keyParam]
                // Int is widened to Long only for the comparison, so an Int 5 equals a stored Long
                // 5. The original value is still what gets written.
                val valueParam = p.value.let { value ->
                    if (value is Int) {
                        value.toLong()
                    } else {
                        value
                    }
                }

                // Arrays compare as sets. The stored value is read as a map whose first value is a
                // list, so ["a","b"] against a stored ["b","a"] counts as unchanged. Any other
                // stored shape gives null, and the array is written.
                if (valueParam is JSONArray) {
                    val lastParams = lastParam.let {
                        (it as? LinkedTreeMap<*, *>)?.values?.firstOrNull() as? ArrayList<*>
                    }?.toSet()
                    val params = valueParam.convertStringJsonArrayToList().toSet()
                    if (lastParams != params) {
                        setGeneralUserParam(it, keyParam, p.value)
                    }
                } else if (lastParam != valueParam) {
                    setGeneralUserParam(it, keyParam, p.value)
                }
            }

            // The snapshot is replaced with all filtered params, written or not, and only inside
            // the getCurrentUser callback.
            prefs.setLastBrazeUserParams(filteredParams)
        }
    }

    private fun setGeneralUserParam(
        brazeUser: BrazeUser,
        key: String,
        param: Any?
    ) {
        // Picks the setter overload by runtime type, and JSONArray goes to setCustomAttribute. Any
        // other type, null included, is only logged and not sent.
        when (param) {
            is Int -> brazeUser.setCustomUserAttribute(key, param)
            is String -> brazeUser.setCustomUserAttribute(key, param)
            is Double -> brazeUser.setCustomUserAttribute(key, param)
            is Boolean -> brazeUser.setCustomUserAttribute(key, param)
            is Long -> brazeUser.setCustomUserAttribute(key, param)
            is Float -> brazeUser.setCustomUserAttribute(key, param)
            is JSONArray -> brazeUser.setCustomAttribute(key, param)
            else -> {
                Timber.w("Unsupported type for Braze user property: $key $param")
            }
        }
    }

    override fun resetUser() {
    }
}
