/*
 * Contract for checking a Solana transaction's status by its signature; by default it waits one
 * second before verifying.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.domain.chains.model.ChainInfo

interface SolanaTransactionStatusCheckerUseCase {
    suspend operator fun invoke(
        signature: String,
        chainInfo: ChainInfo,
        delayToVerifySeconds: Long = 1,
    ): Result<Boolean>
}
