/*
 * User actions for the onboarding screen: the back press, finishing onboarding, the level check
 * and confirming exit.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation

import io.dalledor.android.core.arch.Action

/**
 * Every case is a singleton object, so none carries data and equality is identity.
 */
sealed class RewardsProgramOnboardingAction : Action {
    object BackClick : RewardsProgramOnboardingAction()
    object OnboardingCompleted : RewardsProgramOnboardingAction()
    object CheckYourLevelClick : RewardsProgramOnboardingAction()
    object ExitConfirmed : RewardsProgramOnboardingAction()
}
