/*
 * Backs a hidden settings screen that holds a backend environment value, the user UUID and the
 * Statsig config overrides, and turns screen actions into state changes, navigation or side
 * effects. The starting state is built in the constructor, with a null environment value becoming
 * an empty string, and onCreated then loads the overrides. Editing or clearing the environment
 * changes only state until Save stores it off the main thread and asks for an app restart.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation

import androidx.lifecycle.viewModelScope
import com.github.terrakok.cicerone.Router
import com.statsig.androidsdk.Statsig
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.domain.useCase.GetBackendEnvStageFieldActiveUseCase
import io.dalledor.android.core.domain.useCase.SetBackendEnvValueUseCase
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.onboarding.feature.useCases.OnboardingFeatureUseCases
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.settings.secretMenu.mapper.SecretSettingsUIStateMapper
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsState
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsUIState
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SecretSettingsViewModel
@Inject
constructor(
    private val router: Router,
    getBackendEnvValueUseCase: GetBackendEnvStageFieldActiveUseCase,
    uiMapper: SecretSettingsUIStateMapper,
    val setBackendEnvValueUseCase: SetBackendEnvValueUseCase,
    private val appScreens: AppScreens,
    userPreferences: UserPreferences,
    val onboardingFeatureUseCases: OnboardingFeatureUseCases
) : BaseViewModel<
    SecretSettingsState,
    SecretSettingsSideEffect,
    SecretSettingsUIState,
    SecretSettingsAction>(
    initialState = SecretSettingsState(
        backendEnvValue = getBackendEnvValueUseCase().orEmpty(),
        uuid = userPreferences.UUID
    ),
    uiMapper = uiMapper
) {
    override fun onCreated() {
        super.onCreated()
        reduceState {
            // Overrides are read back from Statsig, and their configs are copied into a new
            // HashMap for the state.
            val overrides = Statsig.getAllOverrides()
            copy(statsigOverrides = HashMap(overrides.configs))
        }
    }
    // Actions that match no branch fall to the else branch and do nothing.
    override fun handle(action: SecretSettingsAction) {
        when (action) {
            SecretSettingsAction.BackClick -> router.exit()
            SecretSettingsAction.AnalyticsHistoryClick -> postSideEffect(
                SecretSettingsSideEffect.ShowAnalyticsHistoryScreen
            )
            is SecretSettingsAction.BackendEnvChanged -> onBackendEnvValueChanged(action.value)
            is SecretSettingsAction.ClearAllExperimentsOverrides -> {
                Statsig.removeAllOverrides()
                // The state is set straight to an empty map without reading back from Statsig.
                reduceState { copy(statsigOverrides = emptyMap()) }
            }

            is SecretSettingsAction.ExperimentGroupChanged -> {
                // The override holds only the group_name key, so experiment "x" with group "b"
                // becomes {"group_name": "b"}.
                Statsig.overrideConfig(
                    action.experimentName,
                    mapOf("group_name" to action.group)
                )
                // Reading all overrides back after the write keeps the state equal to what Statsig
                // holds, including other experiments.
                reduceState {
                    val overrides = Statsig.getAllOverrides()
                    copy(statsigOverrides = HashMap(overrides.configs))
                }
            }

            // Only the state is emptied here, and nothing is stored until Save.
            SecretSettingsAction.Clear -> onBackendEnvValueChanged(value = "")
            SecretSettingsAction.Save -> save()
            SecretSettingsAction.ReplaySolanaOnboarding -> {
                viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
                    onboardingFeatureUseCases.turnOnAllSolanaOnboardingUseCase()
                }
            }
            else -> Unit
        }
    }

    private fun onBackendEnvValueChanged(value: String) {
        reduceState {
            copy(backendEnvValue = value)
        }
    }

    private fun save() {
        viewModelScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            // The current state value is stored as it is, including an empty string left by Clear.
            setBackendEnvValueUseCase(state.backendEnvValue)
            // RestartApp is posted only after the store call returns and 300 ms have passed.
            delay(300)
            postSideEffect(SecretSettingsSideEffect.RestartApp)
        }
    }
}
