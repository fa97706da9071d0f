/*
 * Handles an eth sign request once the service has found the session for the request's topic. The
 * request's chain is checked against the chains repository. An unknown chain is rejected with
 * "Unsupported chain". A known one is published on wcRequestEvents as WCSignMessageInfo, with the
 * session's eip155 address and dapp details.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.domain.wc.v2.models.addressFromSession

internal class SessionSignRequestHandler(
    private val service: WalletConnectServiceV2Impl,
    private val sessionRequest: Wallet.Model.SessionRequest,
    private val id: Long,
    private val message: WCEthereumSignMessage
) : (Wallet.Model.Session) -> Unit {
    override fun invoke(session: Wallet.Model.Session) {
        val chainId = service.chainCodeFrom(sessionRequest)
        if (!service.chainsRepository.doesChainInfoExist(chainId)) {
            service.rejectRequest(service.toWCKey(sessionRequest), id, "Unsupported chain")
        } else {
            // If the session has no eip155 account, the return inside the constructor call leaves
            // invoke, so nothing is published or rejected.
            service.wcRequestEvents.accept(
                WCRequestInfo.WCSignMessageInfo(
                    id = id,
                    wcSessionKey = service.toWCKey(sessionRequest),
                    address = session.addressFromSession() ?: return,
                    dappInfo = session.metaData?.let { service.dappInfo(it) } ?: DappInfo(),
                    message = message,
                    chainCode = chainId
                )
            )
        }
    }
}
