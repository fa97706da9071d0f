/*
 * Handles the onboarding screen's actions. Back exits through the router. Adding a wallet posts a
 * side effect so the view shows a bottom sheet. Creating a wallet navigates to passcode creation
 * or passcode entry, depending on whether protection is already on. Screen opening and passed
 * steps are sent to analytics through the use case, which receives a block to run. State and UI
 * mapping come from the base class, starting from an empty OnboardingState mapped by
 * OnboardingUIStateMapper.
 */
package io.dalledor.android.feature.onboarding.presentation

import com.github.terrakok.cicerone.Router

import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.feature.onboarding.R
import io.dalledor.android.feature.onboarding.mapper.OnboardingUIStateMapper
import io.dalledor.android.feature.onboarding.state.OnboardingState
import io.dalledor.android.feature.onboarding.state.OnboardingUIState
import io.dalledor.android.navigation.AppScreens

import javax.inject.Inject

class OnboardingViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val router: Router,
    private val appScreens: AppScreens,
    private val resourceManager: ResourceManager,
    private val passcodePreferencesStorage: UserPreferences,
    private val sendAnalyticsEventOnUserUIIDReadyUseCase: SendAnalyticsEventOnUserUIIDReadyUseCase
) : BaseViewModel<OnboardingState, OnboardingSideEffect, OnboardingUIState, OnboardingAction>(
    initialState = OnboardingState(),
    uiMapper = OnboardingUIStateMapper()
) {

    /**
     * Each of steps 1 to 3 is reported at most once per view model instance.
     */
    private val wasPassedSteps = hashMapOf(1 to false, 2 to false, 3 to false)

    init {
        sendAnalyticsEventOnUserUIIDReadyUseCase {
            analyticsManager.trackOpenedScreen("Onboarding")
        }
    }
    override fun handle(action: OnboardingAction) {
        if (action is OnboardingAction.AddExistingWalletClicked) {
            addExistingWalletClicked()
        } else if (action is OnboardingAction.BackPressed) {
            router.exit()
        } else if (action is OnboardingAction.CreateNewWalletClicked) {
            createNewWalletClicked()
        } else if (action is OnboardingAction.PassedStep) {
            passedStep(action.step)
        }
    }

    private fun addExistingWalletClicked() {
        postSideEffect(OnboardingSideEffect.ShowAddWalletBottomSheet)
    }

    private fun createNewWalletClicked() {
        // Without a passcode, the user sets one first; otherwise they authenticate with the
        // existing one, and the biometric flag is passed along. Both routes carry "CREATE" as the
        // next screen.
        val destination = if (!passcodePreferencesStorage.isPasswordProtectionEnabled()) {
            appScreens.CreationPinCodeScreen(
                resourceManager = resourceManager,
                subtitle = R.string.set_passcode_hint,
                nextScreen = "CREATE"
            )
        } else {
            appScreens.PincodeAuthScreen(
                resourceManager = resourceManager,
                isFingerPrintEnabled = passcodePreferencesStorage.isBiometricEnabled,
                nextScreen = "CREATE"
            )
        }
        router.navigateTo(destination)
    }

    private fun passedStep(step: Int) {
        // Any other step number gets null from the map, which is not false, so PassedStep(4) is
        // ignored; PassedStep(2) sent twice produces one event.
        if (wasPassedSteps[step] == false) {
            when(step) {
                1 -> sendEvent("Onboarding: Passed 1st step, Explore")
                2 -> sendEvent("Onboarding: Passed 2d step, Buy&sell")
                3 -> sendEvent("Onboarding: Passed 3d step, Track your portfolio")
            }
            // The step is marked only after its event has been handed to the use case.
            wasPassedSteps[step] = true
        }
    }

    private fun sendEvent(event: String) {
        sendAnalyticsEventOnUserUIIDReadyUseCase {
            analyticsManager.trackEvent(event)
        }
    }
}
