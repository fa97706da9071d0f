/*
 * Suspending check of an EVM transaction's outcome by chain and hash, with a retry delay that
 * defaults to five seconds.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.domain.chains.model.ChainInfo

interface EvmTransactionStatusCheckerUseCase {
    suspend operator fun invoke(
        chainInfo: ChainInfo,
        hash: String,
        delayToVerifySeconds: Long = 5,
    ): Result<Boolean>
}
