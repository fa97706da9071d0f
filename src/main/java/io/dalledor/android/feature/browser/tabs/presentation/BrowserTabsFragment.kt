/*
 * Hosts the browser tabs screen as a Compose view inside a Fragment that is wired to
 * BrowserTabsViewModel through the MVI base class. The screen reads the view model directly, while
 * the fragment only reacts to side effects by opening a floating menu and feeding the chosen item
 * back to the view model as an action.
 */
package io.dalledor.android.feature.browser.tabs.presentation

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
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FloatingMenuDialog
import io.dalledor.android.feature.browser.tabs.presentation.screens.BrowserTabsScreen
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsState
import io.dalledor.android.feature.browser.tabs.state.BrowserTabsUIState

internal class BrowserTabsFragment :
    BaseMVIFragment<
        BrowserTabsState,
        BrowserTabsSideEffect,
        BrowserTabsUIState,
        BrowserTabsAction,
        BrowserTabsViewModel>() {

    /**
     * Zero because the view is built in code by onCreateView rather than inflated from a layout
     * resource.
     */
    override val layoutRes: Int = 0

    override val viewModel: BrowserTabsViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal to the view lifecycle, so the composition is released when the view is
        // destroyed even if the fragment survives, such as on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        setContent {
            DalledorTheme {
                BrowserTabsScreen(
                    modifier = Modifier.fillMaxSize(),
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onSideEffect(sideEffect: BrowserTabsSideEffect) {
        // The base handler runs first; only ShowFloatingMenu is handled here, and every other
        // effect falls through to else.
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is BrowserTabsSideEffect.ShowFloatingMenu -> {
                FloatingMenuDialog.show(
                    childFragmentManager,
                    sideEffect.list,
                    12.dp
                ) { type -> viewModel.handle(BrowserTabsAction.HandleFloatingMenuAction(type)) }
            }
            else -> Unit
        }
    }
}
