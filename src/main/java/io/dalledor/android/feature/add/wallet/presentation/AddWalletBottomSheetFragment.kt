/*
 * Shows an add-wallet bottom sheet that opens expanded and is driven by a view model built from
 * the fragment's arguments. The companion's show() packs the launch flags into a bundle and adds
 * the sheet under a fixed tag. The lazy properties and the view model factory read those flags
 * back. Back presses from the listener and from the sheet's own handler both become
 * AddWalletAction.Back. The view model answers with side effects that either close the sheet or
 * open the add-address screen with the same flags before closing.
 */
package io.dalledor.android.feature.add.wallet.presentation

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.api.google.utils.isPlayServicesAvailable
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.feature.add.wallet.presentation.screens.AddWalletScreen
import io.dalledor.android.feature.add.wallet.state.AddWalletState
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState
import io.dalledor.android.navigation.AddAccountScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

@Suppress("MagicNumber")
class AddWalletBottomSheetFragment : BaseMVIRoundedBottomSheet<
    AddWalletState,
    AddWalletSideEffect,
    AddWalletUIState,
    AddWalletAction,
    AddWalletViewModel
    >(), BackButtonListener {

    @Inject
    lateinit var addWalletScreens: AddAccountScreens

    @Inject
    lateinit var factory: AddWalletViewModel.Factory

    override val launchExpanded = true

    // Falls back to true when the key is absent, the same as show()'s default.
    internal val isOnboarding: Boolean by lazy {
        requireArguments().getBoolean(KEY_IS_ON_BOARDING, true)
    }

    internal val setAsMainAddress by lazy {
        requireArguments().getBoolean(KEY_SET_AS_MAIN_ADDRESS, true)
    }

    internal val shouldFinish by lazy {
        requireArguments().getBoolean(KEY_SHOULD_FINISH_ADDRESS, false)
    }

    // Holds three states: null when show() got shouldReplaceScreens = null, because the key is
    // then never written, and otherwise the stored Boolean. The value is passed to
    // ShowAddAddressScreen unchanged.
    private val shouldReplaceScreenToContainerTabAfterAdd by lazy {
        val bundle = requireArguments()
        if (bundle.containsKey(KEY_SHOULD_REPLACE_SCREENS)) {
            bundle.getBoolean(KEY_SHOULD_REPLACE_SCREENS)
        } else {
            null
        }
    }

    // The factory reads the mode, Play Services availability and the flags when the view model is
    // first created, and the SavedStateHandle is not passed on. Casting the mode extra to the
    // non-null AddWalletMode throws if the extra is missing, so the sheet must be opened through
    // show() or with an equivalent bundle.
    override val viewModel: AddWalletViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@AddWalletBottomSheetFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle) = factory.create(
                (requireArguments().getSerializable(KEY_CREATE_WALLET_MODE) as AddWalletMode),
                requireContext().isPlayServicesAvailable(),
                isOnboarding,
                setAsMainAddress,
                shouldFinish,
                requireArguments().getBoolean(KEY_IS_TRADE_FLOW, false),
                requireArguments().getBoolean(KEY_SHOULD_OPEN_PORTFOLIO_SCREEN, false),
                requireArguments().getString(KEY_WALLET_ADDRESS, null),
                requireArguments().getString(KEY_NEEDS_RESTORE_ACCESS_TO_PROVIDER, null)
            ) as T
        }
    }

    @Composable
    override fun CreateScreen() {
        AddWalletScreen(Modifier.fillMaxWidth(), viewModel)
    }

    // Returning true marks the press as consumed; what Back does is left to the view model.
    override fun onBackPressed(): Boolean {
        viewModel.handle(AddWalletAction.Back)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the sheet's own back handling to the same Back action as onBackPressed, so both
        // paths behave alike.
        setOnBackPressed {
            viewModel.handle(AddWalletAction.Back)
        }
    }

    override fun onSideEffect(sideEffect: AddWalletSideEffect) {
        when (sideEffect) {
            AddWalletSideEffect.Dismiss -> dismissAllowingStateLoss()
            // Forwards the same flags to the add-address screen, then dismisses this sheet.
            // dismissAllowingStateLoss avoids the exception a plain dismiss would raise after the
            // state has been saved.
            AddWalletSideEffect.ShowAddByWatchlist -> {
                addWalletScreens.ShowAddAddressScreen(
                    parentFragmentManager,
                    isOnboarding,
                    setAsMainAddress,
                    shouldFinish,
                    shouldReplaceScreenToContainerTabAfterAdd
                )

                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        private const val KEY_CREATE_WALLET_MODE = "EXTRA_CREATE_WALLET_MODE"
        private const val KEY_IS_ON_BOARDING = "KEY_IS_ON_BOARDING"
        private const val KEY_SET_AS_MAIN_ADDRESS = "KEY_SET_AS_MAIN_ADDRESS"
        private const val KEY_IS_TRADE_FLOW = "KEY_IS_TRADE_FLOW"
        private const val KEY_SHOULD_FINISH_ADDRESS = "KEY_SHOULD_FINISH_ADDRESS"
        private const val KEY_SHOULD_REPLACE_SCREENS = "KEY_SHOULD_REPLACE_SCREENS"
        private const val KEY_WALLET_ADDRESS = "KEY_WALLET_ADDRESS"
        private const val KEY_NEEDS_RESTORE_ACCESS_TO_PROVIDER = "KEY_NEEDS_RESTORE_ACCESS_TO_PROVIDER"
        private const val KEY_SHOULD_OPEN_PORTFOLIO_SCREEN = "KEY_SHOULD_OPEN_PORTFOLIO_SCREEN"
        /**
         * Tag that show() both checks for and adds the sheet under.
         */
        private const val TAG = "CreateWalletBottomSheetFragment"

        fun show(
            fragmentManager: FragmentManager,
            addWalletMode: AddWalletMode,
            isOnBoarding: Boolean = true,
            setAsMainAddress: Boolean = true,
            shouldFinish: Boolean = false,
            isTradeFlow: Boolean = false,
            shouldReplaceScreens: Boolean? = false,
            shouldOpenPortfolioScreen: Boolean,
            useAsTrackWalletAddress: String? = null,
            needsRestoreAccessToProvider: String? = null
        ) {
            // A call made while a sheet with this tag is already attached is ignored, so two
            // sheets are never stacked.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                val bottomSheet = AddWalletBottomSheetFragment()
                val arguments = bundleOf(
                    KEY_CREATE_WALLET_MODE to addWalletMode,
                    KEY_IS_ON_BOARDING to isOnBoarding,
                    KEY_SET_AS_MAIN_ADDRESS to setAsMainAddress,
                    KEY_SHOULD_FINISH_ADDRESS to shouldFinish,
                    KEY_IS_TRADE_FLOW to isTradeFlow,
                    KEY_SHOULD_OPEN_PORTFOLIO_SCREEN to shouldOpenPortfolioScreen,
                    KEY_WALLET_ADDRESS to useAsTrackWalletAddress,
                    KEY_NEEDS_RESTORE_ACCESS_TO_PROVIDER to needsRestoreAccessToProvider
                )
                // Only a non-null value is stored, so null leaves the key out and
                // shouldReplaceScreenToContainerTabAfterAdd reads back null rather than false.
                shouldReplaceScreens?.let { value ->
                    arguments.putBoolean(KEY_SHOULD_REPLACE_SCREENS, value)
                }
                bottomSheet.arguments = arguments
                bottomSheet.show(fragmentManager, TAG)
            }
        }
    }
}
