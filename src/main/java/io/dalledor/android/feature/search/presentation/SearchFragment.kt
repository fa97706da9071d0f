/*
 * Hosts the search screen as a ComposeView that renders SearchScreen on top of SearchViewModel.
 * The view model is built through its assisted factory from the fragment's arguments. While the
 * view exists the fragment keeps a transparent status bar, and between onStart and onStop it sets
 * the window's soft input mode. The one side effect it acts on is SendResult, which it publishes
 * as a fragment result on the activity's fragment manager.
 */
package io.dalledor.android.feature.search.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.search.presentation.screens.SearchScreen
import io.dalledor.android.feature.search.state.SearchState
import io.dalledor.android.feature.search.state.SearchUIState
import javax.inject.Inject

class SearchFragment :
    BaseMVIFragment<SearchState, SearchSideEffect, SearchUIState, SearchAction, SearchViewModel>() {

    @Inject
    lateinit var factory: SearchViewModel.Factory

    /**
     * onCreateView is overridden and returns a ComposeView, so this fragment inflates no layout of
     * its own.
     */
    override val layoutRes: Int
        get() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is undone in onDestroyView, so the transparent status bar lasts exactly as long as
        // the view.
        baseActivity?.transparentStatusBar(true)
        return ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment lifecycle. It
            // is disposed in onDestroyView even when the fragment instance stays in the back
            // stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    SearchScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // On API 29 and lower the window resizes for the keyboard. On newer versions it is left
        // unadjusted.
        val inputModePanType = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            SOFT_INPUT_ADJUST_RESIZE
        } else {
            SOFT_INPUT_ADJUST_NOTHING
        }
        requireActivity().window.setSoftInputMode(inputModePanType)
    }

    override fun onStop() {
        // Resets the shared window to adjust-nothing before leaving, so the mode set in
        // onStart does not leak to other screens.
        requireActivity().window.setSoftInputMode(SOFT_INPUT_ADJUST_NOTHING)
        super.onStop()
    }

    override fun onDestroyView() {
        baseActivity?.transparentStatusBar(false)
        super.onDestroyView()
    }

    /**
     * The arguments bundle must exist before the view model is first read, because
     * requireArguments throws without one. A missing key gives a null String or false. The "URL"
     * argument becomes the view model's initial query.
     */
    override val viewModel: SearchViewModel by assistedViewModel {
        factory.create(
            url = requireArguments().getString("URL"),
            exploreSectionId = requireArguments().getString("KEY_EXPLORE_SECTION_ID"),
            shouldReturnResult = requireArguments().getBoolean("SHOULD_RETURN_RESULT")
        )
    }

    override fun onSideEffect(sideEffect: SearchSideEffect) {
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is SearchSideEffect.SendResult -> {
                // The result is set on the activity's supportFragmentManager, so a listener must
                // register there under "SEARCH_RESULT_KEY" to receive the URL.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "SEARCH_RESULT_KEY", bundleOf(
                        "URL" to sideEffect.url
                    )
                )
            }
            is SearchSideEffect.SearchClick -> Unit
        }
    }
}
