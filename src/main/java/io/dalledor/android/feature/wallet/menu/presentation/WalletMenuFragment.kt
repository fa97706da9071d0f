/*
 * Hosts the wallet menu as a Compose screen inside a fragment and turns the view model's one-off
 * side effects into navigation. newInstance puts the wallet address into the arguments. The view
 * model is built from that address through the injected factory and handed to WalletMenuScreen.
 * onSideEffect then opens the avatar change screen, a notification sheet or a dapp action request
 * sheet.
 */
package io.dalledor.android.feature.wallet.menu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.wallet.menu.presentation.screens.WalletMenuScreen
import io.dalledor.android.feature.wallet.menu.state.WalletMenuState
import io.dalledor.android.feature.wallet.menu.state.WalletMenuUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.utils.android.NotificationUtils

import javax.inject.Inject

class WalletMenuFragment :
    BaseMVIFragment<
        WalletMenuState,
        WalletMenuSideEffect,
        WalletMenuUIState,
        WalletMenuAction,
        WalletMenuViewModel,
        >() {

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    /**
     * This is read inside the viewModel delegate's block, so injection must finish before
     * viewModel is first accessed.
     */
    @Inject
    lateinit var factory: WalletMenuViewModel.Factory

    /**
     * 0 is Android's null resource id; the view is built in code by onCreateView instead.
     */
    override val layoutRes: Int = 0

    // Built through the assisted factory with the wallet address from the arguments
    override val viewModel: WalletMenuViewModel by assistedViewModel {
        // requireArguments throws if no arguments bundle was set, so create this fragment through
        // newInstance.
        factory.create(requireArguments().getString(ADDRESS_KEY) ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is tied to the view's lifecycle, not the fragment's, so it is disposed
        // whenever the view is destroyed, even while the fragment stays on the back stack.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

        setContent {
            DalledorTheme {
                WalletMenuScreen(
                    modifier = Modifier
                        .fillMaxSize()
                        .navigationBarsPadding(),
                    viewModel = viewModel
                )
            }
        }
    }

    override fun onSideEffect(sideEffect: WalletMenuSideEffect) {
        when (sideEffect) {
            // The menu's "Set new" item picks the new avatar at once
            is WalletMenuSideEffect.EditAvatar -> {
                appScreens.ChangeAvatarScreen(parentFragmentManager, sideEffect.address)
            }

            is WalletMenuSideEffect.OpenPushNotifications -> {
                // This is checked on each event, so a change made in system settings takes effect
                // the next time the item is tapped.
                val notificationsAreEnabled = NotificationUtils.areEnabled(requireContext())
                if (notificationsAreEnabled) {
                    appScreens.TransactionNotificationsSettingsBottomSheet(
                        parentFragmentManager,
                        sideEffect.address
                    )
                } else {
                    appScreens.NotificationBottomSheet(parentFragmentManager)
                }
            }

            is WalletMenuSideEffect.DisplayDappActionRequestBottomSheet -> {
                // This uses the child manager, unlike the other branches, so the sheet belongs to
                // this fragment rather than its parent.
                dappRequestScreens.ShowDappActionRequestBottomSheet(
                    childFragmentManager,
                    sideEffect.dappActionEvent,
                    sideEffect.dappActionRequestService,
                )
            }
        }
    }

    companion object {
        private const val ADDRESS_KEY = "ADDRESS_KEY"

        /**
         * The address goes into the arguments, which Android keeps when it recreates the fragment.
         */
        fun newInstance(address: String): WalletMenuFragment {
            return WalletMenuFragment().apply {
                arguments = bundleOf(
                    ADDRESS_KEY to address
                )
            }
        }
    }
}
