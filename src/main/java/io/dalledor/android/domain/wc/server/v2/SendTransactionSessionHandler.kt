/*
 * Turns a send-transaction session request into a WCTransactionInfo event and pushes it to the
 * service's wcRequestEvents. The request id, the session request, the Ethereum transaction and the
 * chain code are captured at construction. The session they belong to is supplied when the handler
 * is invoked.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.domain.wc.v2.models.addressFromSession
import io.dalledor.api.chain.ChainCode

internal class SendTransactionSessionHandler(
    private val service: WalletConnectServiceV2Impl,
    private val id: Long,
    private val sessionRequest: Wallet.Model.SessionRequest,
    private val transaction: WCEthereumTransaction,
    private val chainCode: ChainCode
) : (Wallet.Model.Session) -> Unit {

    override fun invoke(session: Wallet.Model.Session) {
        // If the session yields no address, the elvis return leaves invoke before accept is
        // reached, so no event is emitted. If the session has no metadata, an empty DappInfo is
        // used in its place.
        service.wcRequestEvents.accept(
            WCRequestInfo.WCTransactionInfo(
                id,
                service.toWCKey(sessionRequest),
                session.addressFromSession() ?: return,
                session.metaData?.let { service.dappInfo(it) } ?: DappInfo(),
                transaction,
                DappActionEvent.DappTransactionEvent.Type.SEND,
                chainCode
            )
        )
    }

}
