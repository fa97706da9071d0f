/*
 * Holds one swap quote: expected and minimum output amounts, optional fees, rates, gasback, time,
 * a possible error and the approval and swap transactions, tied to a chain slug and output token
 * id.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

import io.dalledor.android.core.transactions.AnyTransaction

data class QuoteEntity(
    val contractMetadata: ContractMetadata,
    val outputAmount: AmountEntity,
    val minimumOutputAmount: AmountEntity,
    val error: SwapError?,
    val protocolFeeEntity: ProtocolFeeEntity?,
    val bridgeFeeEntity: BridgeFeeEntity?,
    val rate: List<RateEntity>?,
    val gasback: Double?,
    val time: Long?,
    val networkFeeSwapEntity: NetworkFeeSwapEntity?,
    val transactionApprove: AnyTransaction?,
    val transactionSwap: AnyTransaction?,
    val chainSlug: String,
    val outputTokenId: String,
) {
    /**
     * True exactly when a swap transaction is present; neither error nor transactionApprove
     * affects it.
     */
    val isSuccessfull: Boolean
        get() = transactionSwap != null
}
