/*
 * Contract for this app acting as a WalletConnect client toward external mobile wallets, with
 * sessions looked up by account address. It pairs with a provider, reports whether a session is
 * connected and supports a given EVM chain id, and sends raw Ethereum transactions. Results arrive
 * two ways: callbacks passed into connect and sendTransaction, and Rx streams from
 * observeSessionApproval (a single outcome) and observeRequestResponse, which is filtered by a
 * Long request id.
 */
package io.dalledor.android.core.domain.wc.server

import android.net.Uri
import com.reown.sign.client.Sign
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.domain.wc.client.model.SessionApproveResponse
import io.dalledor.android.core.transactions.RawEthTransactionData

interface WalletConnectClientManager {

    fun killAllSessions()

    fun killSession(accountAddress: String)

    fun isChainSupported(accountAddress: String, evmId: Long): Boolean

    fun isSessionConnected(accountAddress: String): Boolean

    /**
     * pairingTopic defaults to null; failures go to onError instead of being thrown.
     */
    fun connect(
        mobileWalletProvider: MobileWalletProvider,
        pairingTopic: String? = null,
        onProposedSequence: (MobileWalletProvider, Uri, String) -> Unit,
        onError: (Exception) -> Unit
    )

    fun observeSessionApproval(): Single<SessionApproveResponse>

    fun observeRequestResponse(requestId: Long): Observable<Sign.Model.JsonRpcResponse>

    fun sendTransaction(
        accountAddress: String,
        transaction: RawEthTransactionData,
        chainId: Long,
        onResponse: (requestId: Long, response: String) -> Unit,
        onErrorResponse: (Throwable) -> Unit
    )

    fun unpair(pendingTopicPairing: String)
}
