/*
 * Immutable snapshot of the quote component; every field has a default, so QuoteComponentState()
 * means no input, no quotes, no error and not loading, and updates go through copy().
 */
package io.dalledor.android.feature.trade.common.quoteComponent

import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.domain.zpi.trx.builder.models.QuoteEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapInputEntity
import io.dalledor.android.domain.zpi.trx.builder.models.SwapQuotesEntity

/**
 * nodeNonce is held as a String, whereas NonceChanged carries a BigInteger.
 */
data class QuoteComponentState(
    val swapInputEntity: SwapInputEntity? = null,
    val swapQuotesEntity: SwapQuotesEntity? = null,
    val selectedQuoteId: String? = null,
    val tradeErrorType: TradeErrorType? = null,
    val isLoadingQuotes: Boolean = false,
    val currentQuote: QuoteEntity? = null,
    val gasPriceEntity: GasPriceEntity? = null,
    val nodeNonce: String? = null
)
