/*
 * Shows a wallet picker as a rounded bottom sheet whose Compose screen is driven by a
 * WalletSelectionViewModel built from the fragment's argument bundle. The view model is created
 * lazily by a saved-state factory that reads each argument key and hands the values to the
 * injected factory, so the arguments must be set before viewModel is first read. User input
 * reaches the view model as actions, including a proceed request that arrives as an activity-level
 * fragment result. The view model answers with side effects, which this sheet turns into listener
 * callbacks, fragment results, dismissal or further sheets.
 */
package io.dalledor.android.feature.wallet.selection.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.feature.wallet.selection.presentation.models.AddWalletConfiguration
import io.dalledor.android.feature.wallet.selection.presentation.screens.WalletSelectionScreen
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionState
import io.dalledor.android.feature.wallet.selection.state.WalletSelectionUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class WalletSelectionBottomSheet :
    BaseMVIRoundedBottomSheet<
        WalletSelectionState,
        WalletSelectionSideEffect,
        WalletSelectionUIState,
        WalletSelectionAction,
        WalletSelectionViewModel>() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: WalletSelectionViewModel.Factory

    /**
     * Set by the host to receive the public key of a selected account; while null, AccountSelected
     * effects are dropped.
     */
    var listener: WalletSelectionBottomSheetListener? = null

    override val viewModel: WalletSelectionViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                /**
                 * The injected factory always returns a WalletSelectionViewModel whatever
                 * modelClass asks for, so the result is cast unchecked to T.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // MODE must hold the exact name of an enum constant for valueOf to resolve it,
                    // a missing selected address becomes an empty string, the not-cached address
                    // and namespace stay null when absent, and both flags read as false when
                    // missing.
                    return factory.create(
                        AvatarClickableView.MODE.valueOf(
                            requireArguments().getString("MODE") ?: ""
                        ),
                        requireArguments().getString(
                            "KEY_SELECTED_ADDRESS") ?: "",
                        requireArguments().getString(
                            "KEY_NOT_CACHED_ACCOUNT_ADDRESS"),
                        requireArguments().let { args ->
                            // The typed getParcelable overload is only available from API 33
                            if (Build.VERSION.SDK_INT >= 33) {
                                args.getParcelable("KEY_ADD_WALLET_CONFIG", AddWalletConfiguration::class.java)
                            } else {
                                // On older APIs the untyped read is narrowed with as?, so a value
                                // of another type gives null rather than a cast failure.
                                @Suppress("DEPRECATION")
                                args.getParcelable<android.os.Parcelable>("KEY_ADD_WALLET_CONFIG") as? AddWalletConfiguration
                            }
                        },
                        requireArguments().getBoolean(
                            "KEY_ONLY_SELECTION_WITHOUT_DETAILS"
                        ),
                        requireArguments().getBoolean(
                            "KEY_RETURN_ADDRESS_AS_RESULT"
                        ),
                        requireArguments().getString(
                            "NAMESPACE"
                        )?.let { ChainNamespace.fromCanonical(it) }
                    ) as T
                }
            }
        })

    override val launchExpanded = true

    @Composable
    override fun CreateScreen() {
        WalletSelectionScreen(
            modifier = Modifier,
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered on the activity's fragment manager with this sheet as lifecycle owner, so the
        // callback is removed when the sheet is destroyed; only results with SHOULD_PROCEED set to
        // true are forwarded, and a missing address is sent as an empty string.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_PROCEED",
            this
        ) { _, bundle ->
            if (bundle.getBoolean("SHOULD_PROCEED")) {
                action(WalletSelectionAction.ProceedWithAddress(bundle.getString("ADDRESS_KEY") ?: ""))
            }
        }
    }

    override fun onSideEffect(sideEffect: WalletSelectionSideEffect) {
        when (sideEffect) {
            is WalletSelectionSideEffect.AccountSelected -> {
                listener?.onAccountSelected(sideEffect.publicKey)
            }

            is WalletSelectionSideEffect.Dismiss -> {
                // The chosen wallet is published on the activity's fragment manager under
                // KEY_FRAGMENT_RESULT, but only when the effect asks for a result.
                if (sideEffect.withResult) {
                    requireActivity().supportFragmentManager.setFragmentResult(
                        "KEY_FRAGMENT_RESULT", bundleOf(
                            "ADDRESS_WALLET_KEY" to sideEffect.selectedWallet
                        )
                    )
                }
                // Allowing state loss lets the sheet close even if the effect arrives after the
                // host has saved its state.
                dismissAllowingStateLoss()
            }

            is WalletSelectionSideEffect.ShowCreationWalletBottomSheet -> {
                with(sideEffect) {
                    // The add-wallet sheet goes on the child fragment manager, nesting it under
                    // this sheet; onboarding is always off from here, while the other options come
                    // from the effect's configuration.
                    appScreens.ShowAddWalletBottomSheet(
                        fragmentManager = childFragmentManager,
                        addWalletMode = config.addWalletMode,
                        isOnBoarding = false,
                        setAsMainAddress = config.setAsMainAddress,
                        shouldFinish = config.shouldFinish,
                        shouldReplaceScreens = config.shouldReplaceScreens,
                        shouldOpenPortfolioScreen = config.shouldOpenPortfolioScreen,
                    )
                }
            }

            is WalletSelectionSideEffect.ShowWalletIsReadOnlyDialog -> {
                with(sideEffect) {
                    // The read-only warning goes on the parent fragment manager, so it is shown
                    // alongside this sheet rather than inside it.
                    appScreens.ShowWatchOnlyWalletSelectedWarningBottomSheet(
                        parentFragmentManager,
                        addressOrIdentity,
                        addressName
                    )
                }
            }
        }

    }
}
