/*
 * Declares suspend reads and writes for onboarding and promo flags, mostly as paired show and
 * disable calls. Disable methods take no argument, while the replay and feature-shown flags take a
 * Boolean. There is also one call to turn on all Solana onboardings.
 */
package io.dalledor.android.domain.onboarding.feature.prefs

interface OnboardingFeaturePrefs {
    suspend fun showSolanaOnboarding(): Boolean
    suspend fun disableSolanaOnboarding()

    suspend fun showReplaySolanaOnboarding(): Boolean
    suspend fun setReplaySolanaOnboarding(isEnabled: Boolean)
    suspend fun disableSolanaBridgeOnboarding()
    suspend fun showSolanaBridgeOnboarding(): Boolean
    suspend fun disableSolanaSwapOnboarding()
    suspend fun showSolanaSwapOnboarding(): Boolean
    suspend fun shouldShowPushPermissionOnboarding(): Boolean
    suspend fun disableShowPushPermissionOnboarding()
    suspend fun onboardingToFeatureWasShown(): Boolean
    suspend fun setOnBoardingToFeatureWasShown(shown: Boolean)
    suspend fun shouldShowDataBackupPromo(): Boolean
    suspend fun disableDataBackupPromo()
    suspend fun turnOnAllSolanaOnboardings()
}
