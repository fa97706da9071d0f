/*
 * Shows the reward-claiming screen by taking an action handle and UI state from the view model,
 * then, inside the rewards background, switching between the claim content and a finished-success
 * content with two animated items driven by state flags. Both items share one action handle, so
 * either view sends its events back to the same view model.
 */
package io.dalledor.android.feature.claim.rewards.presentation.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.feature.claim.rewards.presentation.ClaimRewardsViewModel
import io.dalledor.android.feature.claim.rewards.presentation.components.ClaimRewardsFinishedSuccessContent
import io.dalledor.android.feature.claim.rewards.presentation.components.ClaimRewardsScreenContent
import io.dalledor.android.feature.rewards.common.RewardsBackground

@Composable
public fun ClaimRewardsScreen(
    modifier: Modifier = Modifier,
    viewModel: ClaimRewardsViewModel,
) {
    // The same action handle goes to both content composables, so events from the claim view and
    // the success view take one path.
    val action = viewModel.rememberAction()
    val state = viewModel.collectUIStateWithLifecycle()
    val context = LocalContext.current

    TransparentStatusBarEffect(context)

    RewardsBackground(modifier = modifier) {
        // Built from a fresh Modifier, so the incoming modifier is applied only to the background;
        // each content item fills it (its weighted spacer and bottom button need the bounded
        // height) and adds the system bars padding.
        val contentModifier = Modifier.fillMaxSize().systemBarsPadding()

        // Hidden whenever the finished flag is set, even with isContent true, so the two items
        // never show together; with both flags false only the background remains.
        AnimatedItem(
            modifier = contentModifier,
            isVisible = !state.value.isClaimFinishedSuccessContent && state.value.isContent,
        ) {
            ClaimRewardsScreenContent(
                modifier = contentModifier,
                uiState = state.value,
                action = action
            )
        }

        // Depends only on the finished flag, not on isContent.
        AnimatedItem(
            modifier = contentModifier,
            isVisible = state.value.isClaimFinishedSuccessContent
        ) {
            ClaimRewardsFinishedSuccessContent(
                modifier = contentModifier,
                action = action
            )
        }
    }
}
