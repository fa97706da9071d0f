/*
 * Input for building a transaction: chains, sender, recipient, tokens, amount and optional fee,
 * gas and nonce overrides.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

import io.dalledor.data.settings.models.Currency

/**
 * Only inputChain, from, both fungible ids, inputAmount and sort lack defaults; slippage defaults
 * to 15.0.
 */
data class TrxBuilderRequest(
    val currency: Currency = Currency.default,
    val inputChain: String,
    val outputChain: String? = null,
    val from: String,
    val to: String? = null,
    val inputFungibleId: String,
    val outputFungibleId: String,
    val inputAmount: String,
    val maxPriorityFee: Long? = null,
    val maxFee: Long? = null,
    val gasPrice: Long? = null,
    val gasLimit: Long? = null,
    val prioritizationFee: Long? = null,
    val nonce: Long? = null,
    val slippage: Double = 15.0,
    val sort: Int,
)
