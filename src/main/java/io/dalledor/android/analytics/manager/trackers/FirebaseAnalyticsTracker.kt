/*
 * Sends every event to Firebase Analytics with a reformatted name and the event information as a
 * Bundle. On identification it sets the user id and the user properties, leaving out Refiner trait
 * names. resetUser clears the user id.
 */
package io.dalledor.android.analytics.manager.trackers

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.dalledor.android.analytics.RefinerValues
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.android.utils.android.put
import java.util.Locale
import javax.inject.Inject

class FirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
) : AnalyticsTracker {

    override fun track(event: DefaultAnalyticsEvent) {
        val params = Bundle()
        // Each information entry is copied through the put extension; an empty map gives an empty
        // Bundle.
        if (event.information.isNotEmpty()) {
            event.information.forEach { (key, value) ->
                params.put(key, value)
            }
        }
        firebaseAnalytics.logEvent(event.key.toFirebaseName(), params)
    }

    override fun identifyUser(
        userId: String,
        params: Map<String, Any>,
        superProperties: Map<String, Any>,
    ) {
        firebaseAnalytics.setUserId(userId)

        // Keys listed in the Refiner trait fields are dropped. Every other value becomes a string
        // property through toString.
        val filteredParams = params.filterTo(mutableMapOf()) { param ->
            !RefinerValues.UserTraitsNames.userTraitsFields.contains(param.key)
        }

        filteredParams.forEach {
            firebaseAnalytics.setUserProperty(it.key, it.value.toString())
        }
    }

    override fun resetUser() {
        firebaseAnalytics.setUserId(null)
    }

    /**
     * Lowercases each space-separated word, capitalizes its first character and rejoins the words.
     * It then turns ": " and "," into "_" and removes the spaces. "Transaction: Signed
     * Transaction" gives "Transaction_SignedTransaction", and "Added wallet" gives "AddedWallet".
     */
    private fun String.toFirebaseName(): String {
        return this.split(" ").map { word ->
            val s = word.lowercase()
            // Empty words from consecutive spaces stay empty and disappear when the spaces are
            // removed.
            if (s.isNotEmpty()) {
                val charFirst = s[0]
                val isLowerCase = charFirst.isLowerCase()
                if (isLowerCase) {
                    // Titlecase uses the device's default locale, so the result for some first
                    // characters can depend on the locale.
                    charFirst.titlecase(Locale.getDefault())
                } else {
                    charFirst.toString()
                } + s.substring(1)
            } else {
                s
            }
        }.joinToString(" ")
            .replace(": ", "_")
            .replace(",", "_")
            .replace(" ", "")
    }
}
