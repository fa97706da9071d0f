/*
 * Hosts the wallet-selection screen in a fragment: it builds the view model from argument-bundle
 * entries, renders SelectWalletScreen inside a ComposeView, and turns view model side effects into
 * UI work. Choosing a derivation path is a loop: a ShowDerivationPathBS effect opens an options
 * bottom sheet, and a changed option map comes back through onUserOptionChanged as a
 * DerivationPathSelected action. A ReturnResult effect hands the displayed wallets JSON back
 * through the activity's fragment manager.
 */
package io.dalledor.android.feature.wallet.select.presentation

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
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import io.dalledor.android.bottomsheet.options.UserOptionChangedListener
import io.dalledor.android.bottomsheet.options.UserOptionsBottomSheet
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.domain.model.AccountActivityEntity
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.domain.wallet.management.serializers.jsonWalletAccount
import io.dalledor.android.feature.wallet.select.presentation.screens.SelectWalletScreen
import io.dalledor.android.feature.wallet.select.state.SelectWalletState
import io.dalledor.android.feature.wallet.select.state.SelectWalletUIState
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.utils.WalletContainerParser

import javax.inject.Inject

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SelectWalletFragment : BaseMVIFragment<
    SelectWalletState,
    SelectWalletSideEffect,
    SelectWalletUIState,
    SelectWalletAction,
    SelectWalletViewModel>(), UserOptionChangedListener {

    override val layoutRes: Int = 0

    /**
     * Must be injected before viewModel is first read, because the factory below calls it when the
     * view model is created.
     */
    @Inject
    lateinit var selectWalletViewModelFactory: SelectWalletViewModel.SelectWalletViewModelFactory

    /**
     * The factory runs only when no view model exists yet for this fragment, so the bundle is
     * parsed once and not again while the view model survives a configuration change.
     */
    override val viewModel: SelectWalletViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                // PRIVATE_DATA is the only required entry: requireArguments throws when there is
                // no bundle, and the non-null assertion throws when this byte array is absent,
                // while every other entry may be missing and then passes null.
                val json = requireArguments().getByteArray("PRIVATE_DATA")!!
                val walletContainerId = requireArguments().getString("WALLET_CONTAINER_ID")
                val walletContainer =
                    requireArguments().getByteArray("WALLET_CONTAINER")?.let { WalletContainerParser.fromJson(it) }
                // Decoded with a nullable list serializer, so a stored JSON null gives null, just
                // as an absent key does.
                val activeAccounts =
                    requireArguments().getString("ACTIVE_ACCOUNTS")?.let { json ->
                        Json.decodeFromString(ListSerializer(AccountActivityEntity.serializer()).nullable, json)
                    }
                // Decoded with the jsonWalletAccount configuration rather than the default Json
                // instance used for active accounts.
                val displayedWallets =
                    requireArguments().getString("WALLET_ACCOUNTS")?.let { json ->
                        jsonWalletAccount.decodeFromString<List<WalletAccount>?>(json)
                    }
                val selectedDerivationPath = requireArguments().getStringArray("SELECTED_DERIVATION_PATHS")?.toList()

                // The created view model is cast to T without a check; the only request comes from
                // viewModels above, for SelectWalletViewModel.
                return selectWalletViewModelFactory.create(
                    json,
                    walletContainerId,
                    walletContainer,
                    activeAccounts,
                    displayedWallets,
                    selectedDerivationPath
                ) as
                    T
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down when the view is destroyed even while the fragment itself remains, as on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))

            setContent {
                DalledorTheme {
                    SelectWalletScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }

    override fun onSideEffect(sideEffect: SelectWalletSideEffect) {
        // The base handling runs first for every effect; Back falls into the else branch and gets
        // no extra work here.
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is SelectWalletSideEffect.ShowDerivationPathBS -> {
                // Shown through childFragmentManager, so the sheet is owned by this fragment
                // rather than the activity.
                UserOptionsBottomSheet.show(sideEffect.options, fragmentManager = childFragmentManager)
            }

            is SelectWalletSideEffect.ReturnResult -> {
                // Posted to the activity's fragment manager, not this fragment's, so a listener
                // registered there under ADDRESS_WALLET_KEY receives a bundle whose entry of the
                // same name holds the JSON string.
                requireActivity().supportFragmentManager.setFragmentResult(
                    "ADDRESS_WALLET_KEY",
                    bundleOf("ADDRESS_WALLET_KEY" to sideEffect.displayedWalletsJson)
                )
            }

            else -> Unit
        }
    }

    /**
     * Forwards the chosen option map unchanged to the view model as an action.
     */
    override fun onUserOptionChanged(map: Map<Int, List<Int>>) {
        viewModel.handle(SelectWalletAction.DerivationPathSelected(map))
    }
}
