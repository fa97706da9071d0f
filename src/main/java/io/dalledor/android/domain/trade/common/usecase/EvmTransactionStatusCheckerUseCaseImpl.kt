/*
 * Polls an EVM transaction through Web3Client until it is mined, then reads whether its receipt
 * succeeded, all within a four-minute timeout. Only a successful receipt yields
 * Result.success(true). A failed receipt, an unknown status or the timeout yields Result.failure
 * with an IllegalStateException. Errors from either call are logged and retried after the same
 * delay.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.data.web3.Web3Client
import io.dalledor.android.domain.chains.mapper.fetchTransactionStatus
import io.dalledor.android.domain.chains.mapper.isTrxSuccessful
import io.dalledor.android.domain.chains.model.ChainInfo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

import timber.log.Timber

class EvmTransactionStatusCheckerUseCaseImpl @Inject constructor(
    private val web3Client: Web3Client,
) : EvmTransactionStatusCheckerUseCase {
    
    /**
     * withTimeout cancels the polling after 240 000 ms, and the resulting exception is caught and
     * turned into a failure. With the default 5-second delay, that allows roughly 48 polls.
     */
    override suspend fun invoke(chainInfo: ChainInfo, hash: String, delayToVerifySeconds: Long): Result<Boolean> {
        return try {
            // Wrap the entire operation with timeout
            withTimeout(TimeUnit.SECONDS.toMillis(4 * 60)) {
                checkTransaction(hash, chainInfo, delayToVerifySeconds)
            }
        } catch (e: TimeoutCancellationException) {
            // Timeout reached
            Result.failure(IllegalStateException("Transaction not mined within 4 minutes"))
        }
    }
    
    private suspend fun checkTransaction(hash: String, chainInfo: ChainInfo, delayToVerifySeconds: Long): Result<Boolean> {
        var isMined = false
        while (!isMined) {
            try {
                isMined = web3Client.fetchTransactionStatus(hash, chainInfo) {}
                if (isMined) {
                    // An unknown receipt status ends the polling loop
                    when (web3Client.isTrxSuccessful(hash, chainInfo)) {
                        true -> return Result.success(true)
                        false -> return Result.failure(IllegalStateException())
                        null -> {}
                    }
                } else {
                    delay(TimeUnit.SECONDS.toMillis(delayToVerifySeconds))
                }
            } catch (e: Throwable) {
                // Resetting the flag keeps the loop running even when the error came from
                // isTrxSuccessful after the transaction was seen as mined, so its status is
                // fetched again.
                isMined = false
                delay(TimeUnit.SECONDS.toMillis(delayToVerifySeconds))
                Timber.e(e)
            }
        }
        return Result.failure(IllegalStateException("Unexpected end of polling loop"))
    }
}
