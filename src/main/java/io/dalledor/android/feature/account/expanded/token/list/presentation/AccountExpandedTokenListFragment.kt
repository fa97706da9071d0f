/*
 * Shows an account's expanded token list as a Compose screen for one account address and chain
 * code. newInstance stores both in the fragment arguments, and the lazy viewModel factory reads
 * them back to build the view model through an injected factory. Because of this, the injected
 * field must be set before viewModel is first read. No layout is inflated: onCreateView returns a
 * ComposeView that renders the screen inside the app theme.
 */
package io.dalledor.android.feature.account.expanded.token.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.util.ObjectsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.account.expanded.token.list.presentation.components.AccountExpandedTokenListScreen
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListState
import io.dalledor.android.feature.account.expanded.token.list.state.AccountExpandedTokenListUIState
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class AccountExpandedTokenListFragment: BaseMVIFragment<
        AccountExpandedTokenListState,
        AccountExpandedTokenSideEffect,
        AccountExpandedTokenListUIState,
        AccountExpandedTokenListAction,
        AccountExpandedTokenListViewModel,
>() {
    companion object {
        /**
         * The argument key is shared by newInstance and the view model factory below, so both must
         * use the same key.
         */
        private const val KEY_ACCOUNT_ADDRESS = "KEY_ACCOUNT_ADDRESS"
        fun newInstance(accountAddress: String, chainCode: ChainCode): AccountExpandedTokenListFragment {
            return AccountExpandedTokenListFragment().apply {
                // The chain code is stored as its string form. The factory later gets it back
                // through argsChainCode().
                arguments = bundleOf(
                    KEY_ACCOUNT_ADDRESS to accountAddress,
                    "CHAIN_CODE" to chainCode.toString()
                )
            }
        }
    }

    @Inject
    lateinit var accountExpandedTokenListViewModelFactory: AccountExpandedTokenListViewModel.Factory

    override val viewModel by viewModels<AccountExpandedTokenListViewModel> {
        // Passing the arguments as default state also seeds the SavedStateHandle with these
        // values.
        object : AbstractSavedStateViewModelFactory(this@AccountExpandedTokenListFragment, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // If no address argument is present, the literal "all_wallets" is used instead.
                val accountAddress = requireArguments().getString(KEY_ACCOUNT_ADDRESS, "all_wallets")
                // Throws a NullPointerException if argsChainCode() returns null, so the fragment
                // must be created with a chain code.
                val chainCode = ObjectsCompat.requireNonNull(argsChainCode())
                // The unchecked cast holds because viewModels requests exactly
                // AccountExpandedTokenListViewModel.
                return accountExpandedTokenListViewModelFactory.create(
                    accountAddress = accountAddress,
                    chainCode = chainCode
                ) as T
            }
        }
    }

    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so the UI is torn down with
            // the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    AccountExpandedTokenListScreen(viewModel)
                }
            }
        }
    }
}
