/*
 * Marks onboarding as passed in user preferences; nothing here sets it back to false.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.data.prefs.UserPreferences
import javax.inject.Inject

class SetOnboardingPassedUseCase @Inject constructor(private val preferences: UserPreferences) {
    operator fun invoke() {
        preferences.isOnBoardingPassed = true
    }
}
