/*
 * Routes a transaction status check to the EVM or Solana checker by the subtype of
 * ResultTransactionEntity, after confirming that the chain's namespace matches that subtype. A
 * mismatch returns Result.failure with an IllegalStateException and calls no checker. Each checker
 * is a Dagger Lazy, and get is called only on the branch taken.
 */
package io.dalledor.android.domain.trade.common.usecase

import dagger.Lazy
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class TransactionStatusCheckerUseCaseImpl @Inject constructor(
    private val solanaTransactionStatusCheckerUseCase: Lazy<SolanaTransactionStatusCheckerUseCase>,
    private val evmTransactionStatusCheckerUseCase: Lazy<EvmTransactionStatusCheckerUseCase>
) : TradeUseCases.TransactionStatusCheckerUseCase {

    override suspend operator fun invoke(chainInfo: ChainInfo, resultTransactionEntity: ResultTransactionEntity): Result<Boolean> = when(resultTransactionEntity) {
        is ResultTransactionEntity.ResultEthTransactionEntity -> {
            if(chainInfo.namespace == ChainNamespace.EVM) {
                // The third argument is 5 when the chain code equals ChainInfo.eth's and 2 for
                // every other EVM chain.
                evmTransactionStatusCheckerUseCase.get()(chainInfo, resultTransactionEntity.hash, if(chainInfo.chainCode == ChainInfo.eth.chainCode) 5L else 2L)
            }
            else Result.failure(IllegalStateException("ChainInfo isn't EVM"))
        }
        is ResultTransactionEntity.ResultSolanaTransactionEntity -> {
            if (chainInfo.namespace == ChainNamespace.SOLANA) {
                solanaTransactionStatusCheckerUseCase.get().invoke(resultTransactionEntity.hash, chainInfo)
            }
            else Result.failure(IllegalStateException("ChainInfo isn't Solana"))
        }
    }
}
