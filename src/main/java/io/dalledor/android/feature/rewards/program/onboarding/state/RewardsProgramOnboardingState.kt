/*
 * Holds two flow flags; a default instance is onboarding, not scoring.
 */
package io.dalledor.android.feature.rewards.program.onboarding.state

import io.dalledor.android.core.arch.State

data class RewardsProgramOnboardingState(
    val isOnboardingFlow: Boolean = true,
    val isScoringFlow: Boolean = false,
) : State
