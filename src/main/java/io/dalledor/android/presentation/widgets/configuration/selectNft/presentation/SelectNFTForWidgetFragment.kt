/*
 * Lets the user pick an NFT for an app widget while the widget's configuration activity is open.
 * The widget id comes from the host activity's intent and the account address from the fragment
 * arguments. Both go into the lazily built view model along with the parent's router. The Compose
 * screen renders that view model. One-off side effects return through onSideEffect, which either
 * opens an account picker and sends its choice back as an action, or updates the widget and closes
 * the activity with RESULT_OK.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.core.widgets.UpdateNFTWidgetUseCase
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.screen.SelectNFTForWidgetScreen
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetState
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetUIState
import javax.inject.Inject

class SelectNFTForWidgetFragment :
    BaseMVIFragment<SelectNFTForWidgetState,
        SelectNFTForWidgetSideEffect,
        SelectNFTForWidgetUIState,
        SelectNFTForWidgetAction,
        SelectNFTForWidgetViewModel>() {

    @Inject
    lateinit var updateNFTWidgetUseCase: UpdateNFTWidgetUseCase

    /**
     * Falls back to INVALID_APPWIDGET_ID when the intent has no extras or lacks the key.
     */
    private val appWidgetId: Int by lazy {
        requireActivity().intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
    }

    private val address: String by lazy {
        // The key must match the one newInstance writes.
        requireArguments().getString("ADDRESS_KEY", "")
    }

    /**
     * Built on first access, so the injected factory must be set by then. The cast fails unless
     * the parent fragment implements RouterProvider.
     */
    override val viewModel: SelectNFTForWidgetViewModel by assistedViewModel {
        // The parent fragment supplies the router for navigation
        factory.create(
            address,
            appWidgetId,
            (parentFragment as RouterProvider).getRouter()
        )
    }

    @Inject
    lateinit var factory: SelectNFTForWidgetViewModel.Factory
    /**
     * No layout resource is needed because onCreateView builds the view in code.
     */
    override val layoutRes: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment, so
            // it does not outlive a destroyed view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    SelectNFTForWidgetScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: SelectNFTForWidgetSideEffect) {
        if (sideEffect is SelectNFTForWidgetSideEffect.FinishWithResult) {
            // Updates the widget for this id, then reports success to the widget host and closes
            // the configuration activity.
            updateNFTWidgetUseCase(appWidgetId).apply {
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        } else if (sideEffect is SelectNFTForWidgetSideEffect.DisplaySelectAccountBottomSheet) {
            // Hosted in the child fragment manager. The chosen address comes back to the view
            // model as an AccountSelected action.
            FeatureCreatorWalletSelection.show(
                childFragmentManager,
                sideEffect.mode,
                object : WalletSelectionBottomSheetListener {
                    override fun onAccountSelected(publicAddress: String) {
                        action(SelectNFTForWidgetAction.AccountSelected(publicAddress))
                    }
                }
            )
        }
    }

    companion object {
        /**
         * Stores the address under the key that the lazy address property reads.
         */
        fun newInstance(accountAddress: String) = SelectNFTForWidgetFragment().apply {
            arguments = bundleOf(
                "ADDRESS_KEY" to accountAddress
            )
        }
    }
}
