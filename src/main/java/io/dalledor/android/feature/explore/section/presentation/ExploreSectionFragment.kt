/*
 * Shows one explore section as a Compose screen and connects it to ExploreSectionViewModel. The
 * view model is built from the section id and title in the fragment arguments. The Compose screen
 * renders the view model's UI state, and side effects come back through onSideEffect, which opens
 * bottom sheets on the child fragment manager. Choices made in the options sheet return through
 * onUserOptionChanged and go back to the view model as a FilterChanged action.
 */
package io.dalledor.android.feature.explore.section.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.explore.section.presentation.screens.ExploreSectionScreen
import io.dalledor.android.feature.explore.section.state.ExploreSectionState
import io.dalledor.android.feature.explore.section.state.ExploreSectionUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

/**
 * Implements UserOptionChangedListener so that filter choices from the options sheet, which this
 * fragment shows on its childFragmentManager, reach the view model.
 */
class ExploreSectionFragment : BaseMVIFragment<ExploreSectionState, ExploreSectionSideEffect, ExploreSectionUIState, ExploreSectionAction, ExploreSectionViewModel>(),
    UserOptionChangedListener {

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * Read only inside factoryProducer, which runs lazily on the first access to viewModel, so it
     * must be injected before viewModel is first read.
     */
    @Inject
    lateinit var exploreSectionViewModelFactory: ExploreSectionViewModel.ExploreSectionViewModelFactory

    // The view model is built by the assisted factory from the fragment arguments.
    override val viewModel by viewModels<ExploreSectionViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * The key, modelClass and saved-state handle are ignored and the cast to T is
                 * unchecked, so this factory only suits the ExploreSectionViewModel request above.
                 * requireArguments throws when the fragment has no arguments, and a missing
                 * section id becomes an empty string, which gets no default filters.
                 */
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    return exploreSectionViewModelFactory.create(
                        sectionId = requireArguments().getString(KEY_SECTION_ID).orEmpty(),
                        title = requireArguments().getString("TITLE")
                    ) as T
                }
            }
        }
    )

    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed, so a view
            // recreated after a return from the back stack composes afresh while the view model is
            // kept.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    ExploreSectionScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * Covers both subtypes of the sealed side-effect type, and each one opens a bottom sheet on
     * childFragmentManager.
     */
    override fun onSideEffect(sideEffect: ExploreSectionSideEffect) {
        when (sideEffect) {
            is ExploreSectionSideEffect.OpenFiltersBottomSheet -> displayFiltersBottomSheet(
                sideEffect = sideEffect
            )
            is ExploreSectionSideEffect.OpenConnectWalletBottomSheet -> {
                appScreens.ShowAddWalletBottomSheet(
                    fragmentManager = childFragmentManager,
                    addWalletMode = AddWalletMode.SELECT_FLOW,
                )
            }
        }
    }

    /**
     * The option items arrive already built by the view model's filter mapper, so this method only
     * hosts the sheet.
     */
    private fun displayFiltersBottomSheet(sideEffect: ExploreSectionSideEffect.OpenFiltersBottomSheet) {
        UserOptionsBottomSheet.show(
            optionItems = sideEffect.options,
            fragmentManager = childFragmentManager
        )
    }

    /**
     * Each key is a filter title string resource, and each value lists the chosen option title
     * resources. The view model uses only the first option of each entry to pick the new filter.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        action(ExploreSectionAction.FilterChanged(map))
    }
}
