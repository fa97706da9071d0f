/*
 * Hosts the favorite dapps screen as a fragment that renders FavoriteDappsScreen with Compose
 * instead of inflating a layout, and hands it the fragment-scoped view model so the screen reads
 * state and sends actions through it.
 */
package io.dalledor.android.favorite.dapps.list.presentation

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
import io.dalledor.android.favorite.dapps.list.presentation.screens.FavoriteDappsScreen
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsState
import io.dalledor.android.favorite.dapps.list.state.FavoriteDappsUIState

class FavoriteDappsFragment :
    BaseMVIFragment<FavoriteDappsState, FavoriteDappsSideEffect, FavoriteDappsUIState, FavoriteDappsAction, FavoriteDappsViewModel>() {

    /**
     * Created lazily with the factory supplied by the base fragment and scoped to this fragment,
     * so it outlives configuration changes.
     */
    override val viewModel: FavoriteDappsViewModel by viewModels { viewModelFactory }

    /**
     * Zero because onCreateView below builds a ComposeView rather than inflating a layout
     * resource.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle ends rather than the
            // fragment's own lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    FavoriteDappsScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    companion object {
        fun newInstance(): FavoriteDappsFragment {
            return FavoriteDappsFragment()
        }
    }
}
