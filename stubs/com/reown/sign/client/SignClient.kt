// Stand-in for WalletConnect's sign client (com.reown.sign.client.SignClient) in the dapp role, which the app takes
// to connect an external wallet: it forwards to the app's SignEngine (made by CoreClient.initialize). A peer on this
// machine uses a SignEngine of its own with the same calls.
package com.reown.sign.client

import com.reown.android.CoreClient

object SignClient {
    @Volatile private var delegate: DappDelegate? = null

    interface DappDelegate {
        fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession)
        fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession)
        fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {}
        fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {}
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
        fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse)
        fun onSessionAuthenticated(authenticated: Sign.Model.SessionAuthenticated) {}
        fun onError(error: Sign.Model.Error) {}
    }

    fun initialize(init: Sign.Params.Init, onSuccess: () -> Unit = {}, onError: (Sign.Model.Error) -> Unit) {
        val engine = CoreClient.engine ?: return onError(Sign.Model.Error(IllegalStateException("CoreClient is not initialized")))
        engine.dappDelegate = delegate
        onSuccess()
    }

    fun setDappDelegate(delegate: DappDelegate) {
        this.delegate = delegate
        CoreClient.engine?.dappDelegate = delegate
    }

    fun connect(connect: Sign.Params.Connect, onSuccess: (String) -> Unit, onError: (Sign.Model.Error) -> Unit) =
        CoreClient.engine().connect(connect, onSuccess, onError)

    fun request(request: Sign.Params.Request, onSuccess: (Sign.Model.SentRequest) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        CoreClient.engine().request(request, onSuccess, onError)

    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit = {}, onError: (Sign.Model.Error) -> Unit = {}) {
        val failure = runCatching { CoreClient.engine().disconnect(disconnect.sessionTopic) }.exceptionOrNull()
        if (failure == null) onSuccess(disconnect) else onError(Sign.Model.Error(failure))
    }

    fun getListOfActiveSessions(): List<Sign.Model.Session> = CoreClient.engine().getListOfActiveSessions()
}
