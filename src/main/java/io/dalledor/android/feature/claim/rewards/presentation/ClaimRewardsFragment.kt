/*
 * Hosts the XP-claim screen as a Compose tree that renders ClaimRewardsScreen against this
 * fragment's ViewModel, and turns the ViewModel's side effects into bottom sheets. User input
 * reaches the ViewModel through the composable, and through two more paths. A fragment-result
 * listener forwards imported wallet addresses as AccountsImported. The wallet-selection sheet
 * forwards the picked address as AccountSelected. The injected screen factories are lateinit, so
 * injection must happen before onSideEffect first runs.
 */
package io.dalledor.android.feature.claim.rewards.presentation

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
import io.dalledor.android.feature.claim.rewards.presentation.screens.ClaimRewardsScreen
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsState
import io.dalledor.android.feature.claim.rewards.state.ClaimRewardsUIState
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import javax.inject.Inject

class ClaimRewardsFragment :
    BaseMVIFragment<ClaimRewardsState, ClaimRewardsSideEffect, ClaimRewardsUIState, ClaimRewardsAction, ClaimRewardsViewModel>() {

    companion object {
        fun newInstance(): ClaimRewardsFragment {
            return ClaimRewardsFragment()
        }
    }

    /**
     * Built lazily from the base class's viewModelFactory, so that factory must be ready before
     * viewModel is first read, which onCreateView already does.
     */
    override val viewModel: ClaimRewardsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    // The view is built with Compose in onCreateView, so there is no layout resource
    override val layoutRes: Int get() {
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle, not the fragment's, so a view recreated after
            // returning from the back stack gets a fresh composition instead of keeping one bound
            // to the destroyed view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    ClaimRewardsScreen(Modifier.fillMaxSize(), viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener sits on the activity's fragment manager, so results posted there by other
        // screens arrive here; passing this as owner removes it when the fragment is destroyed.
        // One string serves as both request key and bundle key. A result without the array becomes
        // an empty list and still dispatches AccountsImported.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ADDRESS_WALLET_KEY",
            this
        ) { _, bundle ->
            val accountsImported =
                bundle.getStringArray("ADDRESS_WALLET_KEY")?.toList() ?: emptyList()
            action(ClaimRewardsAction.AccountsImported(accountsImported))
        }
    }

    /**
     * Both sheets are attached to childFragmentManager, so they belong to this fragment rather
     * than to the activity.
     */
    override fun onSideEffect(sideEffect: ClaimRewardsSideEffect) {
        when (sideEffect) {
            ClaimRewardsSideEffect.ShowAccountSelection -> {
                showAccountSelectionBottomSheet()
            }
            ClaimRewardsSideEffect.ShowAddWallet -> {
                appScreens.ShowAddWalletBottomSheet(
                    childFragmentManager,
                    AddWalletMode.ADD_WALLET,
                    isOnBoarding = false,
                    setAsMainAddress = false
                )
            }
            is ClaimRewardsSideEffect.DisplayDappActionRequestBottomSheet -> {
                dappRequestScreens.ShowDappActionRequestBottomSheet(
                    childFragmentManager,
                    sideEffect.dappActionEvent,
                    sideEffect.dappActionRequestService
                )
            }
        }
    }

    private fun showAccountSelectionBottomSheet() {
        // The picker opens in the claim-eligible mode. The listener only passes the address on;
        // the screen changes later, once the ViewModel's default-account observer emits the new
        // wallet.
        FeatureCreatorWalletSelection.show(
            childFragmentManager,
            AvatarClickableView.MODE.MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP,
            object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    viewModel.handle(ClaimRewardsAction.AccountSelected(publicAddress))
                }
            }
        )
    }
}
