/*
 * Turns a sign-transaction session request into a WCTransactionInfo event of type SIGN and pushes
 * it to the service's wcRequestEvents. The id, request, transaction and chain code are fixed at
 * construction, and the session comes in on invoke.
 */
package io.dalledor.android.domain.wc.server.v2

import com.reown.walletkit.client.Wallet

import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.wc.server.models.WCRequestInfo
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.domain.wc.v2.models.addressFromSession
import io.dalledor.api.chain.ChainCode

internal class SignTransactionSessionHandler(
    private val service: WalletConnectServiceV2Impl,
    private val id: Long,
    private val sessionRequest: Wallet.Model.SessionRequest,
    private val transaction: WCEthereumTransaction,
    private val chainCode: ChainCode
) : (Wallet.Model.Session) -> Unit {

    override fun invoke(session: Wallet.Model.Session) {
        // The event is built inside accept. If the session yields no address, invoke returns
        // before accept runs and nothing is emitted. A session with no metadata falls back to an
        // empty DappInfo.
        service.wcRequestEvents.accept(
            WCRequestInfo.WCTransactionInfo(
                id,
                service.toWCKey(sessionRequest),
                session.addressFromSession() ?: return,
                session.metaData?.let { service.dappInfo(it) } ?: DappInfo(),
                transaction,
                DappActionEvent.DappTransactionEvent.Type.SIGN,
                chainCode
            )
        )
    }

}
