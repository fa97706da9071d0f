/*
 * Passes a user id to the given callback: the UUID saved in user preferences, or the Firebase
 * installation id when the saved value is "N/A".
 */
package io.dalledor.android.core.domain.useCase

import com.google.firebase.installations.FirebaseInstallations
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class SendAnalyticsEventOnUserUIIDReadyUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences,
) : SendAnalyticsEventOnUserUIIDReadyUseCase {

    override operator fun invoke(action: (id: String) -> Unit) {
        val userUUID = userPreferences.UUID
        if (userUUID == "N/A") {
            // The callback runs later, and only if the Firebase lookup succeeds.
            FirebaseInstallations.getInstance().id.addOnSuccessListener {
                action(it)
            }
        } else {
            action(userUUID)
        }
    }
}
