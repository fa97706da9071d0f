/*
 * Hosts the history search screen by returning a ComposeView that renders HistorySearchScreen
 * inside the app theme. The screen is bound to a HistoryViewModel built from this fragment's
 * arguments through the injected assisted factory. The view model posts side effects, and
 * onSideEffect turns the action-details one into a bottom sheet. The injected fields must be set
 * before viewModel is first read, because the lazy factory calls historyViewModelFactory when the
 * instance is first created.
 */
package io.dalledor.android.feature.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.history.presentation.screens.HistorySearchScreen
import io.dalledor.android.feature.history.state.HistoryState
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.navigation.PortfolioScreens
import io.dalledor.android.navigation.models.HistoryMode
import javax.inject.Inject

class HistorySearchFragment :
    BaseMVIFragment<HistoryState, HistorySideEffect, HistoryUIState, HistoryAction, HistoryViewModel>() {

    override val layoutRes: Int = 0

    @Inject
    lateinit var portfolioScreens: PortfolioScreens

    @Inject
    lateinit var historyViewModelFactory: HistoryViewModelFactory

    /**
     * Scoped to this fragment's own ViewModelStore, so one instance lives as long as the fragment
     * does. The fragment's default creation extras are passed when it provides them; otherwise
     * empty extras are used.
     */
    override val viewModel: HistoryViewModel by createViewModelLazy(
        viewModelClass = HistoryViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * Ignores key, modelClass and handle and always builds the view model through the
                 * assisted factory. The arguments bundle must exist and hold a HistoryMode under
                 * KEY_MODE, or requireArguments or the cast throws. A missing address or asset
                 * code reaches the view model as null. No deeplink action is passed, so the
                 * factory's default of null applies.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return historyViewModelFactory.create(
                        requireArguments().getString(KEY_ACCOUNT_ADDRESS),
                        requireArguments().getString(KEY_ASSET_CODE),
                        requireArguments().getSerializable(KEY_MODE) as HistoryMode
                    ) as T
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed. This ties
            // it to the view, which can be destroyed while the fragment itself stays on the back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    HistorySearchScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: HistorySideEffect) {
        when (sideEffect) {
            is HistorySideEffect.OpenActionDetailsBottomSheet -> {
                // Shown through childFragmentManager, so the sheet belongs to this fragment. The
                // action arrives as JSON text built by the view model.
                portfolioScreens.HistoryActionDetailsBottomSheet(
                    manager = childFragmentManager,
                    actionAsJson = sideEffect.actionAsJson,
                    accountAddress = sideEffect.accountAddress,
                    openedFromPortfolioScreen = sideEffect.isPortfolioScreen
                )
            }

            is HistorySideEffect.OpenFiltersBottomSheet -> {
            }
        }
    }
}
