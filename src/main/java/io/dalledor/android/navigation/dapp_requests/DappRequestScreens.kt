/*
 * Declares the screens a dapp can open: action-request bottom sheets, a session-proposal dialog
 * and an add-network sheet. The two DappActionRequestBottomSheet overloads only build a sheet and
 * return it, so the caller must show it. The Show methods take a FragmentManager so the
 * implementation can show the screen itself. Only ShowDappSessionProposal also returns the dialog
 * it creates.
 */
package io.dalledor.android.navigation.dapp_requests

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode

interface DappRequestScreens {
    /**
     * @param mode - type of response
     */
    fun DappActionRequestBottomSheet(
        event: String,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode
    ): BottomSheetDialogFragment

    /**
     * Takes the event as a DappActionEvent instead of a String; otherwise it works like the
     * overload above.
     */
    fun DappActionRequestBottomSheet(
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode
    ): BottomSheetDialogFragment

    fun ShowDappSessionProposal(
        fragmentManager: FragmentManager,
        walletAddress: String,
        dappInfo: DappInfo,
        dAppSessionProposalService: DAppSessionProposalService
    ): DialogFragment

    /**
     * Callers that omit mode get SIGN_OR_SEND.
     */
    fun ShowDappActionRequestBottomSheet(
        fragmentManager: FragmentManager,
        event: DappActionEvent,
        dappActionRequestService: DappActionRequestService,
        mode: DappActionResponseMode = DappActionResponseMode.SIGN_OR_SEND
    )

    /**
     * Returns nothing, so the caller gets no handle to the sheet.
     */
    fun ShowDappRequestAddNetworkBottomSheet(
        manager: FragmentManager,
        dappInfo: DappInfo,
        chainInfo: ChainInfo
    )
}
