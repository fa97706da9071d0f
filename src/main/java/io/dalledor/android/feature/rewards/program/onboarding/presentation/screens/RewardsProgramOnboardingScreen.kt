/*
 * Shows the rewards program onboarding screen. It takes an action handle and the UI state from the
 * view model, applies the status bar effect with the current context, and hands both to the
 * content composable drawn over the rewards background.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.rewards.common.RewardsBackground
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingViewModel
import io.dalledor.android.feature.rewards.program.onboarding.presentation.components.RewardsProgramOnboardingScreenContent

@Composable
fun RewardsProgramOnboardingScreen(
    modifier: Modifier = Modifier,
    viewModel: RewardsProgramOnboardingViewModel,
) {
    // The action handle goes to the content unchanged; this screen sends no actions itself.
    val action = viewModel.rememberAction()
    // Because state is read through the delegate, the content gets the current UI state each time
    // this function recomposes.
    val state by viewModel.collectUIStateWithLifecycle()

    TransparentStatusBarEffect(LocalContext.current)

    RewardsBackground(modifier) {
        // The caller's modifier is applied to the background only; the content fills it, clear of
        // the system bars.
        RewardsProgramOnboardingScreenContent(
            state = state,
            action = action,
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding(),
        )
    }
}
