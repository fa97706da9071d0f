/*
 * Hosts the token list screen as a Compose view inside a fragment and connects it to its view
 * model. The view model is built by an injected factory from the address in the fragment
 * arguments. UI state flows from the view model into the composable, and user actions flow back
 * through rememberAction. Side effects from the view model open bottom sheets, and changes picked
 * in the settings sheet come back through UserOptionChangedListener as a SettingsChanged action.
 */
package io.dalledor.android.feature.account.token.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.AbstractSavedStateViewModelFactory

import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.legacy.dialogs.ChainSupportDisclaimerBottomSheet
import io.dalledor.android.feature.account.token.list.presentation.components.AccountTokenListScreen
import io.dalledor.android.feature.account.token.list.state.AccountTokenListState
import io.dalledor.android.feature.account.token.list.state.AccountTokenListUIState

import javax.inject.Inject

class AccountTokenListFragment :
    BaseMVIFragment<AccountTokenListState, AccountTokenListSideEffect, AccountTokenListUIState, AccountTokenListAction, AccountTokenListViewModel>(),
    UserOptionChangedListener {

    /**
     * No layout resource is used, because onCreateView builds the view in code as a ComposeView.
     */
    override val layoutRes = 0

    /**
     * Must be injected before viewModel is first read, because the lazy factory below calls it on
     * creation.
     */
    @Inject
    lateinit var tokensViewModelFactory: AccountTokenListViewModel.Factory

    // The view model is created with the address passed in the fragment arguments
    override val viewModel by viewModels<AccountTokenListViewModel> {
        // The fragment arguments serve as default arguments, but create ignores the
        // SavedStateHandle it receives.
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // requireArguments throws if the fragment has no arguments, and getString yields
                // null if ADDRESS_KEY is absent. The unchecked cast holds only while the requested
                // class is AccountTokenListViewModel.
                return tokensViewModelFactory.create(
                    requireArguments().getString("ADDRESS_KEY")
                ) as T
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view lifecycle is destroyed, so it does not
            // outlive the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    AccountTokenListScreen(
                        onAction = rememberAction(viewModel),
                        state = collectUIStateWithLifecycle(viewModel = viewModel).value
                    )
                }
            }
        }
    }

    /**
     * Called with the options chosen in the settings sheet, which is opened from onSideEffect.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        action(AccountTokenListAction.SettingsChanged(map))
    }

    override fun onSideEffect(sideEffect: AccountTokenListSideEffect) {
        // The base handling runs first, and then only the two bottom-sheet effects get extra
        // handling here.
        super.onSideEffect(sideEffect)
        if (sideEffect is AccountTokenListSideEffect.ShowSettingsBottomSheet) {
            // Shown on the child fragment manager, so the sheet belongs to this fragment.
            UserOptionsBottomSheet.show(sideEffect.optionItems, fragmentManager = childFragmentManager)
        } else  if(sideEffect is  AccountTokenListSideEffect.ShowChainSupportDisclaimerBottomSheet){
            ChainSupportDisclaimerBottomSheet.show(fragmentManager = childFragmentManager)
        }
    }
}
