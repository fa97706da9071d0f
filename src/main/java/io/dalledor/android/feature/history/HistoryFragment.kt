/*
 * Hosts the HistoryScreen composable inside a fragment and connects it to fragment-level Android
 * pieces. The view model is built by an injected factory from the fragment arguments, and user
 * input reaches it as HistoryAction values through action(). Side effects from the view model open
 * either an action-details sheet or an options sheet as child fragments. An activity-level
 * fragment result listener, registered in onResume and cleared in onPause, turns a returned wallet
 * address into an AddressChanged action. Filter choices arriving through onUserOptionChanged are
 * forwarded as FilterSettingsChanged.
 */
package io.dalledor.android.feature.history

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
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
import io.dalledor.android.feature.history.presentation.screens.HistoryScreen
import io.dalledor.android.feature.history.state.HistoryState
import io.dalledor.android.feature.history.state.HistoryUIState
import io.dalledor.android.navigation.PortfolioScreens
import io.dalledor.android.navigation.models.HistoryMode
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.utils.android.launchOnceWhenResumed
import javax.inject.Inject

class HistoryFragment :
    BaseMVIFragment<HistoryState, HistorySideEffect, HistoryUIState, HistoryAction, HistoryViewModel>(),
    UserOptionChangedListener {

    @Inject
    lateinit var portfolioScreens: PortfolioScreens

    @Inject
    lateinit var historyViewModelFactory: HistoryViewModelFactory

    /**
     * The view is built in code by onCreateView as a ComposeView rather than from a layout
     * resource.
     */
    override val layoutRes: Int = 0

    override val viewModel: HistoryViewModel by viewModels {
        // The SavedStateHandle passed to create is not used. Every value is read from
        // requireArguments(), which throws if the fragment has no arguments. The cast to
        // HistoryMode fails if KEY_MODE is absent or holds another type.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                historyViewModelFactory.create(
                    requireArguments().getString("KEY_ACCOUNT_ADDRESS"),
                    requireArguments().getString("KEY_ASSET_CODE"),
                    requireArguments().getSerializable("KEY_MODE") as HistoryMode,
                    requireArguments().let { bundle ->
                        // The typed getParcelable overload exists only from API 33
                        if (Build.VERSION.SDK_INT >= 33) {
                            bundle.getParcelable("KEY_DEEPLINK_ACTION_TO_OPEN", NotificationExtras.ActionDetails::class.java)
                        } else {
                            // With as?, a missing entry or a parcelable of another type yields
                            // null instead of throwing.
                            bundle.getParcelable<Parcelable>("KEY_DEEPLINK_ACTION_TO_OPEN") as? NotificationExtras.ActionDetails
                        }
                    }
                ) as T
        }
    }

    override fun onSideEffect(sideEffect: HistorySideEffect) {
        when (sideEffect) {
            is HistorySideEffect.OpenActionDetailsBottomSheet -> {
                // Shown through childFragmentManager, so the sheet belongs to this fragment, and
                // deferred through the view lifecycle owner rather than opened at once.
                viewLifecycleOwner.launchOnceWhenResumed {
                    portfolioScreens.HistoryActionDetailsBottomSheet(
                        manager = childFragmentManager,
                        actionAsJson = sideEffect.actionAsJson,
                        accountAddress = sideEffect.accountAddress,
                        openedFromPortfolioScreen = sideEffect.isPortfolioScreen
                    )
                }
            }

            is HistorySideEffect.OpenFiltersBottomSheet -> {
                displayFiltersBottomSheet(sideEffect)
            }
        }
    }

    private fun displayFiltersBottomSheet(it: HistorySideEffect.OpenFiltersBottomSheet) {
        val sheet = UserOptionsBottomSheet.newInstance(it.options)
        sheet.show(childFragmentManager, sheet.tag)
    }

    private fun onChanged(address: String) {
        action(HistoryAction.AddressChanged(address))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view is destroyed, not when the
            // fragment itself is. A fragment kept on the back stack therefore drops its
            // composition along with its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    HistoryScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so the listener exists only while resumed. FragmentManager
        // keeps a result set with no listener and delivers it once onResume registers one again.
        requireActivity().supportFragmentManager.clearFragmentResultListener("KEY_FRAGMENT_RESULT")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registered on the activity's manager, so results set there under this key reach this
        // fragment. A bundle without ADDRESS_WALLET_KEY is ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_FRAGMENT_RESULT",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("ADDRESS_WALLET_KEY")?.let {
                onChanged(it)
            }
        }
    }

    /**
     * The option map is forwarded unchanged; the view model interprets its keys and values.
     */
    override fun onUserOptionChanged(filterOptions: Map<Int, List<Int>>) {
        action(HistoryAction.FilterSettingsChanged(filterOptions))
    }
}
