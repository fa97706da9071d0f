/*
 * Chooses at most one onboarding feature to show, and only after the first session. Once past the
 * session gate, it records onboarding as shown before checking any feature, so even a null result
 * blocks later calls.
 */
package io.dalledor.android.domain.onboarding.feature.useCases

import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.onboarding.feature.models.OnboardingFeatureName
import io.dalledor.android.domain.onboarding.feature.models.getOrder
import io.dalledor.android.domain.onboarding.feature.prefs.OnboardingFeaturePrefs
import javax.inject.Inject

internal class GetOnboardingFeatureNameUseCaseImpl @Inject constructor(
    private val onboardingFeaturePrefs: OnboardingFeaturePrefs,
    private val userPreference: UserPreferences
) : OnboardingFeatureUseCases.GetOnboardingFeatureNameUseCase {

    override suspend fun invoke(isPushPermissionGranted: Boolean): OnboardingFeatureName? {
        // A session count of 0 or 1 returns null without touching prefs, so the one-shot flag is
        // kept for a later session.
        if (userPreference.sessionCount <= 1) return null

        if (onboardingFeaturePrefs.onboardingToFeatureWasShown()) return null

        onboardingFeaturePrefs.setOnBoardingToFeatureWasShown(true)

        // Features are checked in getOrder priority; the first that qualifies is returned and
        // later features keep their flags.
        val sortedOrders = OnboardingFeatureName.entries.sortedBy {
            it.getOrder()
        }
        for (feature in sortedOrders) {
            when (feature) {
                OnboardingFeatureName.SOLANA -> {
                    if (onboardingFeaturePrefs.showSolanaOnboarding()) {
                        onboardingFeaturePrefs.disableSolanaOnboarding()
                        onboardingFeaturePrefs.setReplaySolanaOnboarding(isEnabled = true)
                        return feature
                    }
                }
                OnboardingFeatureName.DEVICE_SYNC -> {
                    if (onboardingFeaturePrefs.shouldShowDataBackupPromo()) {
                        onboardingFeaturePrefs.disableDataBackupPromo()
                        return feature
                    }
                }
                OnboardingFeatureName.NOTIFICATION -> {
                    val shouldShowNotificationPrompt =
                        onboardingFeaturePrefs.shouldShowPushPermissionOnboarding()
                    // The push flag is cleared whenever it was set, even if permission is granted;
                    // then nothing is returned and the loop moves to the next feature.
                    if (shouldShowNotificationPrompt) {
                        onboardingFeaturePrefs.disableShowPushPermissionOnboarding()
                    }

                    if (shouldShowNotificationPrompt && !isPushPermissionGranted) {
                        return feature
                    }
                }
                else -> Unit
            }
        }

        // No feature qualified, but the shown flag stays set.
        return null
    }
}
