/*
 * Renders the whole onboarding screen content on the theme's surface colour, using a fixed state
 * whose scoring details hold a title, a subtitle and seven label-and-icon pairs. The callback
 * passed last does nothing, so taps in the sample have no effect.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.ScoringDetails
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState

@Composable
internal fun RewardsProgramOnboardingScreenContentSample() {
    // The two leading booleans are passed by position and the other state fields keep their
    // defaults; each `to` builds a Pair of a label and a drawable resource from the shared
    // components module.
    RewardsProgramOnboardingScreenContent(
        Modifier
            .fillMaxSize()
            .background(DalledorTheme.colors.surface),
        RewardsProgramOnboardingUIState(
            false,
            true,
            scoringDetails =
            ScoringDetails(
                "Scoring Details",
                "Earn Dalledor Tokens for your activity",
                listOf(
                    "Test2" to io.dalledor.android.ui.components.R.drawable.ic_gem,
                    "Test2" to io.dalledor.android.ui.components.R.drawable.ic_rocket,
                    "Test3" to io.dalledor.android.ui.components.R.drawable.ic_speech_baloon,
                    "Test4" to io.dalledor.android.ui.components.R.drawable.ic_gem,
                    "Test5" to io.dalledor.android.ui.components.R.drawable.ic_gem,
                    "Test6" to io.dalledor.android.ui.components.R.drawable.ic_gem,
                    "Test7" to io.dalledor.android.ui.components.R.drawable.ic_gem,
                ),
            ),
        ),
        {},
    )
}
