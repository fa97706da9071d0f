/*
 * Hosts the summary screen in a ComposeView and connects fragment APIs to the view model. Results
 * from the widget editor sheet arrive as a fragment result on the child fragment manager and are
 * forwarded to the view model as WidgetsEdited. Side effects from the view model open bottom
 * sheets on that same child manager, which is also where onSideEffect shows the editor, so its
 * result reaches the listener here. The listener is bound to the view lifecycle owner, so results
 * are only delivered while the view exists.
 */
package io.dalledor.android.feature.summary.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.summary.presentation.components.EditWidgetsBottomSheetFragment
import io.dalledor.android.feature.summary.presentation.models.SummaryWidgetUI
import io.dalledor.android.feature.summary.presentation.screens.SummaryScreen
import io.dalledor.android.feature.summary.state.SummaryState
import io.dalledor.android.feature.summary.state.SummaryUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import javax.inject.Inject

/**
 * The My Wallets tab of the home summary.
 */
class SummaryFragment :
    BaseMVIFragment<SummaryState, SummarySideEffect, SummaryUIState, SummaryAction, SummaryViewModel>() {

    @Inject
    lateinit var factory: SummaryViewModel.Factory

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * No layout resource is given; the view comes from the ComposeView built in onCreateView.
     */
    override val layoutRes: Int = 0

    /**
     * Built through the assisted factory, so factory must already be injected when viewModel is
     * first read.
     */
    override val viewModel by assistedViewModel { factory.create() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The widget editor hands its result back when it pauses.
        childFragmentManager.setFragmentResultListener(
            EditWidgetsBottomSheetFragment.KEY_EDIT_WIDGETS_RESULT,
            viewLifecycleOwner
        ) { _, bundle ->
            val widgets = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and later use the typed getParcelableArrayList; older versions use the
                // untyped overload. A missing list becomes empty, and a missing quick actions flag
                // reads as false from getBoolean.
                bundle.getParcelableArrayList(EditWidgetsBottomSheetFragment.KEY_UI_WIDGETS, SummaryWidgetUI::class.java)
            } else {
                bundle.getParcelableArrayList(EditWidgetsBottomSheetFragment.KEY_UI_WIDGETS)
            }.orEmpty()
            // The editor's result is passed on unchanged; saving and reordering happen in the view
            // model.
            action(
                SummaryAction.WidgetsEdited(
                    widgets = widgets,
                    isQuickActionsEnabled = bundle.getBoolean(EditWidgetsBottomSheetFragment.KEY_IS_QUICK_ACTION_ENABLED)
                )
            )
        }
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle is destroyed rather than when
            // the view detaches, so it survives detach and reattach while the fragment's view
            // lives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    // The screen takes the view model itself and reads state and sends actions
                    // through it.
                    SummaryScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }
    }

    /**
     * Each side effect opens a sheet on the child fragment manager, so the sheets belong to this
     * fragment.
     */
    override fun onSideEffect(sideEffect: SummarySideEffect) {
        when (sideEffect) {
            is SummarySideEffect.ShowEditWidgets -> EditWidgetsBottomSheetFragment.show(
                fragmentManager = childFragmentManager,
                hasWallets = sideEffect.hasWallets,
                isQuickActionsEnabled = sideEffect.isQuickActionsEnabled,
                widgets = sideEffect.widgets,
            )
            // Add wallet opens in the select flow, not as part of onboarding; history details are
            // marked as not coming from the portfolio screen.
            SummarySideEffect.ShowAddWallet -> appScreens.ShowAddWalletBottomSheet(
                fragmentManager = childFragmentManager,
                addWalletMode = AddWalletMode.SELECT_FLOW,
                isOnBoarding = false,
            )
            is SummarySideEffect.ShowHistoryActionDetails -> appScreens.HistoryActionDetailsBottomSheet(
                manager = childFragmentManager,
                actionAsJson = sideEffect.actionAsJson,
                accountAddress = sideEffect.accountAddress,
                openedFromPortfolioScreen = false,
            )
        }
    }
}
