/*
 * Shows one onboarding step of RewardsProgramOnboardingUIState at a time. The current step
 * position is kept in local Compose state, not in the view model. Clicks go out through the action
 * callback as RewardsProgramOnboardingAction values.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingAction
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState
import io.dalledor.android.ui.components.R

/**
 * The onboarding steps one at a time: each button leads to the next step, the last one asks for
 * the level check (scoring); the close icon asks to leave.
 */
@Composable
fun OnboardingContent(
    modifier: Modifier,
    state: RewardsProgramOnboardingUIState,
    action: (RewardsProgramOnboardingAction) -> Unit,
) {
    // Held only by remember, so the position is lost and restarts at the first step if this
    // composable leaves the composition or the configuration changes.
    var stepIndex by remember { mutableIntStateOf(0) }
    // An empty step list, or an index past its end, draws nothing at all.
    val step = state.onboardingSteps.getOrNull(stepIndex) ?: return

    // Gap.gap padding wraps every child, including the close icon.
    Column(modifier = modifier.padding(Gap.gap)) {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .size(24.dp)
                .safeClick { action(RewardsProgramOnboardingAction.BackClick) },
            tint = DalledorTheme.colors.onSurfaceRegular,
        )
        // The title is the small caption above the larger subtitle heading.
        Text(
            text = step.title,
            modifier = Modifier.padding(top = Gap.l),
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallRegular,
        )
        Text(
            text = step.subtitle,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.h1,
        )
        // painterResource requires step.image to be a drawable resource id.
        Image(
            painter = painterResource(id = step.image),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Gap.l),
        )
        Text(
            text = step.description,
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallRegular,
        )
        // The spacer takes the column's leftover height, which pushes the button to the bottom for
        // steps that set shouldFillSpace.
        if (step.shouldFillSpace) Spacer(Modifier.weight(1f))
        DalledorPrimaryButton(
            text = step.buttonText,
            onClick = {
                if (stepIndex < state.onboardingSteps.lastIndex) {
                    // With three steps, lastIndex is 2: clicks on steps 0 and 1 advance the index,
                    // and a click on step 2 sends CheckYourLevelClick instead.
                    stepIndex++
                } else {
                    // This branch leaves stepIndex unchanged, so every further click on the last
                    // step sends the action again.
                    action(RewardsProgramOnboardingAction.CheckYourLevelClick)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.l),
        )
    }
}
