/*
 * Waits for a Solana transaction to be mined and reports whether it succeeded, returning a Result
 * instead of throwing. invoke wraps checkTransaction in one coroutine timeout, and
 * checkTransaction polls the injected web3 client: first the mined status, then the success flag
 * once mined.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.dalledor.android.data.web3.solana.SolanaWeb3Client
import io.dalledor.android.domain.chains.model.ChainInfo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import timber.log.Timber

private const val TIMEOUT_SECONDS = 150L

class SolanaTransactionStatusCheckerUseCaseImpl @Inject constructor(
    private val web3Client: SolanaWeb3Client
) : SolanaTransactionStatusCheckerUseCase {

    override suspend operator fun invoke(
        signature: String,
        chainInfo: ChainInfo,
        delayToVerifySeconds: Long
    ): Result<Boolean> {
        return try {
            // The 150-second budget becomes 150,000 ms and covers every client call and every wait
            // in the polling loop, so the deadline can fire mid-call.
            withTimeout(TimeUnit.SECONDS.toMillis(TIMEOUT_SECONDS)) {
                return@withTimeout checkTransaction(signature, chainInfo, delayToVerifySeconds)
            }
        } catch (e: TimeoutCancellationException) {
            Result.failure(IllegalStateException("Transaction not mined within 1.5 minutes"))
        }
    }

    private suspend fun checkTransaction(
        signature: String,
        chainInfo: ChainInfo,
        delayToVerifySeconds: Long
    ): Result<Boolean> {
        var isTransactionMined = false
        // The loop exits only once a status call returns true; the success lookup then decides
        // what is returned.
        while (!isTransactionMined) {
            try {
                isTransactionMined =
                    web3Client.getTransactionStatus(signature, chainInfo.chainCodeStr).await()
                if (isTransactionMined) {
                    val isSuccessful: Boolean? =
                        web3Client.isTransactionSuccesfful(signature, chainInfo.chainCodeStr)
                            .await()
                    if (isSuccessful == true) {
                        return Result.success(true)
                    } else if (isSuccessful == false) {
                        return Result.failure(IllegalStateException())
                    }
                } else {
                    // With delayToVerifySeconds of 0, polls run back to back.
                    delay(TimeUnit.SECONDS.toMillis(delayToVerifySeconds))
                }
            } catch (e: Throwable) {
                // An error from either lookup is logged and retried after the same delay, so
                // repeated errors end only at the timeout.
                isTransactionMined = false
                delay(TimeUnit.SECONDS.toMillis(delayToVerifySeconds))
                Timber.e(e)
            }
        }
        // Reached when the transaction is mined but its success state could not be determined
        return Result.failure(IllegalStateException("Unexpected end of polling loop"))
    }
}
