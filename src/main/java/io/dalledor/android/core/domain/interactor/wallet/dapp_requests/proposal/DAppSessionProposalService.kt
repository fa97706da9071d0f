/*
 * Defines how a dApp session proposal is handled. Implementers expose connection flags and a
 * stream of approved-session states, build the message a wallet signs from its address, and act on
 * the user's approve or reject choice.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal

import android.net.Uri
import io.reactivex.Observable
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.model.ConnectionSessionState
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

interface DAppSessionProposalService {

    val shouldSignBeforeConnect: Boolean
    val defaultChainCode: ChainCode?
    val allowedNamespace: ChainNamespace get() = ChainNamespace.EVM
    val openedFromBrowser: Boolean
    fun clearSessionOnDestroy(): Boolean
    val approvedSessionEvents: Observable<ConnectionSessionState>

    fun formatAuthMessage(walletAddress: String): String
    fun onApproveClicked(
        methodId: String?,
        chainCode: ChainCode?,
        walletAddress: String,
        walletProvider: String,
        signature: String?,
        chainSlug: String = ""
    )
    /**
     * The redirect callback defaults to a no-op, so callers may leave it out.
     */
    fun onRejectClicked(methodId: String?, handleRedirect: (Uri) -> Unit = {})
}
