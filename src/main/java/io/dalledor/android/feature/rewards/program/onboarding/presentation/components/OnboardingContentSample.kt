/*
 * Renders the onboarding content for one fixed step built from placeholder texts, the rounded ETH
 * icon and a false flag, with a default Modifier and a callback that does nothing.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.OnboardingStep
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState

@Composable
internal fun OnboardingContentSample() {
    // Arguments are positional: the modifier, then the state, then the lambda.
    OnboardingContent(
        Modifier,
        RewardsProgramOnboardingUIState(
            onboardingSteps =
            listOf(
                OnboardingStep(
                    "Title",
                    "Subtitle",
                    io.dalledor.android.ui.components.R.drawable.ic_eth_rounded_corners,
                    "Description",
                    "Button",
                    false,
                ),
            ),
        ),
        {},
    )
}
