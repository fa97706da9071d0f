/*
 * Defines the Solana signing contract: signing a text message, and signing a transaction with an
 * option to broadcast it. Both operations return RxJava Observables.
 */
package io.dalledor.android.domain.wallet.management.trxHandlers

import io.reactivex.Observable
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.chains.model.ChainInfo

interface SolanaMessageHandler {
    fun signMessage(message: String, privateKeyData: ByteArray): Observable<String>
    /**
     * Implementations receive the raw private key bytes, and shouldSend decides whether the signed
     * transaction is also broadcast.
     */
    fun signAndSendTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateKeyData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>>
}
