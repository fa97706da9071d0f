/*
 * Converts swap quote responses into domain entities. map is the entry point: it maps each
 * QuoteResponse in order with the private mapToEntity extensions and copies the completion flag
 * into SwapQuotesEntity. Overloaded helpers convert nested amounts, fees, errors and the approve
 * and swap transactions. PaymasterResponseMapper is used only for EVM custom data. Absent optional
 * fields become defaults such as empty strings, 0.0, false or empty lists.
 */
package io.dalledor.android.domain.zpi.trx.builder.mapper

import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.paymaster.trx.net.PaymasterResponseMapper
import io.dalledor.android.domain.tokens.mappers.mapToShortEntity
import io.dalledor.android.domain.zpi.trx.builder.models.AmountEntity
import io.dalledor.android.domain.zpi.trx.builder.models.BridgeFeeEntity
import io.dalledor.android.domain.zpi.trx.builder.models.ContractMetadata
import io.dalledor.android.domain.zpi.trx.builder.models.ExplorerEntity
import io.dalledor.android.domain.zpi.trx.builder.models.NetworkFeeSwapEntity
import io.dalledor.android.domain.zpi.trx.builder.models.ProtocolFeeEntity
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.RateEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapError
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorCode
import io.dalledor.android.domain.zpi.trx.builder.models.SwapErrorHint
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity
import io.dalledor.android.domain.zpi.trx.builder.net.models.AmountResponse
import io.dalledor.android.domain.zpi.trx.builder.net.models.NetworkFeeResponse
import io.dalledor.android.domain.zpi.trx.builder.net.models.QuoteResponse
import io.dalledor.android.domain.zpi.trx.builder.net.models.TransactionMultichainResponse

import javax.inject.Inject

class QuotesEntityMapper @Inject constructor(
    private val paymasterMapper: PaymasterResponseMapper,
) {

    /**
     * Every quote in the list gets the same fromAddress, outputTokenId and chainSlug. An empty
     * response list gives an entity with no quotes that still carries the given finished flag.
     */
    fun map(
        quoteResponse: List<QuoteResponse>,
        isCompleted: Boolean,
        fromAddress: String,
        outputTokenId: String,
        chainSlug: String,
    ): SwapQuotesEntity {
        return SwapQuotesEntity(
            quoteResponse.map { it.mapToEntity(fromAddress, outputTokenId, chainSlug) },
            finished = isCompleted
        )
    }

    /**
     * Absent fee blocks and transactions stay null. Absent names, percentages and rates fall back
     * to an empty string, 0.0 and an empty list.
     */
    private fun QuoteResponse.mapToEntity(
        fromAddress: String,
        outputTokenId: String,
        chainSlug: String
    ) = QuoteEntity(
        contractMetadata = ContractMetadata(
            contractMetadata.id,
            contractMetadata.name ?: "",
            contractMetadata.iconUrl,
            contractMetadata.explorer?.let {
                // An explorer entity is built only when the response has an explorer. A missing
                // txUrl becomes an empty string.
                ExplorerEntity(it.name, it.txUrl ?: "")
            }
        ),
        outputAmount = outputAmount.mapToEntity(),
        minimumOutputAmount = minimumOutputAmount.mapToEntity(),
        error = error?.let { et ->
            val code = SwapErrorCode.entries.find { it.code == et.code } ?: SwapErrorCode.UNKNOWN
            val message = et.message ?: ""
            // Codes and hints that match no enum entry fall back to UNKNOWN. The null check comes
            // first, so a null hint always maps to UNKNOWN, even if an entry's hint were null.
            val hint = SwapErrorHint.entries.find { et.hint != null && et.hint == it.hint } ?: SwapErrorHint.UNKNOWN
            SwapError(code, message = message, hint = hint)
        },
        protocolFeeEntity = protocolFee?.let {
            ProtocolFeeEntity(
                it.basePercentage ?: 0.0,
                it.percentage ?: 0.0,
                it.fungible?.let { f -> f.mapToShortEntity() },
                it.amount.mapToEntity()
            )
        },
        bridgeFeeEntity = bridgeFee?.let {
            BridgeFeeEntity(
                it.fungible?.let { f -> f.mapToShortEntity() },
                it.amount.mapToEntity()
            )
        },
        rate = rate?.map { RateEntity(it.value, it.symbol) } ?: emptyList(),
        gasback = gasback,
        time = time,
        networkFeeSwapEntity = networkFee?.let {
            // A missing free flag counts as not free. The same networkFee response is passed to
            // both transaction mappers below, and the Solana branch uses it as its fee estimate.
            NetworkFeeSwapEntity(
                it.free ?: false,
                it.fungible?.let { f -> f.mapToShortEntity() },
                it.amount.mapToEntity()
            )
        },
        transactionApprove = transactionApprove?.mapToEntity(fromAddress, networkFee),
        transactionSwap = transactionSwap?.mapToEntity(fromAddress, networkFee),
        chainSlug = chainSlug,
        outputTokenId = outputTokenId
    )

    private fun TransactionMultichainResponse.mapToEntity(
        fromAddress: String,
        networkFeeResponse: NetworkFeeResponse?
    ): AnyTransaction? {
        return when {
            // evm is checked first, so if a response carries both payloads, the EVM one wins. The
            // evm gas value fills both gas and gasLimit.
            evm != null -> return evm?.let { evm ->
                RawEthTransactionData(
                    from = evm.from,
                    to = evm.to,
                    nonce = evm.nonce,
                    gasPrice = evm.gasPrice,
                    maxFeePerGas = evm.maxFee,
                    maxPriorityFeePerGas = evm.maxPriorityFee,
                    gas = evm.gas,
                    value = evm.value,
                    data = evm.data,
                    gasLimit = evm.gas,
                    customTrxData = evm.customData?.let { c ->
                        paymasterMapper.mapPaymasterParams(c.paymasterParams, c.gasPerPubdata)
                    }
                )
            }

            // The raw solana payload is wrapped with the caller's fromAddress. The fee quantity is
            // parsed as a double, so "0.000005" becomes 5.0E-6, and text that does not parse gives
            // null.
            solana != null -> return solana?.let { solana ->
                SolanaTransaction(
                    fromAddress,
                    solana,
                    estimatedFee = networkFeeResponse?.amount?.quantity?.toDoubleOrNull()
                )
            }

            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun AmountResponse?.mapToEntity(): AmountEntity {
        // A null amount response becomes quantity "0.0" with null value and usdValue.
        return AmountEntity(this?.quantity ?: "0.0", this?.value, this?.usdValue)
    }
}
