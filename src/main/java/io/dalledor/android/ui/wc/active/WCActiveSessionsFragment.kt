/*
 * Hosts the active WalletConnect sessions screen in a Compose view and turns the view model's side
 * effects into Android UI: a wallet picker bottom sheet or a chain selection screen. Whatever the
 * user picks goes back to viewModel.handle as an UpdateWallet or UpdateChain action, so the
 * fragment never changes session state itself. For chain selection, result listeners are
 * registered on two fragment managers after the screen is shown, and they are cleared once a
 * result arrives.
 */
package io.dalledor.android.ui.wc.active

import android.os.Build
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
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.wc.active.presentation.screens.WCActiveSessionsScreen
import io.dalledor.android.ui.wc.active.state.WCActiveSessionState
import io.dalledor.android.ui.wc.active.state.WCActiveSessionUiState
import javax.inject.Inject

class WCActiveSessionsFragment : BaseMVIFragment<WCActiveSessionState, WCActiveSessionSideEffect, WCActiveSessionUiState, WCActiveSessionAction, WCActiveSessionsViewModel>() {

    @Inject
    lateinit var appScreens: AppScreens

    // The content is built with Compose, so no layout resource is used
    override val layoutRes: Int = 0

    @Inject
    lateinit var wcActiveSessionViewModelFactory: WCActiveSessionsViewModelFactory

    /**
     * viewModels defers creation until the first read, so the injected factory only has to be set
     * before viewModel is first accessed.
     */
    override val viewModel: WCActiveSessionsViewModel by viewModels { wcActiveSessionViewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so the composition is
            // released when the view is destroyed even if the fragment stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    WCActiveSessionsScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    /**
     * The session id is captured by the listener, so the chosen address is applied to the session
     * that asked for the picker.
     */
    private fun displayWalletSelectorBottomSheet(sessionId: String) {
        FeatureCreatorWalletSelection.show(
            childFragmentManager,
            AvatarClickableView.MODE.MY_DALLEDOR_WALLETS,
            object : WalletSelectionBottomSheetListener {
                override fun onAccountSelected(publicAddress: String) {
                    viewModel.handle(
                        WCActiveSessionAction.UpdateWallet(
                            sessionId = sessionId,
                            walletAddress = publicAddress
                        )
                    )
                }
            }
        )
    }

    /**
     * Only the wallet and chain selector effects are handled here; any other side effect is
     * ignored.
     */
    override fun onSideEffect(sideEffect: WCActiveSessionSideEffect) {
        when (sideEffect) {
            is WCActiveSessionSideEffect.ShowWalletSelector -> {
                displayWalletSelectorBottomSheet(sideEffect.sessionId)
            }

            is WCActiveSessionSideEffect.LaunchChainSelector -> {
                appScreens.ShowChainSelectionScreen(
                    childFragmentManager,
                    address = sideEffect.wcSessionInfo.account.address,
                    showAllChainsOption = false,
                    chainFilterMode = "DAppConnection",
                    selectedChainCode = sideEffect.wcSessionInfo.connectedChain?.chainCode,
                )

                // Passing this fragment as lifecycle owner makes the listener deliver only while
                // the fragment is at least started, and it is removed automatically on destroy.
                childFragmentManager.setFragmentResultListener(
                    "KEY_CHAIN_SELECTOR",
                    this
                ) { requestKey: String, bundle: Bundle ->
                    when (requestKey) {
                        "KEY_CHAIN_SELECTOR" -> {
                            // From API 33 the typed getParcelable is used; older versions use the
                            // untyped call with a safe cast, so a value of another type gives null
                            // instead of throwing.
                            val selectedChain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                            } else {
                                bundle.getParcelable("CHAIN_INFO") as? ChainInfo
                            }

                            // A missing or mistyped chain sends no action, but the listener is
                            // still cleared below.
                            if (selectedChain != null) {
                                viewModel.handle(
                                    WCActiveSessionAction.UpdateChain(
                                        chainInfo = selectedChain
                                    )
                                )
                            }
                        }
                    }

                    // After one result the listener is gone, so another selection needs a new
                    // LaunchChainSelector effect to register it again.
                    childFragmentManager.clearFragmentResultListener("KEY_CHAIN_SELECTOR")
                }
                // The same chain result may also arrive on the activity's fragment manager under a
                // different key, so a second listener reads the same CHAIN_INFO entry there.
                requireActivity().supportFragmentManager
                    .setFragmentResultListener(
                        "KEY_SELECTED_AVAILABLE_CHAIN",
                        this
                    ) { requestKey: String, bundle: Bundle ->
                        when (requestKey) {
                            "KEY_SELECTED_AVAILABLE_CHAIN" -> {
                                val selectedChain = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                                } else {
                                    bundle.getParcelable("CHAIN_INFO") as? ChainInfo
                                }

                                if (selectedChain != null) {
                                    viewModel.handle(
                                        WCActiveSessionAction.UpdateChain(
                                            chainInfo = selectedChain
                                        )
                                    )
                                }
                            }
                        }

                        // clear the listener
                        childFragmentManager.clearFragmentResultListener("KEY_CHAIN_SELECTOR")
                        // Removes both listeners, so neither key delivers again for this launch.
                        requireActivity().supportFragmentManager.clearFragmentResultListener("KEY_SELECTED_AVAILABLE_CHAIN")
                    }
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Sets an empty arguments bundle; this fragment reads no arguments from it.
         */
        fun newInstance() = WCActiveSessionsFragment().apply {
            arguments = Bundle()
        }
    }
}
