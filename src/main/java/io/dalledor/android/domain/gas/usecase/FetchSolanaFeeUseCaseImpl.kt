/*
 * Estimates the fee of a Solana transaction by passing the chain code as a string, together with
 * the base64 message extracted from the transaction, to the Solana web3 client.
 */
package io.dalledor.android.domain.gas.usecase

import io.reactivex.Single
import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.data.web3.solana.extensions.extractMessageBase64FromTransaction
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class FetchSolanaFeeUseCaseImpl @Inject constructor(private val web3Client: SolanaWeb3Client) :
    GasUseCases.FetchSolanaFeeUseCase {
    override fun invoke(chainCode: ChainCode, transaction: String): Single<Double> {
        // The transaction string is not sent whole; only the message extracted from it is
        // estimated.
        return web3Client.estimateFee(chainCode.toString(), transaction.extractMessageBase64FromTransaction())
    }
}
