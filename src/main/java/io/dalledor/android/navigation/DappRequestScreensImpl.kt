/*
 * Singleton implementation of the dapp request navigation contract. Every method forwards its
 * arguments unchanged to a feature creator or bottom sheet. It covers connection proposals, action
 * requests and add-network requests. Show* methods take a FragmentManager and leave the display to
 * the creator's show call. The two DappActionRequestBottomSheet overloads only build the sheet and
 * return it for the caller to show.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet.DappRequestAddChainBottomSheet
import io.dalledor.android.feature.dapp.requests.action.FeatureDappActionRequestCreator
import io.dalledor.android.feature.dapp.requests.connection.FeatureDappConnectionCreator
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode

internal object DappRequestScreensImpl : DappRequestScreens {
    /**
     * Returns the sheet that the connection creator's show call produced, so callers keep a
     * reference to the displayed dialog.
     */
    override fun ShowDappSessionProposal(
        fragmentManager: FragmentManager,
        walletAddress: String,
        dappInfo: DappInfo,
        dAppSessionProposalService: DAppSessionProposalService
    ): BottomSheetDialogFragment = FeatureDappConnectionCreator.show(
        fragmentManager, walletAddress, dappInfo, dAppSessionProposalService
    )

    /**
     * No return type is declared, so it is inferred from the creator's show call.
     */
    override fun ShowDappActionRequestBottomSheet(
        fragmentManager: FragmentManager,
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode
    ) = FeatureDappActionRequestCreator.show(
        fragmentManager, event, dappActionRequestService, mode
    )

    /**
     * Builds, without showing, an action-request sheet from a typed event.
     */
    override fun DappActionRequestBottomSheet(
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode
    ): BottomSheetDialogFragment =
        FeatureDappActionRequestCreator.newInstance(event, dappActionRequestService, mode)

    /**
     * Same as the overload above but takes the event as a String; the creator's matching overload
     * handles it.
     */
    override fun DappActionRequestBottomSheet(
        event: String,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode
    ): BottomSheetDialogFragment =
        FeatureDappActionRequestCreator.newInstance(event, dappActionRequestService, mode)

    /**
     * Passes the dapp and the requested chain straight to the add-chain sheet's own show helper.
     */
    override fun ShowDappRequestAddNetworkBottomSheet(
        manager: FragmentManager,
        dappInfo: DappInfo,
        chainInfo: ChainInfo
    ) = DappRequestAddChainBottomSheet.show(
        manager, dappInfo, chainInfo
    )

}
