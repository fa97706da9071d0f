/*
 * Shows the chain list screen inside a Compose view hosted by an MVI fragment. The view model is
 * built lazily by an injected assisted factory from the fragment's arguments: the string under
 * "ADDRESS_KEY" and the chain code. A system back press becomes a BackClick action, so the view
 * model decides what happens next. Of the side effects, only ReturnResult is acted on here. It is
 * published as a fragment result for whoever listens on the activity's fragment manager.
 */
package io.dalledor.android.feature.chains.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.effects.AdjustResizeInputSideEffect
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.chains.list.presentation.screens.ChainListScreen
import io.dalledor.android.feature.chains.list.state.ChainListState
import io.dalledor.android.feature.chains.list.state.ChainListUIState
import io.dalledor.android.navigation.argsChainCode
import javax.inject.Inject

class ChainListFragment : BaseMVIFragment<ChainListState, ChainListSideEffect, ChainListUIState, ChainListAction, ChainListViewModel>(), BackButtonListener {

    @Inject
    lateinit var factory: ChainListViewModel.Factory

    /**
     * Created on first access, so the factory must already be injected by then. requireArguments
     * throws if the fragment was created without arguments.
     */
    override val viewModel: ChainListViewModel by assistedViewModel {
        factory.create(
            requireArguments().getString("ADDRESS_KEY"),
            argsChainCode()
        )
    }

    /**
     * The view comes from onCreateView below rather than from a layout resource.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle rather than the fragment, so it is
            // disposed with the view and rebuilt on the next onCreateView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                DalledorTheme {
                    AdjustResizeInputSideEffect(requireContext())
                    TransparentStatusBarEffect(requireContext())

                    ChainListScreen(modifier = Modifier.fillMaxSize(), viewModel)
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: ChainListSideEffect) {
        // Back, LaunchChainList, EditChain and AddChain do nothing in this method.
        if (sideEffect is ChainListSideEffect.ReturnResult) {
            // bundleOf throws IllegalArgumentException if chainInfo is not a type a Bundle can
            // hold.
            requireActivity().supportFragmentManager
                .setFragmentResult(
                    "KEY_SELECTED_AVAILABLE_CHAIN",
                    bundleOf("CHAIN_INFO" to sideEffect.chainInfo)
                )
        }
    }

    /**
     * Returning true marks the back press as consumed.
     */
    override fun onBackPressed(): Boolean {
        viewModel.handle(ChainListAction.BackClick)
        return true
    }
}
