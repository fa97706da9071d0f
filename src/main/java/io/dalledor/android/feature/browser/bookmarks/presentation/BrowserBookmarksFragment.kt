/*
 * Hosts the bookmarks screen as Compose content inside a fragment and turns view model side
 * effects into dialogs. A choice in the more menu goes back to the view model as
 * HandleFloatingMenuAction. The remove bottom sheet answers through a child fragment result, which
 * onStart turns into RemoveBookmark. The listener is registered in onStart with this fragment as
 * lifecycle owner, and the stored result is cleared in onStop.
 */
package io.dalledor.android.feature.browser.bookmarks.presentation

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
import io.dalledor.android.core.ui.extensions.dp
import io.dalledor.android.core.ui.legacy.dialogs.floatingMenu.FloatingMenuDialog
import io.dalledor.android.feature.browser.bookmarks.bottomSheet.RemoveSiteInfoBottomSheet
import io.dalledor.android.feature.browser.bookmarks.presentation.screens.BrowserBookmarksScreen
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksState
import io.dalledor.android.feature.browser.bookmarks.state.BrowserBookmarksUIState

class BrowserBookmarksFragment : BaseMVIFragment<
        BrowserBookmarksState,
        BrowserBookmarksSideEffect,
        BrowserBookmarksUIState,
        BrowserBookmarksAction,
        BrowserBookmarksViewModel,
        > () {

    /**
     * Created lazily by the viewModels delegate with viewModelFactory, so it is scoped to this
     * fragment and kept across configuration changes; the overridden viewModel getter returns this
     * same instance.
     */
    private val fragmentViewModel : BrowserBookmarksViewModel by viewModels { viewModelFactory }

    /**
     * No layout resource is supplied because onCreateView builds the view in code as a
     * ComposeView.
     */
    override val layoutRes: Int get() {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so the composition
            // is torn down with the view and built again if the view is recreated while the
            // fragment lives on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    BrowserBookmarksScreen(
                        modifier = Modifier
                            .fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Result from the remove bottom sheet carries the url of the bookmark to delete
        childFragmentManager.setFragmentResultListener(
            "BOTTOMSHEET_EXTRA_KEY",
            this,
            { key, bundle ->
                if (key == "BOTTOMSHEET_EXTRA_KEY" && bundle.containsKey("REMOVE_GROUP_KEY")) {
                    // The non-null assertion throws if the key is present but holds null or a
                    // value that is not a String.
                    val url = bundle.getString("REMOVE_GROUP_KEY")!!
                    viewModel.handle(BrowserBookmarksAction.RemoveBookmark(url))
                }
            })
    }

    override fun onStop() {
        // Clears any result still stored under this key when the fragment stops, so a stale url
        // left there is not later delivered as a removal.
        childFragmentManager.clearFragmentResult("BOTTOMSHEET_EXTRA_KEY")
        super.onStop()
    }

    override val viewModel: BrowserBookmarksViewModel
        get() = fragmentViewModel

    override fun onSideEffect(sideEffect: BrowserBookmarksSideEffect) {
        super.onSideEffect(sideEffect)

        when(sideEffect) {
            is BrowserBookmarksSideEffect.ShowMoreDialog -> {
                // The item type the user picks is routed back into the view model as
                // HandleFloatingMenuAction.
                FloatingMenuDialog.show(
                    childFragmentManager,
                    floatingMenuItems = sideEffect.list,
                    yOffset = 12.dp
                ) { type ->
                    viewModel.handle(BrowserBookmarksAction.HandleFloatingMenuAction(type))
                }
            }
            is BrowserBookmarksSideEffect.ShowRemoveDialog -> {
                // This only shows the sheet; the removal itself arrives later through the fragment
                // result listener set up in onStart.
                RemoveSiteInfoBottomSheet.show(
                    childFragmentManager,
                    sideEffect.dappUI
                )
            }
        }
    }
}
