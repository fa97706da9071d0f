/*
 * Carries what the onboarding screen receives: two mode flags, the steps to show and the scoring
 * details.
 */
package io.dalledor.android.feature.rewards.program.onboarding.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.OnboardingStep
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.ScoringDetails

@ComposeImmutable
data class RewardsProgramOnboardingUIState(
    val isOnboarding: Boolean = true,
    val isScoring: Boolean = false,
    val onboardingSteps: List<OnboardingStep> = listOf(),
    val scoringDetails: ScoringDetails = ScoringDetails("", "", listOf()),
) : UIState
