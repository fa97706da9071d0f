/*
 * Carries the inputs for a swap: the source chain and an optional output chain, the from address
 * and an optional to address, token ids, the amount as a string, and slippage. Fee, gas and nonce
 * fields stay null unless given. Quotes sort by AMOUNT and gas uses Fast by default.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

import io.dalledor.android.data.local.legacy.models.SpeedType
import io.dalledor.api.chain.ChainCode
import io.dalledor.data.settings.models.Currency

data class SwapInputEntity(
    val currency: String = Currency.default.title,
    val inputChain: ChainCode,
    val outputChain: ChainCode? = null,
    val from: String,
    val to: String? = null,
    val inputTokenId: String,
    val outputTokenId: String,
    val inputAmount: String,
    val maxPriorityFee: Long? = null,
    val maxFee: Long? = null,
    val gasPrice: Long? = null,
    val gasLimit: Long? = null,
    val prioritizationFee: Long? = null,
    val nonce: Long? = null,
    val slippage: Double,
    val sortQuote: SortQuote = SortQuote.AMOUNT,
    val gasType: SpeedType = SpeedType.Fast,
)
