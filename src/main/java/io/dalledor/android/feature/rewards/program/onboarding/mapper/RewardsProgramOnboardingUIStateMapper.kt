/*
 * Builds the UI state the onboarding screen draws from the screen's state. Each call reads all
 * text through the resource manager. It returns four onboarding pages and a scoring panel of six
 * perks, all fixed in content and order. Only the two flow flags come from the input state, so the
 * pages and perks do not change with the state.
 */
package io.dalledor.android.feature.rewards.program.onboarding.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.rewards.program.onboarding.R
import io.dalledor.android.feature.rewards.program.onboarding.presentation.RewardsProgramOnboardingAction
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.OnboardingStep
import io.dalledor.android.feature.rewards.program.onboarding.presentation.models.ScoringDetails
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingState
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState
import javax.inject.Inject

/**
 * Holds only the resource manager and keeps no mutable state of its own between calls.
 */
class RewardsProgramOnboardingUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<RewardsProgramOnboardingState, RewardsProgramOnboardingUIState, RewardsProgramOnboardingAction> {

    /**
     * Builds the onboarding pages and the scoring details on every call, whichever flow the state
     * selects. The flags copied into the result at the end tell which of the two applies.
     */
    override suspend fun invoke(
        state: RewardsProgramOnboardingState,
        actionHandler: (RewardsProgramOnboardingAction) -> Unit
    ): RewardsProgramOnboardingUIState {
        // The four pages are in display order and all share one title. Each differs in subtitle,
        // image and description. Only the last page has its own button text, and only the third
        // sets shouldFillSpace to false.
        val onboardingSteps = listOf(
            OnboardingStep(
                title = resourceManager.getString(R.string.rewardsProgram_onboarding_title),
                subtitle = resourceManager.getString(R.string.global_rewards),
                image = R.drawable.ic_loyalty_onboarding_1,
                description = resourceManager.getString(R.string.rewardsProgram_onboarding_firstDescription),
                buttonText = resourceManager.getString(R.string.continues),
                shouldFillSpace = true
            ),
            OnboardingStep(
                title = resourceManager.getString(R.string.rewardsProgram_onboarding_title),
                subtitle = resourceManager.getString(R.string.global_quests),
                image = R.drawable.ic_loyalty_onboarding_2,
                description = resourceManager.getString(R.string.rewardsProgram_onboarding_secondDescription),
                buttonText = resourceManager.getString(R.string.continues),
                shouldFillSpace = true
            ),
            OnboardingStep(
                title = resourceManager.getString(R.string.rewardsProgram_onboarding_title),
                subtitle = resourceManager.getString(R.string.rewardsProgram_onboarding_thirdSubtitle),
                image = R.drawable.ic_loyalty_onboarding_3,
                description = resourceManager.getString(R.string.rewardsProgram_onboarding_thirdDescription),
                buttonText = resourceManager.getString(R.string.continues),
                shouldFillSpace = false
            ),
            OnboardingStep(
                title = resourceManager.getString(R.string.rewardsProgram_onboarding_title),
                subtitle = resourceManager.getString(R.string.global_levels),
                image = R.drawable.ic_loyalty_onboarding_4,
                description = resourceManager.getString(R.string.rewardsProgram_onboarding_fourthDescription),
                buttonText = resourceManager.getString(R.string.rewardsProgram_onboarding_fourthButtonText),
                shouldFillSpace = true
            )
        )

        // Six perks, kept in this order, each a pair of display text and drawable resource id,
        // with the image as the pair's second element.
        val scoringDetails = ScoringDetails(
            title = resourceManager.getString(R.string.rewardsProgram_scoring_title),
            subtitle = resourceManager.getString(R.string.rewardsProgram_scoring_subtitle),
            perks = listOf(
                resourceManager.getString(R.string.rewardsProgram_scoring_firstPerk) to R.drawable.ic_flying_money,
                resourceManager.getString(R.string.rewardsProgram_scoring_secondPerk) to R.drawable.ic_gem,
                resourceManager.getString(R.string.rewardsProgram_scoring_thirdPerk) to R.drawable.ic_compas,
                resourceManager.getString(R.string.rewardsProgram_scoring_fourthPerk) to R.drawable.ic_superhero,
                resourceManager.getString(R.string.rewardsProgram_scoring_fifthPerk) to R.drawable.ic_speech_baloon,
                resourceManager.getString(R.string.rewardsProgram_scoring_sixthPerk) to R.drawable.ic_rocket
            )
        )

        // The state decides only the flags. For example, isOnboardingFlow true and isScoringFlow
        // false give isOnboarding true and isScoring false, and both content blocks are still
        // filled.
        return RewardsProgramOnboardingUIState(
            isOnboarding = state.isOnboardingFlow,
            isScoring = state.isScoringFlow,
            onboardingSteps = onboardingSteps,
            scoringDetails = scoringDetails
        )
    }
}
