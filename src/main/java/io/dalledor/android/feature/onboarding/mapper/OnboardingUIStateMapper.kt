package io.dalledor.android.feature.onboarding.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.feature.onboarding.presentation.OnboardingAction
import io.dalledor.android.feature.onboarding.state.OnboardingState
import io.dalledor.android.feature.onboarding.state.OnboardingUIState

/**
 * The onboarding state carries nothing to render, so every state maps to an empty UI state.
 */
class OnboardingUIStateMapper : UIMapper<OnboardingState, OnboardingUIState, OnboardingAction> {
    override suspend fun invoke(
        state: OnboardingState,
        actionHandler: (OnboardingAction) -> Unit
    ): OnboardingUIState = OnboardingUIState()
}
