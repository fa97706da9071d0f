/*
 * Signs Solana transactions and messages with a raw private key, getting network data through a
 * lazily resolved SolanaWeb3Client. For a transaction, the latest blockhash is requested first.
 * Signing, building the result and the optional broadcast all run inside that request's
 * flatMapObservable, so nothing is signed until the blockhash arrives, and any failure along the
 * way ends the stream with an error. The emitted Boolean tells whether the transaction was sent.
 */
package io.dalledor.android.domain.wallet.management.trxHandlers

import dagger.Lazy
import io.reactivex.Observable
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.wallet.core.implementations.SolanaSigner

class DalledorSolanaMessageHandler(private val solanaWeb3Client: Lazy<SolanaWeb3Client>) :
    SolanaMessageHandler {

    /**
     * chainCodeStr is checked with requireNotNull while the chain is being assembled, so a null
     * chain code throws at call time instead of arriving as a stream error.
     */
    @Suppress("MoveLambdaOutsideParentheses")

    override fun signAndSendTransaction(
        chainInfo: ChainInfo,
        solanaTransaction: SolanaTransaction,
        shouldSend: Boolean,
        privateKeyData: ByteArray
    ): Observable<Pair<Boolean, ResultTransactionEntity>> {
        // A blockhash is always fetched, even when shouldSend is false; the result entity reports
        // the blockhash the signed transaction actually carries.
        return solanaWeb3Client.get()
            .getLatestBlockhash(requireNotNull(chainInfo.chainCodeStr))
            .flatMapObservable { recentBlockHash ->
                // The fresh blockhash is only applied when the transaction is actually sent
                val transaction = if (shouldSend) {
                    solanaTransaction.withRecentBlockhash(recentBlockHash)
                } else {
                    solanaTransaction
                }
                // The signer receives the transaction's blockhash only when sending; otherwise it
                // receives null.
                val result = SolanaSigner.signTransaction(
                    transaction.serialized,
                    privateKeyData,
                    transaction.recentBlockhash.takeIf {
                        shouldSend
                    }
                )

                // nonce falls back to the fetched blockhash when the transaction carries none, so
                // an unsent transaction without a blockhash still reports the fetched one. hash is
                // empty when the signer returns no signature.
                val resultTransactionEntity = ResultTransactionEntity.ResultSolanaTransactionEntity(
                    signedData = result.signedTransaction,
                    nonce = transaction.recentBlockhash ?: recentBlockHash,
                    hash = result.signature.orEmpty()
                )

                if (shouldSend) {
                    solanaWeb3Client.get()
                        .sendTransaction(
                            serializedTransaction = result.signedTransaction,
                            chainCode = chainInfo.chainCodeStr
                        )
                        .map {
                            @Suppress("USELESS_CAST", "RedundantSuppression")
                            (true to resultTransactionEntity.copy(hash = it)) as Pair<Boolean, ResultTransactionEntity>
                        }
                        .toObservable()
                } else {
                    @Suppress("USELESS_CAST", "RedundantSuppression")
                    Observable.just(false to resultTransactionEntity) as Observable<Pair<Boolean, ResultTransactionEntity>>
                }
            }
    }

    /**
     * fromCallable defers signing until subscription, signs again for each subscriber, and turns a
     * thrown exception into onError.
     */
    @Suppress("RedundantLambdaTypeSpecification")
    override fun signMessage(message: String, privateKeyData: ByteArray): Observable<String> {
        return Observable.fromCallable(
            {
                SolanaSigner.signMessage(message, privateKeyData)
            }
        )
    }
}
