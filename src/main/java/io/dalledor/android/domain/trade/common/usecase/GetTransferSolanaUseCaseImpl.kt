/*
 * Builds a Solana transfer transaction, choosing a plain SOL transfer or an SPL token transfer.
 * The choice depends on whether contractAddress is the chain's native token.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.reactivex.Single
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.data.web3.solana.SolanaTrxBuilder
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigInteger
import javax.inject.Inject

class GetTransferSolanaUseCaseImpl @Inject constructor(
    private val solanaTrxBuilder: SolanaTrxBuilder
) : TradeUseCases.GetTransferSolanaUseCase {
    override fun invoke(
        fromAddress: String,
        contractAddress: String,
        recipientAddress: String,
        amountWei: BigInteger,
        tokenId: String?,
        chain: ChainInfo
    ): Single<SolanaTransaction> {
        // For a native transfer, the BigInteger is passed as a decimal lamport string. Example:
        // 1500000 becomes "1500000".
        return if (chain.isNativeToken(contractAddress)) {
            solanaTrxBuilder.buildSOLTransferTransaction(
                address = fromAddress,
                chainCode = chain.chainCodeStr,
                recipientAddress = recipientAddress,
                lamportsAmount = amountWei.toString())
        } else {
            // contractAddress is used as the token mint. tokenId is not passed to either builder.
            solanaTrxBuilder.buildSPLTokenTransferTransaction(
                address = fromAddress,
                chainCode = chain.chainCodeStr,
                recipientAddress = recipientAddress,
                mintAddress = contractAddress,
                amount = amountWei.toString(),
                null,
            )
        }
    }
}
