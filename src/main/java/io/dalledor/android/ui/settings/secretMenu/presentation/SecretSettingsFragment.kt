/*
 * Shows a hidden settings screen by putting a Compose screen, bound to the view model, inside the
 * fragment's view. One-off side effects arrive in onSideEffect. RestartApp relaunches the main
 * activity and ends the process. ShowAnalyticsHistoryScreen opens that screen through the injected
 * appScreens, so injection must finish before any side effect is handled.
 */
package io.dalledor.android.ui.settings.secretMenu.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.ui.settings.secretMenu.presentation.screen.SecretSettingsScreen
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsState
import io.dalledor.android.ui.settings.secretMenu.state.SecretSettingsUIState
import javax.inject.Inject
import kotlin.system.exitProcess

class SecretSettingsFragment : BaseMVIFragment<
        SecretSettingsState,
        SecretSettingsSideEffect,
        SecretSettingsUIState,
        SecretSettingsAction,
        SecretSettingsViewModel>() {

    override val viewModel: SecretSettingsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * onCreateView is overridden to return a ComposeView, so no layout resource is inflated and
     * this value stays unused here.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle rather than the fragment, so a view rebuilt after
        // returning from the back stack gets a fresh composition.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            DalledorTheme {
                SecretSettingsScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onSideEffect(sideEffect: SecretSettingsSideEffect) {
        when (sideEffect) {
            // The when has no else branch, so adding a subclass to the sealed class forces a new
            // case here.
            SecretSettingsSideEffect.RestartApp -> restartApp()
            SecretSettingsSideEffect.ShowAnalyticsHistoryScreen -> {
                // Uses the activity's fragment manager rather than the child one, so the screen is
                // shown at activity level.
                appScreens.ShowAnalyticsHistoryScreen(
                    requireActivity().supportFragmentManager
                )
            }
        }
    }

    private fun restartApp() {
        val activity = requireActivity()

        val intent = MainActivity.intent(requireContext())
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The launch is requested before exitProcess stops this process, so the restart depends on
        // the system starting a new process for the intent.
        activity.finish()
        activity.startActivity(intent)
        // Kill the current process so the app starts from a clean state
        exitProcess(0)
    }

    companion object {
        fun newInstance() = SecretSettingsFragment()
    }
}
