/*
 * Runs a dApp connection request as a rounded bottom sheet whose Compose screen is driven by a
 * view model built from an injected factory, the externally set session proposal service and the
 * fragment arguments. The view model emits side effects that this sheet turns into app switches,
 * dialogs, child sheets and fragment results posted under "DAPP_REQUEST_KEY". Input gathered in
 * child sheets, such as a pin or a chosen wallet, goes back to the view model as actions through
 * viewModel.handle. The service field must be assigned before the view is created, or the sheet
 * closes itself.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation

import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.backToAnotherApp
import io.dalledor.android.core.ui.extensions.displayGoBackToBrowserDialog
import io.dalledor.android.feature.dapp.requests.common.models.DappConnectionResultAnswerType
import io.dalledor.android.feature.dapp.requests.connection.R
import io.dalledor.android.feature.dapp.requests.connection.presentation.screens.DappConnectionScreen
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionState
import io.dalledor.android.feature.dapp.requests.connection.state.DappConnectionUIState
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import javax.inject.Inject

class DappConnectionFragment :
    BaseMVIRoundedBottomSheet<
        DappConnectionState,
        DappConnectionSideEffect,
        DappConnectionUIState,
        DappConnectionAction,
        DappConnectionViewModel
    >() {

    // Set from outside rather than injected or read from arguments, so a fragment recreated by the
    // system starts with null here and onViewCreated then dismisses it.
    internal var dAppSessionProposalService: DAppSessionProposalService? = null

    @Inject
    lateinit var dappConnectionViewModelFactory: DappConnectionViewModel.DappConnectionViewModelFactory

    @Inject
    lateinit var appScreens: AppScreens

    @Composable
    override fun CreateScreen() {
        DappConnectionScreen(
            modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            viewModel = viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no service, the sheet is dismissed and the base view setup is skipped entirely, so
        // the screen is never set up without a service.
        if (dAppSessionProposalService == null) {
            dismiss()
        } else {
            super.onViewCreated(view, savedInstanceState)
        }
    }

    override val launchExpanded: Boolean
        get() = true

    // Built lazily on first access; the factory ignores key and handle and reads everything it
    // needs from the arguments, so a missing or wrongly typed "DAPP_INFO" makes requireNotNull
    // throw, while a missing "ADDRESS_WALLET_KEY" becomes an empty string.
    override val viewModel: DappConnectionViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@DappConnectionFragment, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T = dappConnectionViewModelFactory.create(
                dApSessionProposalService = dAppSessionProposalService,
                dappInfo = requireNotNull(
                    if (Build.VERSION.SDK_INT >= 33) {
                        // The typed getParcelable overload exists only from API 33; older versions
                        // use the deprecated untyped call plus a safe cast, so a value of another
                        // type yields null and fails the requireNotNull above.
                        requireArguments().getParcelable("DAPP_INFO", DappInfo::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        requireArguments().getParcelable<Parcelable>("DAPP_INFO") as? DappInfo
                    }
                ),
                addressWallet = requireArguments().getString("ADDRESS_WALLET_KEY") ?: "",
            ) as T
        }
    }

    // Each effect maps to one reaction; the connected, failed and rejected branches all post to
    // the same request key and differ only in the answer value stored under
    // "DAPP_REQUEST_ANSWER_KEY".
    override fun onSideEffect(sideEffect: DappConnectionSideEffect) {
        super.onSideEffect(sideEffect)

        when (sideEffect) {
            DappConnectionSideEffect.BackToPreviousApp -> {
                backToAnotherApp(Uri.EMPTY)
            }

            is DappConnectionSideEffect.DisplayBackToBrowser -> {
                displayGoBackToBrowserDialog(title = sideEffect.title)
            }

            is DappConnectionSideEffect.NotifyWalletConnection -> {
                // Both flags are copied unchanged from the effect into the Connected answer, so
                // whoever listens for "DAPP_REQUEST_KEY" gets them together with the outcome.
                setFragmentResult(
                    "DAPP_REQUEST_KEY",
                    bundleOf(
                        "DAPP_REQUEST_ANSWER_KEY" to
                            DappConnectionResultAnswerType.Connected(
                                showConnectedScreen = sideEffect.shouldShowConnectedScreen,
                                openedFromBrowser = sideEffect.openedFromBrowser,
                            ),
                    ),
                )
            }

            DappConnectionSideEffect.NotifyWalletConnectionFailed -> {
                setFragmentResult(
                    "DAPP_REQUEST_KEY",
                    bundleOf(
                        "DAPP_REQUEST_ANSWER_KEY" to
                            DappConnectionResultAnswerType.Failed,
                    ),
                )
            }

            DappConnectionSideEffect.Reject -> {
                setFragmentResult(
                    "DAPP_REQUEST_KEY",
                    bundleOf(
                        "DAPP_REQUEST_ANSWER_KEY" to
                            DappConnectionResultAnswerType.Rejected,
                    ),
                )
            }

            DappConnectionSideEffect.ShowLedgerBonding -> {
                // Opened on the child fragment manager, so the Ledger sheet is owned by this sheet
                // rather than by the activity.
                appScreens.LedgerConnectionSheet(childFragmentManager)
            }

            // The confirmed pin does not come back as a fragment result; the callback turns it
            // straight into a PincodeConfirmed action for the view model.
            DappConnectionSideEffect.ShowPincodeBottomSheet -> {
                // The pin is forwarded with the Dalledor provider fixed, whatever wallet was
                // selected.
                appScreens.ShowPincodeBottomSheet(
                    fragmentManager = childFragmentManager,
                    title = getString(R.string.confirm_using_your_fingerprint),
                    onPincodeConfirmed = {
                        viewModel.handle(
                            DappConnectionAction.PincodeConfirmed(
                                pincode = it,
                                provider = MobileWalletProvider.Dalledor,
                            ),
                        )
                    },
                )
            }

            is DappConnectionSideEffect.ShowWalletSelection -> {
                // The picker is a child sheet restricted to the dApp-connection wallet mode; a
                // tapped account returns as a SelectedWallet action, and the effect's current
                // address and required namespace are passed through unchanged.
                FeatureCreatorWalletSelection.show(
                    fragmentManager = this@DappConnectionFragment.childFragmentManager,
                    mode = AvatarClickableView.MODE.ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION,
                    listener = object : WalletSelectionBottomSheetListener{
                        override fun onAccountSelected(publicAddress: String) {
                            viewModel.handle(
                                DappConnectionAction.SelectedWallet(walletAddress = publicAddress)
                            )
                        }
                    },
                    selectedAddress = sideEffect.selectedAddress,
                    requiredNamespace = sideEffect.requiredNamespace
                )
            }
        }
    }
}
