/*
 * Handles the wallet side of a WalletConnect connection proposal, which the config carries as
 * either a plain session proposal or a one-click authenticate request. Approving sends either a
 * signed authenticate approval or a normal session approval through the server manager. The result
 * arrives later through approvedSessionEvents, which turns manager connection updates into a state
 * with a redirect URI, tracks approvals and records whether the session is approved.
 * onApproveClicked must run before that stream emits, or the analytics see empty wallet fields. If
 * the screen closes before an approval is seen, the proposal is rejected.
 */
package io.dalledor.android.domain.wc.dapp_requests

import android.net.Uri
import io.reactivex.Observable
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.model.ConnectionSessionState
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.nullOnThrow

// Fallback redirect when neither the dApp nor the session provides one
private const val PLAECHOLDER_URI = "browserUri://"

class WCSessionProposalService(
    private val walletConnectManager: WalletConnectServerManager,
    private val config: WCSessionProposalConfig,
    private val analyticManager: WalletConnectAnalyticManager,
    private val shouldRedirect: Boolean
) : DAppSessionProposalService {

    /**
     * Written only by approvedSessionEvents emissions and read by clearSessionOnDestroy.
     */
    private var isCurrentSessionApproved: Boolean = false

    // No redirect supplied by the dApp while a redirect is expected
    override val openedFromBrowser =
        (config.sessionProposal?.redirect.isNullOrBlank()
                && config.sessionAuthenticate?.participant?.metadata?.redirect.isNullOrBlank()
                && shouldRedirect
                )

    /**
     * True only for authenticate requests, which need a signature over formatAuthMessage before
     * approval.
     */
    override var shouldSignBeforeConnect: Boolean = config.sessionAuthenticate != null

    /**
     * Stored by onApproveClicked so that later approvals from the event stream are tracked under
     * them. Both stay empty until then.
     */
    private var walletAddress = ""
    private var walletProvider = ""


    override val defaultChainCode: ChainCode?
        get() = config.defaultChainCode?.let { ChainCode(it) }

    override val approvedSessionEvents: Observable<ConnectionSessionState>
        get() = walletConnectManager.observerConnectionForProposal().map { ConnectionSessionState(isConnected = it.isConnected, redirectUri= if (shouldRedirect){
            config.sessionProposal?.redirect
                ?:config.sessionAuthenticate?.participant?.metadata?.redirect
                ?: it.redirectUri?: PLAECHOLDER_URI
        } else{
            null}).also {
                // These side effects sit inside map, so they run for each emission that each
                // subscriber receives.
                if (it.isConnected) {
                    analyticManager.trackConnectionApproved(
                        walletAddress = walletAddress,
                        walletProvider =walletProvider,
                        dAppDomain = config.dappInfo.url
                    )
                }
                isCurrentSessionApproved = it.isConnected
            } }

    override fun onApproveClicked(
        methodId: String?,
        chainCode: ChainCode?,
        walletAddress: String,
        walletProvider: String,
        signature : String?,
        chainSlug: String
    ) {
        this.walletAddress = walletAddress
        this.walletProvider = walletProvider
        // An authenticate request with a missing or blank signature cannot be approved, so it is
        // rejected instead.
        if(config.sessionAuthenticate != null && signature.isNullOrBlank())
        {
            reject()
            return
        }

        if(config.sessionAuthenticate != null){
            walletConnectManager.approveOneClickAuthRequest(
                requestConfig = config.sessionAuthenticate!!,
                signature = signature!!,
                walletAddress = walletAddress
            )

        }
        else {
            walletConnectManager.approveSession(model = config ,
                walletAddress = walletAddress)
        }
    }

    override fun onRejectClicked(methodId: String?, handleRedirect: (Uri) -> Unit) {
        reject()
        if (shouldRedirect) {


            // The proposal redirect is tried first, then the authenticate participant's redirect.
            // Blank or missing gives Uri.EMPTY, and a parse failure gives null, so handleRedirect
            // is then skipped.
            val redirect =  (config.sessionProposal?.redirect
                ?: config.sessionAuthenticate?.participant?.metadata?.redirect).let { target ->
                if(target.isNullOrBlank())
                    Uri.EMPTY
                else
                    nullOnThrow { target?.let { Uri.parse(it) } }
            }

                redirect?.let{ handleRedirect(it) }

        }
    }

    override fun clearSessionOnDestroy(): Boolean {
        // If no approval has been seen, the proposal is rejected here, and true tells the caller
        // this happened.
        if (!isCurrentSessionApproved) {
            reject()
            return true
        }
        return false
    }

    override fun formatAuthMessage(walletAddress: String) : String{
        // Throws IllegalStateException unless this is a sign-before-connect flow.
        check(shouldSignBeforeConnect)
        { "Not supported method"}
        return walletConnectManager.formatAuthMessage(model=config, walletAddress)
    }

    /**
     * Each reject path rejects the whole proposal config and records a rejection for the dApp's
     * URL.
     */
    private fun reject() {
        walletConnectManager.rejectSession(config)
        analyticManager.trackConnectionRejected(dAppDomain = config.dappInfo.url)
    }
}
