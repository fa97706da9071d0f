/*
 * Adds listener registration and lifecycle awareness to the WalletConnect service contract. As a
 * DefaultLifecycleObserver, an implementation can be added to an Android Lifecycle and receive its
 * callbacks. Dapp actions, add-chain requests, disconnections and session proposals are delivered
 * to the listeners set here. Calls on Listener carry the WCSessionKey of the session involved.
 */
package io.dalledor.android.core.domain.wc.server

import androidx.lifecycle.DefaultLifecycleObserver
import io.dalledor.android.api.wc.WCSessionKey
import io.dalledor.android.core.data.model.ui.DappAddChainEvent
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.WCSessionProposalConfig
import java.lang.ref.WeakReference

interface WalletConnectServerManager : WalletConnectService, DefaultLifecycleObserver {

    fun restoreSessionAndRequests()

    /**
     * A mutable list that callers can read, modify or replace wholesale.
     */
    var pendingEvents: MutableList<WCRequestInfo>

    /**
     * The proposal listener is stored behind a WeakReference, so holding it does not keep the
     * listener alive, and get() may return null once it has been collected.
     */
    fun getSessionProposalListener(): WeakReference<WCOnSessionProposalListener>
    fun setSessionProposalListener(listener: WeakReference<WCOnSessionProposalListener>?)
    fun setSessionProposalListener(listener: WCOnSessionProposalListener?)

    fun connectSessionSize(): Int

    fun setWCOnDisconnectedListener(listener: WCOnDisconnectedListener?)

    fun setListener(listener: Listener?)
    interface Listener {
        fun onWalletConnectEventReceived(wcSessionKey: WCSessionKey, event: DappActionEvent)
        fun onWalletConnectAddChainEvent(wcSessionKey: WCSessionKey, event: DappAddChainEvent)
    }

    interface WCOnDisconnectedListener {
        fun onWalletConnectDisconnected()
    }

    interface WCOnSessionProposalListener {
        fun onWCSessionProposal(wcSessionProposalConfig: WCSessionProposalConfig)
    }
}
