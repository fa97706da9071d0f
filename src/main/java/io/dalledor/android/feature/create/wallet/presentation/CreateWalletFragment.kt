/*
 * Hosts the create/import wallet screen as a Compose view. It builds CreateWalletViewModel through
 * the injected assisted factory from the fragment arguments. It also listens on the activity's
 * fragment manager for the accounts picked on the selection screen, then forwards them to the view
 * model as an AccountsSelected action.
 */
package io.dalledor.android.feature.create.wallet.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.domain.wallet.management.serializers.jsonWalletAccount
import io.dalledor.android.feature.create.wallet.presentation.screens.CreateWalletScreen
import io.dalledor.android.feature.create.wallet.state.CreateWalletState
import io.dalledor.android.feature.create.wallet.state.CreateWalletUIState
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.utils.WalletContainerParser
import javax.inject.Inject

class CreateWalletFragment : BaseMVIFragment<
    CreateWalletState,
    CreateWalletSideEffect,
    CreateWalletUIState,
    CreateWalletAction,
    CreateWalletViewModel,
    >() {

    @Inject
    lateinit var factory: CreateWalletViewModel.Factory

    /**
     * The view model is created lazily on first access, so factory must already be injected by
     * then; the fragment arguments are also given to the saved-state factory as its default
     * arguments.
     */
    override val viewModel by viewModels<CreateWalletViewModel> {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return factory.create(
                    walletContainer = requireArguments().getByteArray("WALLET_CONTAINER")?.let {
                        WalletContainerParser.fromJson(it)
                    },
                    privateData = requireArguments().getByteArray("PRIVATE_DATA")!!,
                    shouldOpenPortfolioScreen = requireArguments().getBoolean("KEY_SHOULD_OPEN_PORTFOLIO_SCREEN"),
                    isFromCloudBackup = requireArguments().getBoolean("IS_FROM_CLOUD_BACKUP"),
                    shouldExit = requireArguments().getBoolean("SHOULD_FINISH_ADDRESS_KEY"),
                    walletContainerId = requireArguments().getString("WALLET_CONTAINER_ID"),
                    returnToTrade = requireArguments().getBoolean("RETURN_TO_SWAP"),
                ) as T
            }
        }
    }

    /**
     * Zero because the view comes from onCreateView as a ComposeView instead of an inflated
     * layout.
     */
    override val layoutRes = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed even while the fragment itself stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    CreateWalletScreen(
                        viewModel = viewModel,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the activity's fragment manager with this fragment as lifecycle owner, so
        // a result set there under ADDRESS_WALLET_KEY reaches it; the listener is removed once the
        // fragment lifecycle is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ADDRESS_WALLET_KEY",
            this,
            FragmentResultListener { _: String, bundle: Bundle ->
                bundle.getString("ADDRESS_WALLET_KEY")?.let { element ->
                    val addresses =
                        jsonWalletAccount.decodeFromString<List<WalletAccount>>(element)
                    action(CreateWalletAction.AccountsSelected(addresses))
                }
            },
        )
    }
}
