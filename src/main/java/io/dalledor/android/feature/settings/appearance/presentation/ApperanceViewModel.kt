/*
 * Runs the appearance settings screen by turning user actions into state changes, snackbars and
 * delayed settings writes. The starting state is read once at construction from the settings,
 * premium, rewards and referral use cases. Choosing an app icon updates state, posts a snackbar
 * and switches the icon on the main dispatcher after a pause. Choosing a theme maps the mode to an
 * AppCompatDelegate night-mode constant, stores it and applies it after a shorter pause. Back
 * navigation leaves through the router.
 */
package io.dalledor.android.feature.settings.appearance.presentation

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.accounts.usecases.HasPremiumAccessUseCase
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.domain.rewards.usecase.RewardsUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.mapper.AppearanceUIStateMapper
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.settings.appearance.state.AppearanceState
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState
import io.dalledor.data.settings.models.AppIcon
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pause in milliseconds before the chosen theme is applied.
 */
private const val ANIMATION_DELAY_MILLIS = 220L
/**
 * Pause in milliseconds between posting the icon snackbar and switching the icon.
 */
private const val SHOWING_SNACKBAR_DELAY = 500L

class AppearanceViewModel @Inject constructor(
    mapper: AppearanceUIStateMapper,
    private val settingsUseCasesProvider: SettingsUseCasesProvider,
    private val router: Router,
    private val appDispatchers: AppDispatchers,
    private val resourceManager: ResourceManager,
    hasPremiumAccessUseCase: HasPremiumAccessUseCase,
    private val rewardsUseCases: RewardsUseCases,
    private val analyticsmanager: AnalyticsManager,
    referralUseCase: ReferralUseCases
) : BaseViewModel<
        AppearanceState,
        AppearanceSideEffect,
        AppearanceUIState,
        AppearanceAction>(AppearanceState(
    chosenAppIcon = settingsUseCasesProvider.getChosenAppIconUseCase(),
    chosenTheme = settingsUseCasesProvider.getChosenThemeUseCase(),
    hasPremium = hasPremiumAccessUseCase(),
    hasRewardAppIcon = rewardsUseCases.isEligibleForRewardsAppIcon(),
    isRewardIconVisible = referralUseCase.isReferralProgramAvailableUseCase()
),
    mapper
) {

    /**
     * Each time the screen is created, it is reported to analytics under the name "Appearance".
     */
    override fun onCreated() {
        super.onCreated()
        analyticsmanager.trackOpenedScreen("Appearance")
    }

    override fun handle(action: AppearanceAction) {
        super.handle(action)
        when (action) {
            is AppearanceAction.ChangeAppIcon -> {
                // A user who is not eligible for the rewards icon sees a disclaimer instead of a
                // switch, and the chosen icon stays unchanged.
                if (!state.hasRewardAppIcon && action.appIcon == AppIcon.REWARDS) {
                    // With no rewards config available, the action is dropped without any
                    // feedback.
                    val config = rewardsUseCases.getRewardsConfigUseCase() ?: return
                    postSideEffect(AppearanceSideEffect.ShowRewardsDisclaimer(config.rewardIconLevel))
                    return
                }
                // Picking the icon already in use does nothing: no snackbar and no write.
                if (state.chosenAppIcon == action.appIcon) return
                // State changes first so the UI reflects the pick at once, before the delayed
                // write.
                reduceState { copy(chosenAppIcon = action.appIcon) }
                postCommonSideEffect(
                    CommonSideEffect.ShowSnackBar(
                        title = resourceManager.getString(R.string.app_icon_changed)
                    )
                )

                // Running in viewModelScope means the pending switch is cancelled if the view
                // model is cleared during the delay.
                viewModelScope.launch(
                    Dispatchers.IO + defaultCoroutineExceptionHandler
                ) {
                    // Let the snackbar show before the icon switch
                    delay(SHOWING_SNACKBAR_DELAY)
                    withContext(appDispatchers.main) {
                        settingsUseCasesProvider.selectAppIconUseCase(
                            action.appIcon
                        )
                    }
                }
            }

            is AppearanceAction.ChangeTheme -> {
                // Stores the AppCompat constant, for example Dark becomes MODE_NIGHT_YES, so the
                // check below compares values of the same kind.
                val currentTheme = when (action.dayNightMode) {
                    DayNightMode.Dark -> AppCompatDelegate.MODE_NIGHT_YES
                    DayNightMode.Light -> AppCompatDelegate.MODE_NIGHT_NO
                    DayNightMode.System -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                }
                // Choosing the current mode again does nothing, which avoids an extra theme
                // change.
                if (state.chosenTheme == currentTheme) return
                reduceState { copy(chosenTheme = currentTheme) }

                viewModelScope.launch(
                    Dispatchers.IO + defaultCoroutineExceptionHandler
                ) {
                    // The delay runs on the app's io dispatcher, and the write follows only after
                    // it ends.
                    withContext(appDispatchers.io) {
                        delay(ANIMATION_DELAY_MILLIS)
                    }
                    // The theme is applied on the main dispatcher.
                    withContext(appDispatchers.main) {
                        settingsUseCasesProvider.selectThemeUseCase(
                            currentTheme
                        )
                    }
                }
            }

            is AppearanceAction.BackClick -> router.exit()
        }
    }
}
