package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.domain.chains.model.ChainInfo

/**
 * delayToVerifySeconds defaults to one second before the status is checked.
 */
internal interface SolanaTransactionStatusCheckerUseCase {
    suspend operator fun invoke(
        signature: String,
        chainInfo: ChainInfo,
        delayToVerifySeconds: Long = 1,
    ): Result<Boolean>
}
