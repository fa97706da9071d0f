/*
 * Calls the paymaster API on the io scheduler and maps its replies into domain data. Each method
 * builds its request from the raw transaction. Missing gas, fee and value fields become hex zero,
 * missing data becomes hex empty, and both methods send GAS_PER_PUBDATA_BYTE as hex. A failing
 * call is retried, then reported to ErrorHandler and replaced by a fallback value.
 */
package io.dalledor.android.domain.paymaster.trx.repository

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.data.zpi.net.response.throwOnFailure
import io.dalledor.android.domain.paymaster.trx.models.PaymasterCheckEligibility
import io.dalledor.android.domain.paymaster.trx.models.PaymasterCheckEligibilityRequest
import io.dalledor.android.domain.paymaster.trx.models.PaymasterEligibleData
import io.dalledor.android.domain.paymaster.trx.models.PaymasterGetParamsRequest
import io.dalledor.android.domain.paymaster.trx.models.PaymasterGetParamsTransaction
import io.dalledor.android.domain.paymaster.trx.models.PaymasterResultData
import io.dalledor.android.domain.paymaster.trx.net.PaymasterApiService
import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.converters.HexConverter
import io.dalledor.utils.orHexEmpty
import io.dalledor.utils.orHexZero
import javax.inject.Inject

internal class PaymasterTrxRepositoryImpl @Inject constructor(
    private val paymasterApiService: PaymasterApiService,
    private val errorHandler: ErrorHandler,
    private val paymasterResponseMapper: PaymasterResponseMapper,
) : PaymasterTrxRepository {

    override fun checkEligibility(
        rawEthTransaction: RawEthTransactionData,
        chainEvmIdHex: String
    ): Single<PaymasterEligibleData> {
        // requireNotNull on to and nonce throws while the Single is still being built, so that
        // failure reaches the caller directly rather than the retry or onErrorReturn.
        val eligible = PaymasterCheckEligibility(
            from = rawEthTransaction.from,
            to = requireNotNull(rawEthTransaction.to),
            nonce = requireNotNull(rawEthTransaction.nonce),
            chainId = chainEvmIdHex,
            gas = rawEthTransaction.gasValue.orHexZero(),
            gasPerPubdataByte = with(HexConverter) { GAS_PER_PUBDATA_BYTE.toLong().hex },
            value = rawEthTransaction.value.orHexZero(),
            data = rawEthTransaction.data.orHexEmpty(),
        )
        return paymasterApiService.checkEligibility(
            PaymasterCheckEligibilityRequest(transaction = eligible)
        )
            .subscribeOn(Schedulers.io())
            .map {
                // An exception thrown here, or by data!! on the next line, fails this attempt and
                // sends it to the retry.
                it.throwOnFailure(throwOnDataNull = true)
                paymasterResponseMapper.map(it.data!!)
            }
            .retry(RETRY_COUNT)
            .onErrorReturn {
                // retry(RETRY_COUNT) resubscribes up to 3 more times, so the request is sent at
                // most 4 times. After that the error is reported and the transaction counts as not
                // eligible.
                errorHandler.proceed(it)
                PaymasterEligibleData(false)
            }
    }

    override fun getParams(
        rawEthTransaction: RawEthTransactionData,
        chainEvmIdHex: String
    ): Single<Optional<PaymasterResultData>> {
        // Arguments are positional, so their order must match the PaymasterGetParamsTransaction
        // constructor. Unlike the eligibility request, this one also sends max fee and max
        // priority fee.
        val paymasterTransactionData = PaymasterGetParamsTransaction(
            rawEthTransaction.from,
            requireNotNull(rawEthTransaction.to),
            requireNotNull(rawEthTransaction.nonce),
            chainEvmIdHex,
            rawEthTransaction.gasValue.orHexZero(),
            with(HexConverter) { GAS_PER_PUBDATA_BYTE.toLong().hex },
            rawEthTransaction.maxFeePerGas.orHexZero(),
            rawEthTransaction.maxPriorityFeePerGas.orHexZero(),
            rawEthTransaction.value.orHexZero(),
            rawEthTransaction.data.orHexEmpty()
        )
        return paymasterApiService.getParams(
            PaymasterGetParamsRequest(transaction = paymasterTransactionData)
        )
            .subscribeOn(Schedulers.io())
            .map {
                // Null data is allowed to pass here, so a successful empty response maps to None
                // without a retry.
                it.throwOnFailure(throwOnDataNull = false)
                // A non-null body always maps to a PaymasterResultData, so None means only that
                // data was null. A not-eligible reply gives a present value with null params.
                it.data?.let { data -> paymasterResponseMapper.map(data) }.toOptional()
            }
            .retry(RETRY_COUNT)
            .onErrorReturn {
                // After the same retries, any error is reported and yields None, the same result
                // as an empty reply.
                errorHandler.proceed(it)
                None
            }
    }

}
