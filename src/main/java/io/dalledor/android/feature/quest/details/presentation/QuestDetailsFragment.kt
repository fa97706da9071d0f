/*
 * Hosts the quest details screen. Dagger fills the injected fields, and the assisted factory
 * builds QuestDetailsViewModel from the fragment arguments. onCreateView returns a ComposeView
 * that renders QuestDetailsScreen from that view model. Side effects from the view model become a
 * dialog or a bottom sheet opened on the child fragment manager.
 */
package io.dalledor.android.feature.quest.details.presentation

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
import io.dalledor.android.feature.quest.details.presentation.screens.QuestDetailsScreen
import io.dalledor.android.feature.quest.details.state.QuestDetailsState
import io.dalledor.android.feature.quest.details.state.QuestDetailsUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import javax.inject.Inject

/**
 * A quest's details (ExploreScreens.QuestDetailsScreen), rendered with Compose and driven by
 * QuestDetailsViewModel; the quest id and the wallet address come in the arguments.
 */
class QuestDetailsFragment :
    BaseMVIFragment<QuestDetailsState, QuestDetailsSideEffect, QuestDetailsUIState, QuestDetailsAction, QuestDetailsViewModel>() {

    /**
     * Argument keys; FeatureCreatorQuestDetails writes the bundle with these same keys, so
     * renaming one breaks the lookup in the view model factory call.
     */
    companion object {
        const val ID = "ID"
        const val ADDRESS_KEY = "ADDRESS_KEY"
    }

    @Inject
    lateinit var factory: QuestDetailsViewModel.Factory

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    @Inject
    lateinit var appScreens: AppScreens

    /**
     * requireArguments throws when no bundle was set; a missing id becomes an empty string, while
     * a missing address stays null.
     */
    override val viewModel: QuestDetailsViewModel by assistedViewModel {
        factory.create(requireArguments().getString(ID).orEmpty(), requireArguments().getString(ADDRESS_KEY))
    }

    /**
     * No layout resource is used, because the view is built in code by onCreateView.
     */
    override val layoutRes: Int get() = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment's,
            // so it does not outlive a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    QuestDetailsScreen(Modifier.fillMaxSize(), viewModel)
                }
            }
        }
    }

    /**
     * The top-up dialog always gets hasAnotherWallet as false; both screens attach to
     * childFragmentManager.
     */
    override fun onSideEffect(sideEffect: QuestDetailsSideEffect) {
        when (sideEffect) {
            is QuestDetailsSideEffect.ShowTopUpWalletDialog -> appScreens.TopUpWalletScreen(
                fragmentManager = childFragmentManager,
                hasAnotherWallet = false,
                topUpWalletAddress = sideEffect.address,
                chainCode = sideEffect.chainCode
            )
            is QuestDetailsSideEffect.DisplayDappActionRequestBottomSheet ->
                dappRequestScreens.ShowDappActionRequestBottomSheet(
                    childFragmentManager,
                    sideEffect.data,
                    sideEffect.insideDappActionRequestService
                )
        }
    }
}
