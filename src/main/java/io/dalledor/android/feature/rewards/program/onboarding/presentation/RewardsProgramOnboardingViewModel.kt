/*
 * Runs the rewards onboarding screen. It logs the screen opening, then turns each user action into
 * navigation, a confirmation dialog or a state update. Both paths that leave the screen store the
 * onboarding as shown through the rewards use cases before the router moves on. The base class
 * keeps the state, and the injected mapper turns it into UI state.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation

import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.feature.rewards.program.onboarding.R
import io.dalledor.android.feature.rewards.program.onboarding.mapper.RewardsProgramOnboardingUIStateMapper
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingState
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

/**
 * The mapper goes only to the base class and is not kept as a field here.
 */
class RewardsProgramOnboardingViewModel @Inject constructor(
    mapper: RewardsProgramOnboardingUIStateMapper,
    private val rewardsUseCase: RewardsUseCases,
    private val appScreens: AppScreens,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel<
        RewardsProgramOnboardingState,
        RewardsProgramOnboardingSideEffect,
        RewardsProgramOnboardingUIState,
        RewardsProgramOnboardingAction,
        >(
    initialState = RewardsProgramOnboardingState(),
    uiMapper = mapper,
) {

    override fun onCreated() {
        super.onCreated()
        // This runs on every onCreated call, after the base setup.
        analyticsManager.trackOpenedScreen("Welcome to Rewards")
    }

    override fun handle(action: RewardsProgramOnboardingAction) {
        when (action) {
            RewardsProgramOnboardingAction.ExitConfirmed -> {
                // The shown flag is stored before exiting, so it is recorded no matter where the
                // router goes next.
                rewardsUseCase.setIsRewardsProgramOnboardingShown(true)
                router.exit()
            }

            RewardsProgramOnboardingAction.OnboardingCompleted -> {
                rewardsUseCase.setIsRewardsProgramOnboardingShown(true)
                // Because replaceScreen swaps out the onboarding screen for ClaimRewards, going
                // back from ClaimRewards skips this screen.
                router.replaceScreen(appScreens.ClaimRewards())
            }

            RewardsProgramOnboardingAction.BackClick -> {
                // Both strings are looked up on each click, not cached.
                val title = resourceManager.getString(R.string.rewardsProgram_exitDialog_title)
                val subtitle = resourceManager.getString(R.string.rewardsProgram_exitDialog_subtitle)
                // Subtitle comes before title in this call. Confirming this dialog dispatches
                // ExitConfirmed, so the shown flag is written on this path too.
                postCommonSideEffect(
                    CommonSideEffect.ShowAlertDialog(subtitle, title, positiveActionListener = {
                        handle(RewardsProgramOnboardingAction.ExitConfirmed)
                    }),
                )
            }

            RewardsProgramOnboardingAction.CheckYourLevelClick -> {
                // copy gets positional arguments, so the first two constructor parameters of the
                // state become false and true.
                reduceState {
                    copy(
                        false,
                        true,
                    )
                }
            }
        }
    }
}
