/*
 * Hosts the receive wallet list in a fragment that draws its UI with Compose rather than inflating
 * a layout. The MVI base fragment is typed with this feature's state, side effect, UI state,
 * action and view model, and the view model is passed directly to the screen composable.
 */
package io.dalledor.android.feature.receive.presentation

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
import io.dalledor.android.feature.receive.presentation.screens.WalletsReceiveListScreen
import io.dalledor.android.feature.receive.state.WalletsReceiveListState
import io.dalledor.android.feature.receive.state.WalletsReceiveListUIState

class WalletsReceiveListFragment : BaseMVIFragment<
    WalletsReceiveListState,
    WalletsReceiveListSideEffect,
    WalletsReceiveListUIState,
    WalletsReceiveListAction,
    WalletsReceiveListViewModel,
>() {

    /**
     * viewModelFactory comes from the base fragment; viewModels scopes the instance to this
     * fragment.
     */
    override val viewModel: WalletsReceiveListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition is released when the view is
            // destroyed even if the fragment itself stays alive.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    WalletsReceiveListScreen(Modifier.fillMaxSize(), viewModel)
                }
            }
        }
    }

    companion object {

        fun newInstance(): WalletsReceiveListFragment {
            return WalletsReceiveListFragment()
        }
    }

    /**
     * Set to zero because onCreateView returns a ComposeView instead of inflating a layout
     * resource.
     */
    override val layoutRes: Int = 0
}
