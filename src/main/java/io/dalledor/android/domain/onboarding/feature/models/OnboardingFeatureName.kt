/*
 * Names the onboarding features; getOrder ranks them from 1 to 3.
 */
package io.dalledor.android.domain.onboarding.feature.models

enum class OnboardingFeatureName {
    SOLANA,
    DEVICE_SYNC,
    NOTIFICATION
}

/**
 * The when is exhaustive, so a new constant won't compile until it is given a rank.
 */
fun OnboardingFeatureName.getOrder(): Int {
    return when(this) {
        OnboardingFeatureName.SOLANA -> 1
        OnboardingFeatureName.DEVICE_SYNC -> 2
        OnboardingFeatureName.NOTIFICATION -> 3
    }
}
