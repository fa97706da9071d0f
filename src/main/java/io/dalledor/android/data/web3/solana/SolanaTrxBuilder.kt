/*
 * Builds Solana transactions asynchronously, for native SOL transfers and for token transfers
 * identified by a mint address; each result arrives once through an RxJava Single.
 */
package io.dalledor.android.data.web3.solana

import io.reactivex.Single
import io.dalledor.android.core.transactions.SolanaTransaction

interface SolanaTrxBuilder {
    /**
     * The amount is given in lamports as a string, not as a number.
     */
    fun buildSOLTransferTransaction(
        address: String,
        chainCode: String,
        recipientAddress: String,
        lamportsAmount: String
    ): Single<SolanaTransaction>

    /**
     * tokenDecimals defaults to null, so callers may leave it out.
     */
    fun buildSPLTokenTransferTransaction(
        address: String,
        chainCode: String,
        recipientAddress: String,
        mintAddress: String,
        amount: String,
        tokenDecimals: Int? = null
    ): Single<SolanaTransaction>
}
