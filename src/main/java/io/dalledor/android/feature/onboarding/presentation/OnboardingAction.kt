/*
 * Lists the inputs the onboarding screen sends to its view model; PassedStep carries a step number
 * to be tracked.
 */
package io.dalledor.android.feature.onboarding.presentation

import io.dalledor.android.core.arch.Action

sealed class OnboardingAction : Action {
    object BackPressed : OnboardingAction()
    object AddExistingWalletClicked : OnboardingAction()
    object CreateNewWalletClicked : OnboardingAction()
    data class PassedStep(val step: Int) : OnboardingAction()
}
