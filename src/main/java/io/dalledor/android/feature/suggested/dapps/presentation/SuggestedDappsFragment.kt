/*
 * Hosts the suggested-dapps screen as a Compose view inside a fragment built on the shared MVI
 * base. The view model comes from the injected factory, and that same instance is handed to the
 * composable screen, so fragment and UI share one state holder.
 */
package io.dalledor.android.feature.suggested.dapps.presentation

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
import io.dalledor.android.feature.suggested.dapps.presentation.screens.SuggestedDappsScreen
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsState
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsUIState

class SuggestedDappsFragment :
    BaseMVIFragment<SuggestedDappsState, SuggestedDappsSideEffect, SuggestedDappsUIState, SuggestedDappsAction, SuggestedDappsViewModel>() {

    /**
     * Zero because onCreateView builds the view in code rather than inflating a layout.
     */
    override val layoutRes: Int = 0

    /**
     * Fragment-scoped view model, created lazily with the injected factory on first access.
     */
    private val lazyViewModel by viewModels<SuggestedDappsViewModel> { viewModelFactory }

    override val viewModel: SuggestedDappsViewModel
        get() = lazyViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    SuggestedDappsScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = lazyViewModel
                    )
                }
            }
        }
    }
}
