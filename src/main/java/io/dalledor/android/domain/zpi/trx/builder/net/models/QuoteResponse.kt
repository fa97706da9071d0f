/*
 * Holds one swap quote as Gson reads it; SwapStreamEventMapper parses lists of these from stream
 * lines. It carries contract metadata, amounts, fees, rates, gasback, time, approve and swap
 * transactions, or a form error.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import com.google.gson.annotations.SerializedName

/**
 * Only contractMetadata is typed non-null, but Gson fills fields by reflection, so that type is
 * not enforced when parsing.
 */
data class QuoteResponse(
    @SerializedName("contractMetadata") val contractMetadata: ContractMetadataResponse,
    @SerializedName("outputAmount") val outputAmount: AmountResponse?,
    @SerializedName("minimumOutputAmount") val minimumOutputAmount: AmountResponse?,
    @SerializedName("error") val error: FormErrorResponse?,
    @SerializedName("protocolFee") val protocolFee: ProtocolFeeResponse?,
    @SerializedName("bridgeFee") val bridgeFee: BridgeFeeResponse?,
    @SerializedName("rate") val rate: List<ExchangeRateInfoResponse>?,
    @SerializedName("gasback") val gasback: Double?,
    @SerializedName("time") val time: Long?,
    @SerializedName("networkFee") val networkFee: NetworkFeeResponse?,
    @SerializedName("transactionApprove") val transactionApprove: TransactionMultichainResponse?,
    @SerializedName("transactionSwap") val transactionSwap: TransactionMultichainResponse?,
)
