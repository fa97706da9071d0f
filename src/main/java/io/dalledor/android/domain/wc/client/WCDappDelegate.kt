package io.dalledor.android.domain.wc.client

import com.jakewharton.rxrelay2.PublishRelay
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import io.dalledor.utils.AppDispatchers
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The external wallet's answers to this app acting as a dapp, handed on as streams: the session approval or
 * rejection, errors, and the responses to requests sent for signing. Like WCCoreDelegate, callbacks are handed on
 * from the io dispatcher, each in its own launch.
 */
class WCDappDelegate(appDispatchers: AppDispatchers) : SignClient.DappDelegate {
    private val scope = CoroutineScope(SupervisorJob() + appDispatchers.io)

    private val sessionConnectionEvents = PublishRelay.create<Sign.Model>()
    private val errorEvents = PublishRelay.create<Sign.Model>()
    private val sessionRequestResponseEvents = PublishRelay.create<Sign.Model.SessionRequestResponse>()

    /** Emits Sign.Model.ApprovedSession or Sign.Model.RejectedSession. */
    fun observeSessionConnectionEvents(): Observable<Sign.Model> = sessionConnectionEvents.hide()

    /** Emits Sign.Model.Error. */
    fun observeErrorEvents(): Observable<Sign.Model> = errorEvents.hide()

    fun observeSessionRequestResponseEvents(): Observable<Sign.Model.SessionRequestResponse> = sessionRequestResponseEvents.hide()

    override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {
        scope.launch { sessionConnectionEvents.accept(approvedSession) }
    }

    override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) {
        scope.launch { sessionConnectionEvents.accept(rejectedSession) }
    }

    override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {
        scope.launch { sessionRequestResponseEvents.accept(response) }
    }

    override fun onError(error: Sign.Model.Error) {
        scope.launch { errorEvents.accept(error) }
    }
}
