/*
 * A function object that hands one Solana dApp request to a DappObserver's onAnyDappRequest, for
 * use with an observer registry's notifyObservers.
 */
package io.dalledor.android.browser.engine

import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO

internal class OnSolanaDappRequestNotifier(
    private val request: SolanaDAppRequestDTO
) : (DappSystemEngineSession.DappObserver) -> Unit {
    override fun invoke(notifyObservers: DappSystemEngineSession.DappObserver) {
        notifyObservers.onAnyDappRequest(request)
    }
}
