/*
 * Holds the text, image value and layout flag for one onboarding step.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.models

data class OnboardingStep(
    val title: String,
    val subtitle: String,
    val image: Int,
    val description: String,
    val buttonText: String,
    val shouldFillSpace: Boolean,
)
