/*
 * Hosts the appearance settings screen as a Compose view inside a fragment built on the MVI base
 * class with AppearanceViewModel. The view model is created through viewModelFactory, and that
 * same instance is handed to AppearanceScreen. Side effects come into onSideEffect, where a
 * rewards disclaimer request opens RewardsIconDisclaimerFragment as a child dialog.
 */
package io.dalledor.android.feature.settings.appearance.presentation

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
import io.dalledor.android.feature.settings.appearance.presentation.rewardsIconDisclaimer.RewardsIconDisclaimerFragment
import io.dalledor.android.feature.settings.appearance.presentation.screens.AppearanceScreen
import io.dalledor.android.feature.settings.appearance.state.AppearanceState
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState

class AppearanceFragment :
    BaseMVIFragment<AppearanceState, AppearanceSideEffect, AppearanceUIState, AppearanceAction, AppearanceViewModel>() {

    /**
     * No layout resource is used; onCreateView builds the view itself.
     */
    override val layoutRes: Int
        get() = 0

    override val viewModel: AppearanceViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // a view destroyed and then recreated gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    AppearanceScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: AppearanceSideEffect) {
        // The base class's handling runs first; the disclaimer is then shown on
        // childFragmentManager with the level carried by the side effect.
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is AppearanceSideEffect.ShowRewardsDisclaimer -> RewardsIconDisclaimerFragment.show(
                childFragmentManager,
                sideEffect.level
            )
        }
    }
}
