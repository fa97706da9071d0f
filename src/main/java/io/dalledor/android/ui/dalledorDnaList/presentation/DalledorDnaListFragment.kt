/*
 * Shows one wallet's DNA list inside a fragment by building a Compose view in code. newInstance
 * puts the wallet address into the arguments, the view model is created from that address through
 * the injected assisted factory, and the Compose tree reads the view model's UI state and sends
 * user actions back to it. The Scaffold's top bar sends BackClick from its navigation icon. The
 * area below the bar is drawn by DalledorDnaListScreenContent, which receives the Scaffold's
 * padding so it does not draw under the bar.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import io.dalledor.android.R
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.ui.dalledorDnaList.presentation.components.DalledorDnaListScreenContent
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListState
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListUiState
import javax.inject.Inject

/**
 * The DNA tokens that one wallet holds; the address comes in the arguments.
 */
class DalledorDnaListFragment : BaseMVIFragment<
    DalledorDnaListState,
    DalledorDnaListSideEffect,
    DalledorDnaListUiState,
    DalledorDnaListAction,
    DalledorDnaListViewModel
    >() {

    // The view model delegate calls factory.create, so this field has to be injected before the
    // view model is first read.
    @Inject
    lateinit var factory: DalledorDnaListViewModel.Factory

    // No layout resource is used here, because onCreateView builds the view in code.
    override val layoutRes: Int = 0

    override val viewModel: DalledorDnaListViewModel by assistedViewModel {
        // requireArguments throws if the fragment has no arguments at all, so the fragment has to
        // be built through newInstance. A missing ADDRESS entry reaches the factory as an empty
        // string, not as null.
        factory.create(requireArguments().getString(ADDRESS).orEmpty())
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle instead of the fragment's,
            // so the composition is dropped when the view is destroyed, for example on the back
            // stack, and is built again with the next view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    val action = viewModel.rememberAction()
                    // The delegated state is read during composition, so each new UI state from
                    // the view model recomposes the Scaffold content with it.
                    val state by viewModel.collectUIStateWithLifecycle()
                    Scaffold(
                        topBar = {
                            DefaultTopAppBar(
                                modifier = Modifier.fillMaxWidth(),
                                titleSimpleText = stringResource(R.string.dalledor_dna),
                                onNavigationIconClicked = { action(DalledorDnaListAction.BackClick) },
                            )
                        },
                        containerColor = DalledorTheme.colors.surface,
                    ) { paddingValues ->
                        DalledorDnaListScreenContent(state = state, paddingValues = paddingValues, action = action)
                    }
                }
            }
        }

    companion object {
        /**
         * This key is written by newInstance and read back in the view model delegate, so both
         * have to use the same string.
         */
        private const val ADDRESS = "ADDRESS"

        fun newInstance(address: String) = DalledorDnaListFragment().apply {
            arguments = bundleOf(ADDRESS to address)
        }
    }
}
