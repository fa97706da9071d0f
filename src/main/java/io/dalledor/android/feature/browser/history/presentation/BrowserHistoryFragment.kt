/*
 * Hosts the browser history Compose screen in a fragment and shows the floating "more" menu when
 * asked. The view model is created with viewModelFactory and passed to BrowserHistoryScreen. When
 * it emits ShowMoreDialog, onSideEffect opens a FloatingMenuDialog. The picked entry type goes
 * back to the view model as HandleFloatingMenuAction.
 */
package io.dalledor.android.feature.browser.history.presentation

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
import io.dalledor.android.feature.browser.history.presentation.screens.BrowserHistoryScreen
import io.dalledor.android.feature.browser.history.state.BrowserHistoryState
import io.dalledor.android.feature.browser.history.state.BrowserHistoryUIState

class BrowserHistoryFragment :
    BaseMVIFragment<BrowserHistoryState, BrowserHistorySideEffect, BrowserHistoryUIState, BrowserHistoryAction, BrowserHistoryViewModel>() {
    /**
     * The view is built in code in onCreateView, so no layout resource is given.
     */
    override val layoutRes: Int
        get() = 0

    /**
     * viewModels ties the instance to this fragment, so it survives configuration changes and is
     * the same one the screen receives.
     */
    override val viewModel: BrowserHistoryViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposing with the view lifecycle, not the fragment's, releases the composition when
            // the view is destroyed, for example while the fragment sits on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    BrowserHistoryScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: BrowserHistorySideEffect) {
        // Base handling runs first, and only ShowMoreDialog gets extra handling here.
        super.onSideEffect(sideEffect)
        if (sideEffect is BrowserHistorySideEffect.ShowMoreDialog) {
            // The dialog uses childFragmentManager, so it belongs to this fragment.
            FloatingMenuDialog.show(
                childFragmentManager,
                sideEffect.list,
                12.dp
            ) { type ->
                viewModel.handle(BrowserHistoryAction.HandleFloatingMenuAction(type))
            }
        }
    }
}
