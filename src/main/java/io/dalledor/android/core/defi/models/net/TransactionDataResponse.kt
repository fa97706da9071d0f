/*
 * Carries the quote and transaction data for a swap or bridge request. Property names are written
 * in snake_case and reuse the nested Transaction, Exchanges and ContractMetadata types from
 * FullTransactionDataResponse.
 */
package io.dalledor.android.core.defi.models.net

import java.util.HashMap

/**
 * Amounts are kept as strings rather than numbers. The amount strings, token_spender and both
 * enough_ flags are declared non-null, while the fee, gas, timing and bridge fields are nullable.
 */
data class TransactionDataResponse(
    val transaction: FullTransactionDataResponse.Transaction?,
    val guaranteed_output_amount: String,
    val output_amount_estimation: String,
    val input_amount_estimation: String,
    val token_spender: String,
    val distribution: HashMap<String, FullTransactionDataResponse.Exchanges>?,
    val contract_metadata: FullTransactionDataResponse.ContractMetadata?,
    val estimated_gas: Long?,
    val enough_allowance: Boolean,
    val enough_balance: Boolean,
    val base_protocol_fee: Double?,
    val protocol_fee: Double?,
    val protocol_fee_asset_id: String?,
    val protocol_fee_amount: String?,
    val estimated_seconds: Long?,
    val input_amount_max: String?,
    val bridge_fee_asset_id: String?,
    val bridge_fee_amount: String?,
    val bridge_fee_taken_on_top: Boolean?,
)
