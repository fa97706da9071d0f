/*
 * Hosts the rewards program onboarding screen in a fragment whose whole view is a ComposeView. The
 * view model comes from the factory inherited from the base class and is passed to the composable
 * screen inside the app theme. The composition is disposed with the fragment's view lifecycle
 * rather than the fragment itself, so it does not outlive a destroyed view.
 */
package io.dalledor.android.feature.rewards.program.onboarding.presentation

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
import io.dalledor.android.feature.rewards.program.onboarding.presentation.screens.RewardsProgramOnboardingScreen
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingState
import io.dalledor.android.feature.rewards.program.onboarding.state.RewardsProgramOnboardingUIState

/**
 * The type arguments tie the base MVI fragment to this feature's state, side effect, UI state,
 * action and view model types.
 */
internal class RewardsProgramOnboardingFragment : BaseMVIFragment<
    RewardsProgramOnboardingState,
    RewardsProgramOnboardingSideEffect,
    RewardsProgramOnboardingUIState,
    RewardsProgramOnboardingAction,
    RewardsProgramOnboardingViewModel
    >() {

    // Zero gives no layout resource, because onCreateView below builds the view in Compose.
    override val layoutRes: Int = 0

    // Created on first access and scoped to this fragment. The factory is inherited from the base
    // class.
    override val viewModel: RewardsProgramOnboardingViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calling requireContext is safe here because a fragment is attached while onCreateView
        // runs.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                // Force view to dispose composition using Fragment's view lifecycle.
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            // The screen is handed the view model itself and sits inside the app theme, so its
            // composables get the shared styling.
            setContent {
                DalledorTheme {
                    RewardsProgramOnboardingScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Returns a fresh instance with no arguments bundle set.
         */
        fun newInstance(): RewardsProgramOnboardingFragment {
            return RewardsProgramOnboardingFragment()
        }
    }
}
