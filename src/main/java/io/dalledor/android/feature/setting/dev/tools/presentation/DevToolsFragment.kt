/*
 * Hosts the dev tools screen as a ComposeView inside a fragment built on the project's MVI base
 * class. The view model comes from the factory, and back presses become BackClick actions for it.
 * The Compose tree draws DevToolsScreen with that view model under DalledorTheme, filling the
 * whole view.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation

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
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.feature.setting.dev.tools.presentation.screens.DevToolsScreen
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsState
import io.dalledor.android.feature.setting.dev.tools.state.DevToolsUIState

class DevToolsFragment :
    BaseMVIFragment<DevToolsState, DevToolsSideEffect, DevToolsUIState, DevToolsAction, DevToolsViewModel>(),
    BackButtonListener {
    
    /**
     * Resolved lazily from viewModelFactory and scoped to this fragment, so it lives across view
     * recreation.
     */
    override val viewModel: DevToolsViewModel by viewModels { viewModelFactory }
    /**
     * Zero, because the view is built in code in onCreateView rather than from a layout.
     */
    override val layoutRes: Int = 0
    
    /**
     * Returns true so the press is always consumed here, and what back does is left to the view
     * model's handling of BackClick.
     */
    override fun onBackPressed(): Boolean {
        viewModel.handle(DevToolsAction.BackClick)
        return true
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // it is torn down whenever the view is destroyed, for example while the fragment sits
            // on the back stack.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this.viewLifecycleOwner)
            )
            it.setContent {
                DalledorTheme {
                    DevToolsScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }
}
