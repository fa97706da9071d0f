/*
 * Shows the explore feature's Compose screen inside a Fragment and connects it to an
 * ExploreViewModel. newInstance stores an optional story id in the arguments, and the view model,
 * built lazily on first access, reads it back through the injected factory. onCreateView returns a
 * ComposeView that renders ExploreScreen inside DalledorTheme, so the factory must be injected
 * before that view first composes.
 */
package io.dalledor.android.feature.explore.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.explore.presentation.screens.ExploreScreen
import io.dalledor.android.feature.explore.state.ExploreState
import io.dalledor.android.feature.explore.state.ExploreUIState
import javax.inject.Inject

class ExploreFragment :
    BaseMVIFragment<ExploreState, ExploreSideEffect, ExploreUIState, ExploreAction, ExploreViewModel>() {

    @Inject
    lateinit var factory: ExploreViewModel.Factory

    override val viewModel: ExploreViewModel by viewModels {
        // The created model gets only the story id from arguments; key, modelClass and the
        // SavedStateHandle are ignored, and the unchecked cast assumes ExploreViewModel was
        // requested.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T = this@ExploreFragment.factory.create(arguments?.getString(KEY_STORY_ID)) as T
        }
    }

    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeView(requireContext()).apply {
            // The composition is disposed with the view lifecycle rather than the fragment's, so
            // each recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycleOwner = viewLifecycleOwner)
            )
            setContent { DalledorTheme { ExploreScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel) } }
        }

    companion object {
        private const val KEY_STORY_ID = "KEY_STORY_ID"

        /**
         * newInstance(null) still stores the key with a null value, and the factory then receives
         * null.
         */
        fun newInstance(storyIdToLaunchOnStart: String?) = ExploreFragment().apply {
            arguments = bundleOf(KEY_STORY_ID to storyIdToLaunchOnStart)
        }
    }
}
