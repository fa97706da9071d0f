/*
 * Hosts the XP breakdown screen as a Compose view inside a fragment. newInstance stores a wallet
 * address in the arguments, and the view model delegate reads that address back and passes it to
 * the injected assisted factory. onCreateView then hands that view model to
 * RewardsXpBreakdownScreen inside DalledorTheme. Because the factory is a lateinit field,
 * injection has to run before viewModel is first read.
 */
package io.dalledor.android.feature.rewards.xp.breakdown.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.rewards.xp.breakdown.presentation.screens.RewardsXpBreakdownScreen
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownState
import io.dalledor.android.feature.rewards.xp.breakdown.state.RewardsXpBreakdownUIState
import javax.inject.Inject

internal class RewardsXpBreakdownFragment :
    BaseMVIFragment<
        RewardsXpBreakdownState,
        RewardsXpBreakdownSideEffect,
        RewardsXpBreakdownUIState,
        RewardsXpBreakdownAction,
        RewardsXpBreakdownViewModel>() {

    @Inject
    lateinit var factory: RewardsXpBreakdownViewModel.Factory

    @LayoutRes
    override val layoutRes: Int = 0

    companion object {
        /**
         * The same key is used when writing in newInstance and when reading in the viewModel
         * block, so both must change together.
         */
        private const val ADDRESS_WALLET_KEY = "ADDRESS_WALLET_KEY"

        fun newInstance(walletAddress: String) =
            RewardsXpBreakdownFragment().apply {
                arguments = bundleOf(ADDRESS_WALLET_KEY to walletAddress)
            }
    }

    override val viewModel: RewardsXpBreakdownViewModel by assistedViewModel {
        // requireArguments throws when the fragment has no arguments at all. A bundle without the
        // key gives an empty address instead of null.
        factory.create(requireArguments().getString(ADDRESS_WALLET_KEY).orEmpty())
    }

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, not the fragment's, so the composition is
            // released when the view is destroyed even while the fragment stays on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    lifecycleOwner = viewLifecycleOwner
                )
            )
            setContent {
                DalledorTheme {
                    RewardsXpBreakdownScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .systemBarsPadding(),
                        viewModel = viewModel
                    )
                }
            }
        }
}
