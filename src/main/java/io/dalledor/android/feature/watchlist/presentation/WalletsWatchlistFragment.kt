/*
 * Hosts the watchlist screen as a Compose view inside an MVI fragment, with its view model built
 * by the injected assisted factory. The screen sends actions to the view model, and one-off side
 * effects come back through onSideEffect. At present the only side effect opens the add-wallet
 * sheet.
 */
package io.dalledor.android.feature.watchlist.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.watchlist.presentation.screens.WalletsWatchlistScreen
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistState
import io.dalledor.android.feature.watchlist.state.WalletsWatchlistUIState
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

/**
 * The Watchlist tab of the home summary: wallets the user follows but does not own.
 */
class WalletsWatchlistFragment :
    BaseMVIFragment<WalletsWatchlistState, WalletsWatchlistSideEffect, WalletsWatchlistUIState, WalletsWatchlistAction, WalletsWatchlistViewModel>() {

    @Inject
    lateinit var factory: WalletsWatchlistViewModel.Factory

    @Inject
    lateinit var addWalletScreens: AddAccountScreens

    /**
     * Zero because onCreateView is overridden and builds the view in code, so no layout is
     * inflated.
     */
    override val layoutRes: Int = 0

    override val viewModel by assistedViewModel { factory.create() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's,
            // so it is rebuilt with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The theme wraps the screen so its colours and typography are available to
                // everything inside it.
                DalledorTheme {
                    WalletsWatchlistScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }

    override fun onSideEffect(sideEffect: WalletsWatchlistSideEffect) {
        when (sideEffect) {
            // The child fragment manager makes the sheet belong to this fragment. The flags open
            // the selection flow, outside onboarding, and do not make the new wallet the main
            // address.
            WalletsWatchlistSideEffect.ShowAddWalletScreen -> addWalletScreens.ShowAddWalletBottomSheet(
                fragmentManager = childFragmentManager,
                addWalletMode = AddWalletMode.SELECT_FLOW,
                isOnBoarding = false,
                setAsMainAddress = false
            )
        }
    }

    companion object {
        /**
         * Takes no arguments, so the factory needs no input.
         */
        fun newInstance() = WalletsWatchlistFragment()
    }
}
