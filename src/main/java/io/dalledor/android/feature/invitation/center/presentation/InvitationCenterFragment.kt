/*
 * Shows the invitation center as a Compose screen inside a fragment, with a view model built from
 * a wallet address taken from the fragment arguments. The view model emits side effects, and the
 * fragment turns each one into a bottom sheet. For the wallet picker, the chosen account goes back
 * to the view model as an action. For the invitation sheet, it passes the type, link and XP
 * percent along. A fragment result listener on the activity's fragment manager opens a success
 * sheet once a referral code is entered. Create the fragment through newInstance so the address
 * argument exists before the view model is created.
 */
package io.dalledor.android.feature.invitation.center.presentation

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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.invitation.center.presentation.bottomsheet.InvitationCenterBottomSheet
import io.dalledor.android.feature.invitation.center.presentation.screens.InvitationCenterScreen
import io.dalledor.android.feature.invitation.center.state.InvitationCenterState
import io.dalledor.android.feature.invitation.center.state.InvitationCenterUIState
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import javax.inject.Inject

class InvitationCenterFragment :
    BaseMVIFragment<
        InvitationCenterState,
        InvitationCenterSideEffect,
        InvitationCenterUIState,
        InvitationCenterAction,
        InvitationCenterViewModel,
        >() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var factory: InvitationCenterViewModel.Factory

    /**
     * No layout resource is given, because onCreateView builds the view as a ComposeView.
     */
    override val layoutRes: Int = 0

    override val viewModel by viewModels<InvitationCenterViewModel> {
        // The fragment is the saved-state owner and its arguments are the defaults, but create
        // ignores the handle and reads the address itself.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // Throws if the fragment has no arguments; a missing key gives an empty address
                // rather than null.
                val address = requireArguments().getString("ADDRESS_KEY") ?: ""
                // The cast holds because this factory only serves the viewModels request for
                // InvitationCenterViewModel.
                return factory.create(address) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on the activity's manager with this fragment as lifecycle owner, so a result
        // set there under this key reaches it; each new view re-registers, replacing the earlier
        // listener for the key.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_CODE_ENTERED",
            this
        ) { _, bundle ->
            val address = bundle.getString("ADDRESS_WALLET_KEY") ?: ""
            // Shown on the child manager with the address from the result bundle, or an empty one
            // if absent.
            appScreens.ShowReferralCodeSuccessfullyAppliedBottomSheet(
                childFragmentManager,
                address
            )
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // it is torn down when the view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    InvitationCenterScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * Each side effect kind maps to one bottom sheet shown on the child fragment manager.
     */
    override fun onSideEffect(sideEffect: InvitationCenterSideEffect) {
        when (sideEffect) {
            InvitationCenterSideEffect.ShowAccountSelection -> showAccountSelectionBottomSheet()
            is InvitationCenterSideEffect.ShowInvitationCenterBottomSheet -> {
                InvitationCenterBottomSheet.show(
                    fragmentManager = childFragmentManager,
                    type = sideEffect.type,
                    link = sideEffect.link,
                    referrerXpPercent = sideEffect.referrerXpPercent
                )
            }
        }
    }

    private fun showAccountSelectionBottomSheet() {
        // Opens the wallet picker in loyalty-eligible mode; the picked address returns to the view
        // model as AccountSelected, closing the loop started by ShowAccountSelection.
        FeatureCreatorWalletSelection.show(
            childFragmentManager,
            AvatarClickableView.MODE.ELIGIBLE_FOR_LOYALTY,
            object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    viewModel.handle(InvitationCenterAction.AccountSelected(publicAddress))
                }
            }
        )
    }

    companion object {

        fun newInstance(address: String): InvitationCenterFragment {
            return InvitationCenterFragment().apply {
                // Stored under the same key the view model factory reads.
                arguments = bundleOf("ADDRESS_KEY" to address)
            }
        }
    }
}
