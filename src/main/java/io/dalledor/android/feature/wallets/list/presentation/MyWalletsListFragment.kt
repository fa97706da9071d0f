/*
 * Hosts the wallets list screen as Compose content inside a fragment. BaseMVIFragment binds the
 * state, side-effect, UI-state and action types to MyWalletsListViewModel, which comes from the
 * injected factory. The Compose screen receives that view model directly.
 */
package io.dalledor.android.feature.wallets.list.presentation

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
import io.dalledor.android.feature.wallets.list.presentation.screens.MyWalletsListScreen
import io.dalledor.android.feature.wallets.list.state.MyWalletsListState
import io.dalledor.android.feature.wallets.list.state.MyWalletsListUIState

class MyWalletsListFragment :
    BaseMVIFragment<MyWalletsListState, MyWalletsListSideEffect, MyWalletsListUIState, MyWalletsListAction, MyWalletsListViewModel>() {

    /**
     * Zero means there is no layout resource, because onCreateView builds the view in code
     * instead.
     */
    override var layoutRes: Int = 0
        private set

    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by that point.
     */
    override val viewModel: MyWalletsListViewModel by viewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, so the composition is released when the view is
            // destroyed even if the fragment itself stays alive on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                DalledorTheme {
                    MyWalletsListScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }
    }

    companion object {
        fun newInstance() = MyWalletsListFragment()
    }
}
