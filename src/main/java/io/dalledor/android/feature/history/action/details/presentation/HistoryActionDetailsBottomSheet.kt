/*
 * Hosts the history action details screen in a rounded bottom sheet that opens expanded. The view
 * model is built from three arguments (the history action, the account address and a flag for
 * opening from the portfolio screen), and it drives the Compose screen. Its side effects come back
 * here to dismiss the sheet, copy text and show a toast, or open the speed-up-or-cancel sheet on
 * the child fragment manager. A speed-up completion result from that manager is passed back to the
 * view model as an action.
 */
package io.dalledor.android.feature.history.action.details.presentation

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.dalledor.android.core.ui.base.BaseMVIRoundedBottomSheet
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.feature.history.action.details.R
import io.dalledor.android.feature.history.action.details.presentation.screens.HistoryActionDetailsScreen
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsState
import io.dalledor.android.feature.history.action.details.state.HistoryActionDetailsUIState
import io.dalledor.android.navigation.ExchangeScreens
import javax.inject.Inject

/**
 * The five type arguments bind the state, side effect, UI state, action and view model types for
 * the base MVI sheet.
 */
internal class HistoryActionDetailsBottomSheet : BaseMVIRoundedBottomSheet<
    HistoryActionDetailsState,
    HistoryActionDetailsSideEffect,
    HistoryActionDetailsUIState,
    HistoryActionDetailsAction,
    HistoryActionDetailsViewModel,
    >() {

    override val launchExpanded: Boolean = true

    @Inject
    lateinit var factory: HistoryActionDetailsViewModel.Factory

    @Inject
    lateinit var exchangeScreens: ExchangeScreens

    // The view model is built by the assisted factory from this sheet's arguments
    override val viewModel by viewModels<HistoryActionDetailsViewModel> {
        object : AbstractSavedStateViewModelFactory(this@HistoryActionDetailsBottomSheet, arguments) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                @Suppress("UNCHECKED_CAST")
                return factory.create(
                    requireArguments().getString("KEY_HISTORY_ACTION")!!,
                    requireArguments().getString("KEY_ACCOUNT_ADDRESS")!!,
                    requireArguments().getBoolean("KEY_OPENED_FROM_PORTFOLIO_SCREEN", false),
                ) as T
            }
        }
    }

    @Composable
    override fun CreateScreen() {
        HistoryActionDetailsScreen(Modifier, viewModel = viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the child manager with the view lifecycle owner, so it
        // stops listening once the view is destroyed; the speed-up sheet below is opened on this
        // same manager.
        childFragmentManager.setFragmentResultListener("EXTRA_SPEED_UP_COMPLETED", viewLifecycleOwner) { _, _ ->
            action(HistoryActionDetailsAction.SpeedUpCompleted)
        }
    }

    override fun onSideEffect(sideEffect: HistoryActionDetailsSideEffect) {
        when (sideEffect) {
            is HistoryActionDetailsSideEffect.Dismiss -> {
                dismiss()
            }
            is HistoryActionDetailsSideEffect.CopyToClipboard -> {
                with(ClipboardExtensions) {
                    // The clipboard label is left empty, and the toast that follows confirms the
                    // copy to the user.
                    context?.copyPlainText(description = "", text = sideEffect.copyData)
                }
                Toast.makeText(
                    requireContext(),
                    String.format(getString(R.string.address_copied_unformatted)),
                    Toast.LENGTH_SHORT,
                ).show()
            }
            is HistoryActionDetailsSideEffect.ShowSpeedUpOrCancelTransactionBottomSheet -> {
                // The sheet is opened on the child manager so that a result it posts under the
                // speed-up key reaches the listener set in onViewCreated.
                exchangeScreens.SpeedUpOrCancelTransactionBottomSheet(
                    manager = childFragmentManager,
                    transactionHash = sideEffect.hash,
                    transactionChangeAction = sideEffect.transactionChangeAction,
                )
            }
        }
    }
}
