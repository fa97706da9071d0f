/*
 * Defines an MVP view callback for showing a dApp session proposal dialog, given the wallet
 * address, dApp info and proposal service.
 */
package io.dalledor.android.ui.wc.handler

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.ui.base.legacy.MvpView

interface DAppSessionProposalListener: MvpView {
    fun showSessionProposalDialog(
        walletAddress: String,
        config: DappInfo,
        dAppSessionProposalService: DAppSessionProposalService
    )
}
