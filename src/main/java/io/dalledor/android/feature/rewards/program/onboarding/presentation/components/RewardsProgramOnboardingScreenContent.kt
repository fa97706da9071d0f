/*
 * Shows the rewards program onboarding screen as two views, onboarding and scoring, each in its
 * own AnimatedItem whose visibility follows state.isOnboarding or state.isScoring. The two flags
 * are read separately, so this code does not stop both views from showing at once. Both views get
 * the same state and the same action callback, which carries user events back to the caller.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingAction
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState

@Composable
internal fun RewardsProgramOnboardingScreenContent(
    modifier: Modifier = Modifier,
    state: RewardsProgramOnboardingUIState,
    action: (action: RewardsProgramOnboardingAction) -> Unit,
) {
    // Onboarding Content
    AnimatedItem(
        modifier = modifier,
        isVisible = state.isOnboarding,
    ) {
        // The caller's modifier goes on the wrapper, so the inner content starts from a plain
        // Modifier.
        OnboardingContent(
            modifier = Modifier,
            state = state,
            action = action,
        )
    }

    AnimatedItem(
        modifier = modifier,
        isVisible = state.isScoring,
    ) {
        ScoringContent(
            modifier = Modifier,
            state = state,
            action = action,
        )
    }

}

@ComponentPreview
@Composable
private fun RewardsProgramOnboardingScreenContentPreview() {
    DalledorTheme {
    }
}
