/*
 * Turns a scanned or pasted WalletConnect URI into a session connection, and relays session, chain
 * and add-chain requests to the WalletConnect server manager. Every call goes straight to the
 * shared WalletConnectServerManager. The only state kept here is the proposal listener that was
 * active before a temporary one replaced it. Calls to setSessionProposalListener are meant to come
 * in pairs, first with a listener and then with null.
 */
package io.dalledor.android.ui.wc.handler

import io.reactivex.Observable
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.analytics.WalletConnectAnalyticManager
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager.WCOnSessionProposalListener
import io.dalledor.android.core.domain.wc.server.models.WCConnectionSessionState
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import io.dalledor.android.data.model.mappers.WCSessionMapper
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.wc.WCException
import io.dalledor.android.domain.wc.dapp_requests.WCSessionProposalService
import java.lang.ref.WeakReference
import javax.inject.Inject

class WalletConnectInteractor @Inject constructor(
    private val walletConnectManager: WalletConnectServerManager,
    private val walletConnectAnalyticManager: WalletConnectAnalyticManager,
    private val accountsUseCases: AccountsUseCases,
) {

    /**
     * Holds the manager's listener from before the last non-null setSessionProposalListener call,
     * so that the null call can put it back.
     */
    private var previousSessionListener: WeakReference<WCOnSessionProposalListener>? = null

    fun connectedSessionSize(): Int =
        walletConnectManager.connectSessionSize()

    /**
     * Returns null when no eligible account has an EVM address. Otherwise the selected account
     * wins, and failing that the first one in the use case's order.
     */
    fun getSelectedDalledorOrLedgerWalletAddress() =
        accountsUseCases
            .getEligibleAccountsForDappConnectionUseCase
            .invoke()
            .filter { AddressNameMapper.isEvmAddress(it.addressName) }
            .run {
                this.firstOrNull { it.isSelectedAccount } ?: this.firstOrNull()
            }?.publicAddress

    /**
     * The result is never null: an unparseable URI becomes an error emission instead of a thrown
     * exception.
     */
    fun connectTo(wcUri: String): Observable<WCConnectionSessionState> {
        val session = WCSessionMapper.from(wcUri)
        if (session == null) {
            return Observable.error(WCException.InvalidSessionException())
        }

        return walletConnectManager.connectTo(session)
    }

    /**
     * Builds a new proposal service on every call; nothing is cached, so each config gets its own
     * instance.
     */
    fun getDAppSessionProposalService(
        wcSessionProposalConfig: WCSessionProposalConfig,
        shouldRedirect: Boolean
    ): DAppSessionProposalService =
        WCSessionProposalService(
            walletConnectManager,
            wcSessionProposalConfig,
            walletConnectAnalyticManager,
            shouldRedirect
        )

    /**
     * With a listener, the current one is saved and then replaced. With null, the saved one is
     * restored and the slot cleared. Two non-null calls in a row overwrite the first saved
     * listener with the temporary one. Because only a weak reference is kept, the restored
     * listener can already be gone.
     */
    fun setSessionProposalListener(listener: WCOnSessionProposalListener?) {
        if (listener != null) {
            previousSessionListener = walletConnectManager.getSessionProposalListener()
            walletConnectManager.setSessionProposalListener(listener)
        } else {
            walletConnectManager.setSessionProposalListener(previousSessionListener)
            previousSessionListener = null
        }
    }


    fun updateChain(
        wcSessionKey: WCSessionKey,
        chainId: Long
    ) {
        walletConnectManager.updateChain(wcSessionKey, chainId)
    }

    /**
     * Answers the dapp's add-chain request [id]: approved once the chain is added, rejected otherwise; either way it
     * is no longer pending, so it is not shown again.
     */
    fun answerAddChain(wcSessionKey: WCSessionKey, id: Long, isAdded: Boolean) {
        if (isAdded) walletConnectManager.approveRequest(wcSessionKey, id, "null") else walletConnectManager.rejectRequest(wcSessionKey, id)
        // Removes every pending event with this id, whether the request was approved or rejected.
        walletConnectManager.pendingEvents.removeIf { it.id == id }
    }
}
